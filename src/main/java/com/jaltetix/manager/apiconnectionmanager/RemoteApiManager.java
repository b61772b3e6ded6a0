/*
 * Wraps calls of the legacy web service, each method returning an unexecuted Retrofit Call that
 * the caller must enqueue or execute. Two clients share the base Paths.BASE and differ only in the
 * mode passed to Factory: one for JSON-mapped answers, one for answers read as raw strings, such
 * as the legal pages and Vimeo attributes. Each client is built on its first use and reused after
 * that by the same manager instance.
 */
package com.jaltetix.manager.apiconnectionmanager;

import com.jaltetix.constants.Paths;
import com.jaltetix.data.accountSettings.Status;
import com.jaltetix.data.magazinedata.SoundCloudDo;
import com.jaltetix.data.magazinedata.activedata.plugins.PluginRequestResult;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingRequestResult;
import com.jaltetix.factory.Factory;
import com.jaltetix.manager.apiconnectionmanager.retrofit.RFRemoteApi;

import retrofit2.Call;

/**
 * Calls of the legacy web service (account, legal pages, plugins, Vimeo and SoundCloud look-ups).
 * Each manager builds its JSON and text clients on first use.
 */
public class RemoteApiManager {
    /**
     * Mode values handed to Factory.getRemoteApiService to choose the client kind; JSON serves the
     * typed answers and STRING those read as String.
     */
    private static final int JSON = 1;
    private static final int STRING = 3;

    private RFRemoteApi jsonApi;
    private RFRemoteApi stringApi;

    /**
     * Built on the first call and reused afterwards; a new manager instance builds its own.
     */
    private RFRemoteApi jsonApi() {
        if (jsonApi == null) {
            jsonApi = Factory.getRemoteApiService(Paths.BASE, JSON).getApi();
        }
        return jsonApi;
    }

    private RFRemoteApi stringApi() {
        if (stringApi == null) {
            stringApi = Factory.getRemoteApiService(Paths.BASE, STRING).getApi();
        }
        return stringApi;
    }

    public Call<Status> createAccount(String name, String email, String password) {
        return jsonApi().createAccount(name, email, password);
    }

    public Call<Status> forgotPassword(String email) {
        return jsonApi().forgotPassword(email);
    }

    /**
     * A String answer must go through the string client, not the JSON one.
     */
    public Call<String> getTermOfServicesContent() {
        return stringApi().getTermOfServicesContent();
    }

    public Call<String> getPrivacyPolicyContent() {
        return stringApi().getPrivacyPolicyContent();
    }

    public Call<String> getVimeoAttributes(String url) {
        return stringApi().getVimeoAttributes(url);
    }

    /**
     * The track id answer is mapped to SoundCloudDo, so this uses the JSON client.
     */
    public Call<SoundCloudDo> getSoundCloudTrackId(String link, String clientId, String lang) {
        return jsonApi().getSoundCloudTrackId(link, clientId, lang);
    }

    /**
     * The plugin calls pass id, link and params through unchanged.
     */
    public Call<PluginRequestResult> sendFeedBack(String id, String link, String params) {
        return jsonApi().sendFeedBack(id, link, params);
    }

    public Call<PluginRequestResult> sendRate(String id, String link, String params) {
        return jsonApi().sendRate(id, link, params);
    }

    public Call<RatingRequestResult> getRateData(String id, String link, String params) {
        return jsonApi().getRateData(id, link, params);
    }

    public Call<PluginRequestResult> getShoutboxLastComments(String id, String link, String params) {
        return jsonApi().getShoutboxLastComments(id, link, params);
    }

    public Call<PluginRequestResult> sendShoutboxComment(String id, String link, String params) {
        return jsonApi().sendShoutboxComment(id, link, params);
    }

    public Call<PluginRequestResult> sendCallback(String id, String link, String params) {
        return jsonApi().sendCallback(id, link, params);
    }

    /**
     * Here the first argument is a title, not an id, though it fills the same slot.
     */
    public Call<PluginRequestResult> sendSubscribe(String title, String link, String params) {
        return jsonApi().sendSubscribe(title, link, params);
    }
}
