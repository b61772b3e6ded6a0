// Stand-in for the Facebook SDK's GraphRequest (com.facebook). No graph server is called: the "me"
// request answers from the profile the token was given to, with the fields asked for that it holds.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the caller's thread. */
    public void executeAsync() {
        JSONObject me = new JSONObject();
        Profile profile = accessToken.profile;
        String fields = parameters.getString("fields", "id");
        try {
            // Each comma-separated field is trimmed and looked up in the profile; fields the
            // profile lacks, such as name or picture, are left out, unlike a Graph API call, which
            // returns them.
            for (String field : fields.split(",")) {
                String value = fieldValue(profile, field.trim());
                if (value != null) {
                    me.put(field.trim(), value);
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        callback.onCompleted(me, new GraphResponse(me));
    }

    private static String fieldValue(Profile profile, String field) {
        switch (field) {
            case "id":
                return profile.getId();
            case "first_name":
                return profile.getFirstName();
            case "last_name":
                return profile.getLastName();
            case "email":
                return profile.email;
            default:
                return null;
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
