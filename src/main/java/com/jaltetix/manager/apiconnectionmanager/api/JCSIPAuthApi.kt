/*
 * Declares the Retrofit endpoints for password and social sign-in, access-token refresh and
 * refresh-token revocation, each sending a JSON body with an explicit Content-Type header.
 */
package com.jaltetix.manager.apiconnectionmanager.api

import com.jaltetix.data.auth.AuthRequest
import com.jaltetix.data.auth.AuthResponse
import com.jaltetix.data.auth.AuthSocialRequest
import com.jaltetix.data.auth.RefreshTokenRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface JCSIPAuthApi {
    companion object {
        const val OVERRIDE_CONTENT_TYPE = "Content-Type: application/json"
    }

    @Headers(OVERRIDE_CONTENT_TYPE)
    @POST("auth")
    fun auth(@Body body: AuthRequest): Call<AuthResponse>

    @Headers(OVERRIDE_CONTENT_TYPE)
    @POST("reader/auth-social")
    fun authSocial(@Body body: AuthSocialRequest): Call<AuthResponse>

    @Headers(OVERRIDE_CONTENT_TYPE)
    @PUT("access-token")
    fun refreshToken(@Body authRequest: RefreshTokenRequest): Call<AuthResponse>

    @Headers(OVERRIDE_CONTENT_TYPE)
    @HTTP(method = "DELETE", path = "refresh-token", hasBody = true)
    fun revokeToken(@Body authRequest: RefreshTokenRequest): Call<Any>

}
