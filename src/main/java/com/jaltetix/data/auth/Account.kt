/*
 * Account record; JSON key is_reader maps to isReader, which defaults to false.
 */
package com.jaltetix.data.auth

import com.google.gson.annotations.SerializedName

data class Account(
        val id: String,
        @SerializedName(value = "is_reader")
        val isReader: Boolean = false
)
