/*
 * Pairs a status string with a data string in one immutable value.
 */
package com.jaltetix.models.jcsip.banner

data class Banners(
    val status: String,
    val data: String
)
