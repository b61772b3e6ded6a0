/*
 * Runs the three Retrofit holders, JCSIPApi, JCSIPAuthApi and JCSIPNewsstandApi, against a stub
 * server started once for the class, then reads back the headers and request lines the stub
 * recorded. The first test checks the headers each holder sends: app id, language, a guest jwt on
 * the main API, no access token on the auth API, and the stored access token on the newsstand API.
 * It also checks JSON and XML body mapping. The second test stores an expired token and checks
 * that the client refreshes it before the call, stores the new one and sends it. Login state lives
 * in SharedPreferences, which both tests write through storeLogin.
 */
package com.jaltetix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.LocaleManager;
import com.jaltetix.R;
import com.jaltetix.data.accountSettings.PrivateMagazineAccess;
import com.jaltetix.data.auth.AuthRequest;
import com.jaltetix.data.auth.AuthResponse;
import com.jaltetix.data.auth.UserInfoResponse;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.manager.GuestManager;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseBoughtMagazines;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineFull;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPAuthApi;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPNewsstandApi;
import com.jaltetix.stubserver.StubServer;
import com.jaltetix.utils.JwtUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * The Retrofit holders against the stub server: paths, the interceptors' headers, JSON and XML
 * bodies, and the token refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /**
     * Static and run once, so the server stays up for both tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startForApp();
    }

    /**
     * Logs in through the auth holder and returns the token pair; any code other than 200 fails
     * the test here.
     */
    private static AuthResponse logIn() throws Exception {
        Response<AuthResponse> auth = JCSIPAuthApi.getJcsipEndpoints()
                .auth(new AuthRequest("reader@example.org", "secret1", null)).execute();
        assertEquals(200, auth.code());
        return auth.body();
    }

    /**
     * Writes the login flag and both tokens; the header checks below show that the access token
     * sent is the one stored under PREF_JWT_TOKEN.
     */
    private static void storeLogin(String accessToken, String refreshToken) {
        SharedPreferenceUtils.storeBooleanInPreference("LOGIN_STATE", true);
        SharedPreferenceUtils.storeStringInPreference("PREF_JWT_TOKEN", accessToken);
        SharedPreferenceUtils.storeStringInPreference("PREF_REFRESH_TOKEN", refreshToken);
    }

    @Test
    public void eachHolderCallsItsPathWithTheAppHeadersAndMapsJsonAndXml() throws Exception {
        Context context = JaltetixApplication.getContext();

        // Main API as a guest: the guest JWT the app signs itself.
        assertTrue(GuestManager.getInstance().registerGuestLocally(JCSIPApi.getJcsipEndpoints().registerGuest().execute()));
        Response<ResponseBoughtMagazines> bought = JCSIPApi.getJcsipEndpoints().fetchBoughtMagazinesIDs().execute();
        assertEquals(200, bought.code());
        assertTrue(bought.body().data.magazineIDs.isEmpty());
        // The stub's recorded headers are looked up by method and path without the query, and
        // header names are in lower case.
        Map<String, String> headers = StubServer.headersOf("GET /jcsip/mobile/v1/magazine/bought");
        assertEquals(context.getString(R.string.app_id), headers.get("custom-app-id"));
        assertEquals(LocaleManager.getLocale(context).getLanguage(), headers.get("accept-language"));
        assertEquals(SharedPreferenceUtils.getAccountIdJWT(), headers.get("jwt"));

        // Auth API: the app's headers, but no token.
        AuthResponse tokens = logIn();
        headers = StubServer.headersOf("POST /auth/auth");
        assertEquals(context.getString(R.string.app_id), headers.get("custom-app-id"));
        // The auth holder sends the app headers but must not add an access-token header.
        assertFalse(headers.containsKey("access-token"));

        // Newsstand API as the logged-in user.
        storeLogin(tokens.getAccessToken(), tokens.getRefreshToken());
        Response<UserInfoResponse> me = JCSIPNewsstandApi.getJcsipEndpoints().getUserInfo().execute();
        assertEquals("Robin Reader", me.body().getFullName());
        // The newsstand holder sends the stored access token, not the guest jwt.
        assertEquals(tokens.getAccessToken(), StubServer.headersOf("GET /newsstand-app/me").get("access-token"));

        // A JSON body onto its model, and an XML one onto its SimpleXML model.
        ResponseMagazineFull magazine = JCSIPApi.getJcsipEndpoints().fetchMagazine("101").execute().body();
        assertEquals("City Weekly 1", magazine.data.title);
        assertEquals(4, magazine.data.pages.size());
        // The stub's magazine 101 has four pages and ten hotspots on page one, which shows the
        // grouped active data maps from JSON.
        assertEquals(10, magazine.data.pages.get(0).getActiveData().hotspot.size());
        // The password check answers in XML; "harbour" must grant access ("1") and "anchor" must
        // deny it ("0") for the stub's magazine 402.
        PrivateMagazineAccess right = JCSIPApi.getJcsipEndpoints().checkMagazinePassword("402", "harbour").execute().body();
        PrivateMagazineAccess wrong = JCSIPApi.getJcsipEndpoints().checkMagazinePassword("402", "anchor").execute().body();
        assertEquals("1", right.getResponse().getCheckMagazinePassword().getAccess());
        assertEquals("0", wrong.getResponse().getCheckMagazinePassword().getAccess());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedBeforeTheCall() throws Exception {
        AuthResponse tokens = logIn();
        // The token expired a minute before now and is signed with an arbitrary key, so the client
        // has to treat it as unusable.
        String expired = Jwts.builder().setSubject("900").setExpiration(new Date(System.currentTimeMillis() - 60_000))
                .signWith(SignatureAlgorithm.HS256, "other key".getBytes()).compact();
        storeLogin(expired, tokens.getRefreshToken());

        // The call still succeeds because the client refreshes first instead of sending the
        // expired token.
        assertEquals(200, JCSIPApi.getJcsipEndpoints().fetchUserLibrary(0, 10).execute().code());

        String refreshed = SharedPreferenceUtils.loadStringFromPreference("PREF_JWT_TOKEN");
        assertNotEquals(expired, refreshed);
        // The stored token is replaced by one that JwtUtils accepts as valid.
        assertTrue(JwtUtils.isValidJWT(refreshed));
        assertEquals(refreshed, StubServer.headersOf("GET /jcsip/mobile/v1/magazine/library").get("access-token"));
        List<String> requests = StubServer.requests();
        // The refresh PUT must come before the library GET. lastIndexOf compares the latest of
        // each in case the log holds earlier calls, and the logged request line includes the query
        // string, unlike the headersOf key.
        int refresh = requests.lastIndexOf("PUT /auth/access-token");
        assertTrue(refresh >= 0 && refresh < requests.lastIndexOf("GET /jcsip/mobile/v1/magazine/library?offset=0&limit=10"));
    }
}
