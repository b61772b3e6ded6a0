/*
 * Pairs a status string with a data string, both required, in one value.
 */
package com.jaltetix.models.jcsip.textonly

data class TextOnlyResponse(val status: String, val data: String)
