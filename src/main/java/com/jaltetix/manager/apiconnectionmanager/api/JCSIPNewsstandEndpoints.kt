/*
 * Declares two Retrofit endpoints on the current user's account: reading its info, and changing
 * its password with a JSON body.
 */
package com.jaltetix.manager.apiconnectionmanager.api

import com.jaltetix.data.accountSettings.Status
import com.jaltetix.data.auth.PasswordRequest
import com.jaltetix.data.auth.UserInfoResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface JCSIPNewsstandEndpoints {
    companion object {
        const val OVERRIDE_CONTENT_TYPE = "Content-Type: application/json"
    }

    @Headers(OVERRIDE_CONTENT_TYPE)
    @GET("me")
    fun getUserInfo(): Call<UserInfoResponse>

    @Headers(OVERRIDE_CONTENT_TYPE)
    @POST("me/password")
    fun changePassword(@Body body: PasswordRequest): Call<Status>

}
