/*
 * Declares the Retrofit endpoints of the main magazine service: magazines, library, categories,
 * sets, subscriptions, device notifications, guest accounts, purchases, text-only pages, content
 * search and banners. Retrofit generates the implementation, and the paths have no leading slash,
 * so they resolve relative to the base URL's path. Most methods return a Call that does nothing
 * until the caller executes or enqueues it. The suspend methods run their request when awaited in
 * a coroutine.
 */
package com.jaltetix.manager.apiconnectionmanager.api

import com.jaltetix.data.accountSettings.BindGuestAccountResponse
import com.jaltetix.data.accountSettings.CreateGuestAccountResponse
import com.jaltetix.data.accountSettings.PrivateMagazineAccess
import com.jaltetix.data.appConfig.AppConfig
import com.jaltetix.data.inapppurchase.RestorePurchase
import com.jaltetix.data.magazinedata.magazinelist.FullMagazineList
import com.jaltetix.manager.apiconnectionmanager.models.CanAccessResponse
import com.jaltetix.manager.apiconnectionmanager.models.MagazineIdResponse
import com.jaltetix.manager.apiconnectionmanager.models.ResponseAccessToken
import com.jaltetix.manager.apiconnectionmanager.models.ResponseBoughtMagazines
import com.jaltetix.manager.apiconnectionmanager.models.ResponseCategories
import com.jaltetix.manager.apiconnectionmanager.models.ResponseExplore
import com.jaltetix.manager.apiconnectionmanager.models.ResponseFeaturedMagazines
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineFull
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineMetadata
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineSets
import com.jaltetix.manager.apiconnectionmanager.models.ResponseSearchMagazines
import com.jaltetix.manager.apiconnectionmanager.models.ResponseSetMagazineCount
import com.jaltetix.manager.apiconnectionmanager.models.ResponseSetMagazines
import com.jaltetix.manager.apiconnectionmanager.models.ResponseSubscriptions
import com.jaltetix.manager.apiconnectionmanager.models.ResponseUpdateNotificationSettings
import com.jaltetix.manager.apiconnectionmanager.models.ResponseUpdateNotificationToken
import com.jaltetix.manager.apiconnectionmanager.models.ResponseUserLibrary
import com.jaltetix.models.jcsip.banner.Banners
import com.jaltetix.models.jcsip.search.SearchResponse
import com.jaltetix.models.jcsip.textonly.TextOnlyResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface JCSIPApi {


    /**
     * Fetches a page of the magazine listing: offset and limit page through it, and featured
     * filters it. Four methods share the magazine/ path and differ only in the query parameters
     * they send.
     */
    @GET("magazine/")
    fun fetchFeaturedMagazines(
        @Query("featured") featured: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<ResponseFeaturedMagazines>

    @GET("magazine/{id}")
    fun fetchMagazine(
        @Path("id") id: String
    ): Call<ResponseMagazineFull>

    @GET("magazine/{id}/metadata")
    fun fetchMagazineMetadata(
        @Path("id") id: String
    ): Call<ResponseMagazineMetadata>

    @GET("app/properties")
    fun fetchAppConfig(): Call<AppConfig>

    @GET("magazine/library")
    fun fetchUserLibrary(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<ResponseUserLibrary>

    /**
     * The body is read as Any, so its shape is not fixed here and only the call's success or
     * failure is typed; the same holds for the remove, restore and cancelSubscription calls.
     */
    @POST("magazine/addItemToLibrary/{itemID}")
    fun addItemToLibrary(
        @Path("itemID") itemID: String
    ): Call<Any>

    @POST("magazine/removeIssueFromLibrary/{itemID}")
    fun removeIssueFromLibrary(
        @Path("itemID") itemID: String
    ): Call<Any>

    @GET("magazine/")
    fun fetchMagazinesByKeyword(
        @Query("keywords") magKeyword: String,
        @Query("limit") limit: Int
    ): Call<ResponseSearchMagazines>

    @POST("magazine/restoreItemToLibrary/{itemID}")
    fun restoreItemToLibrary(
        @Path("itemID") itemID: String
    ): Call<Any>

    /**
     * The literal true segment is fixed in the path and only the count segment varies, e.g. count
     * 10 requests magazine/explore/true/10.
     */
    @GET("magazine/explore/true/{count}")
    fun fetchExploreMagazines(
        @Path("count") count: Int
    ): Call<ResponseExplore>

    @GET("magazine/typesWithTransCategories")
    fun fetchCategories(): Call<ResponseCategories>

    /**
     * The category type and category ids go as query strings; unlike the other listings, no limit
     * is sent.
     */
    @GET("magazine/")
    fun getMagazineListWithSelectedCategory(
        @Query("category_type_id") catTypeId: String,
        @Query("category_id") catId: String,
        @Query("offset") offset: Int
    ): Call<FullMagazineList>


    @GET("magazine/list")
    fun fetchSetsOfMagazines(): Call<ResponseMagazineSets>

    @GET("magazine/")
    fun fetchMagazinesForSet(
        @Query("set_id") setID: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<ResponseSetMagazines>

    @GET("magazine/count")
    fun fetchSetMagazineCount(
        @Query("set_id") id: String
    ): Call<ResponseSetMagazineCount>


    @GET("magazine/bought")
    fun fetchBoughtMagazinesIDs(): Call<ResponseBoughtMagazines>

    /**
     * The restorable flag is written into the relative path as a bare query name with no value,
     * and Retrofit keeps query text given in the annotation path.
     */
    @GET("magazine/library?restorable")
    fun fetchRestorableItems(): Call<ResponseUserLibrary>


    /**
     * Sent as multipart form data, with the password in a part named password rather than in the
     * URL.
     */
    @Multipart
    @POST("magazine/access/check/{magID}")
    fun checkMagazinePassword(
        @Path("magID") magID: String,
        @Part("password") password: String
    ): Call<PrivateMagazineAccess>

    /**
     * Takes a prebuilt RequestBody, which Retrofit sends as the part without conversion, so the
     * caller sets its media type and content.
     */
    @Multipart
    @POST("subscription/cancel")
    fun cancelSubscription(
        @Part("subscription_ids") subscriptionId: RequestBody
    ): Call<Any>


    @Multipart
    @POST("device/linkDevice")
    fun pushDeviceToken(
        @Part("device_token") deviceToken: RequestBody
    ): Call<ResponseUpdateNotificationToken>

    /**
     * The settings map is a single part, so it is serialised by whatever converter handles the
     * multipart body, not as separate form fields. Declared as a Map, the type its caller passes.
     */
    @Multipart
    @POST("device/notificationSettings")
    fun updateNotificationSettings(
        @Part("settings") settings: Map<String, @JvmSuppressWildcards Any>,
        @Part("device_token") deviceToken: RequestBody
    ): Call<ResponseUpdateNotificationSettings>

    /**
     * A POST with no body; the new guest account comes back in the response.
     */
    @POST("user/guest/reg")
    fun registerGuest(): Call<CreateGuestAccountResponse>

    @POST("user/guest/bind/{guestID}")
    fun bindGuest(
        @Path("guestID") guestID: String
    ): Call<BindGuestAccountResponse>

    @GET("subscription/")
    fun fetchSubscriptions(): Call<ResponseSubscriptions>

    @GET("magazine/access")
    fun checkCanAccess(): Call<CanAccessResponse>

    @GET("magazine/id/{shareId}")
    fun getMagazineId(@Path("shareId") shareId: String): Call<MagazineIdResponse>

    /**
     * Suspends and returns the raw Response, so a non-2xx status does not throw and the caller
     * must check isSuccessful.
     */
    @Multipart
    @POST("payment/reg-purchases")
    suspend fun registerInAppPurchases(
        @Part("purchases") purchaseData: RequestBody
    ): Response<Any>

    /**
     * Returns the parsed body directly, so a non-2xx status makes the awaited call throw
     * HttpException. The page number goes in the number query parameter.
     */
    @GET("magazine/get-text-only/{id}")
    suspend fun getTextOnly(@Path("id") magazineID: String,
                            @Query("number") page: Int): TextOnlyResponse

    /**
     * Same endpoint as getTextOnly, for callers outside coroutines.
     */
    @GET("magazine/get-text-only/{id}")
    fun getTextOnlyAsync(@Path("id") magazineID: String,
                         @Query("number") page: Int): Call<TextOnlyResponse>

    /**
     * Pages through the matches of searchQuery inside one magazine's content; like getTextOnly, it
     * throws on an HTTP error instead of returning it.
     */
    @GET("magazine/search-in-content/{id}")
    suspend fun searchContents(@Path("id") magazineID: String,
                               @Query("offset") offset: Int,
                               @Query("limit") limit: Int,
                               @Query("search") searchQuery: String): SearchResponse

    @GET("app/banners")
    fun getBanner(@Query("app") app: String,
                  @Query("device_type") deviceType: String,
                  @Query("size") size: String): Call<Banners>

    @Multipart
    @POST("payment/purchase/restore")
    fun restorePurchase(
        @Part("products") products: RequestBody
    ): Call<RestorePurchase>

    /**
     * Fetches an access token from the main service, apart from the token endpoints of the auth
     * interface.
     */
    @GET("user/authToken")
    fun fetchAccessToken(): Call<ResponseAccessToken>
}
