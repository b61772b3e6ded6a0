package com.jaltetix.manager.apiconnectionmanager.retrofit;

import com.jaltetix.data.accountSettings.Status;
import com.jaltetix.data.magazinedata.SoundCloudDo;
import com.jaltetix.data.magazinedata.activedata.plugins.PluginRequestResult;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingRequestResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The legacy web service under Paths.BASE; each path is the method's name. Account and plugin
 * calls send form fields and read JSON, the pages and the Vimeo lookup are read as text.
 */
public interface RFRemoteApi {

    @FormUrlEncoded
    @POST("createAccount")
    Call<Status> createAccount(@Field("name") String name, @Field("email") String email,
                               @Field("password") String password);

    @FormUrlEncoded
    @POST("forgotPassword")
    Call<Status> forgotPassword(@Field("email") String email);

    @GET("getTermOfServicesContent")
    Call<String> getTermOfServicesContent();

    @GET("getPrivacyPolicyContent")
    Call<String> getPrivacyPolicyContent();

    /**
     * Answers a JSON array of the video's attributes, e.g. [{"thumbnail_large": "..."}].
     */
    @GET("getVimeoAttributes")
    Call<String> getVimeoAttributes(@Query("url") String url);

    @GET("getSoundCloudTrackId")
    Call<SoundCloudDo> getSoundCloudTrackId(@Query("link") String link, @Query("client_id") String clientId,
                                            @Query("lang") String lang);

    /**
     * The plugin calls name the element (id), the link and the plugin's comma-separated
     * values (params).
     */
    @FormUrlEncoded
    @POST("sendFeedBack")
    Call<PluginRequestResult> sendFeedBack(@Field("id") String id, @Field("link") String link,
                                           @Field("params") String params);

    @FormUrlEncoded
    @POST("sendRate")
    Call<PluginRequestResult> sendRate(@Field("id") String id, @Field("link") String link,
                                       @Field("params") String params);

    @FormUrlEncoded
    @POST("getRateData")
    Call<RatingRequestResult> getRateData(@Field("id") String id, @Field("link") String link,
                                          @Field("params") String params);

    @FormUrlEncoded
    @POST("getShoutboxLastComments")
    Call<PluginRequestResult> getShoutboxLastComments(@Field("id") String id, @Field("link") String link,
                                                      @Field("params") String params);

    @FormUrlEncoded
    @POST("sendShoutboxComment")
    Call<PluginRequestResult> sendShoutboxComment(@Field("id") String id, @Field("link") String link,
                                                  @Field("params") String params);

    @FormUrlEncoded
    @POST("sendCallback")
    Call<PluginRequestResult> sendCallback(@Field("id") String id, @Field("link") String link,
                                           @Field("params") String params);

    @FormUrlEncoded
    @POST("sendSubscribe")
    Call<PluginRequestResult> sendSubscribe(@Field("title") String title, @Field("link") String link,
                                            @Field("params") String params);
}
