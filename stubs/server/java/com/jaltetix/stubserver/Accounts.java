/*
 * Seeds accounts from the catalogue's "accounts" array, then creates, finds, removes and merges
 * accounts in memory, numbering new ones upward from 1000. Access tokens are signed and checked
 * with a random key drawn at each start, so they last only as long as the process, and so do the
 * refresh tokens, which live only in the in-memory map. byAccessToken also turns down a token
 * whose exp has passed. Guest tokens are checked against the fixed guest key instead and only find
 * accounts marked guest. bind copies the guest's library, bought issues, subscriptions and
 * purchases onto the account, then drops the guest.
 */
package com.jaltetix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in for the app's server: the accounts, their tokens and what each account
 * owns (library, bought issues, subscriptions, devices). Access tokens are HS256 JWTs with an
 * "exp" claim signed with this server's key; guests send a JWT the app signs itself with the key
 * of utils/JwtUtils.java and the claim account_ID.
 */
final class Accounts {

    /**
     * The key the app signs guest tokens with (utils/JwtUtils.JWT_SIGNING_KEY).
     */
    private static final byte[] GUEST_KEY = "JWT_SIGNING_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    /**
     * The lifetime in seconds comes from the stubserver.tokenSeconds system property, and is 3600
     * (one hour) when that is unset.
     */
    private static final long ACCESS_TOKEN_SECONDS = Long.getLong("stubserver.tokenSeconds", 3600);

    /**
     * One account; guests have no e-mail.
     */
    static final class Account {
        String id;
        String email;
        String password;
        String fullName = "";
        boolean reader = true;
        boolean guest;
        String socialProvider;
        String socialId;
        List<String> twoFaCodes = new ArrayList<>();
        final Set<String> library = new LinkedHashSet<>();
        final Set<String> removed = new LinkedHashSet<>();
        final Set<String> bought = new LinkedHashSet<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        final List<String> purchases = new ArrayList<>();
        final Map<String, String> deviceSettings = new LinkedHashMap<>();
    }

    private final byte[] serverKey = new byte[32];
    private final Map<String, Account> byId = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, String> anonymousDevices = new ConcurrentHashMap<>();
    final List<String> resetMails = new ArrayList<>();
    private int nextId = 1000;

    Accounts(Catalogue catalogue) {
        new SecureRandom().nextBytes(serverKey);
        for (JsonElement element : catalogue.root.getAsJsonArray("accounts")) {
            JsonObject data = element.getAsJsonObject();
            Account account = new Account();
            account.id = Catalogue.str(data, "id");
            account.email = Catalogue.str(data, "email");
            account.password = Catalogue.str(data, "password");
            account.fullName = Catalogue.str(data, "full_name");
            account.reader = data.get("is_reader").getAsBoolean();
            if (data.has("twofa_codes")) {
                data.getAsJsonArray("twofa_codes").forEach(c -> account.twoFaCodes.add(c.getAsString()));
            }
            data.getAsJsonArray("library").forEach(id -> account.library.add(id.getAsString()));
            if (data.has("removed")) {
                data.getAsJsonArray("removed").forEach(id -> account.removed.add(id.getAsString()));
            }
            data.getAsJsonArray("bought").forEach(id -> account.bought.add(id.getAsString()));
            data.getAsJsonArray("subscriptions").forEach(s -> account.subscriptions.add(s.getAsJsonObject()));
            byId.put(account.id, account);
        }
    }

    synchronized Account create(String email, String password, String fullName, boolean guest) {
        Account account = new Account();
        account.id = String.valueOf(nextId++);
        account.email = email;
        account.password = password;
        account.fullName = fullName;
        account.guest = guest;
        byId.put(account.id, account);
        return account;
    }

    Account byId(String id) {
        return byId.get(id);
    }

    Account byEmail(String email) {
        return byId.values().stream().filter(a -> a.email != null && a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    Account bySocial(String provider, String socialId) {
        return byId.values().stream().filter(a -> provider.equals(a.socialProvider) && socialId.equals(a.socialId)).findFirst().orElse(null);
    }

    void remove(Account account) {
        byId.remove(account.id);
    }

    /**
     * A new access token and refresh token for the account, in the auth API's answer shape.
     */
    Map<String, Object> issueTokens(Account account, boolean registered) {
        String refresh = base64(randomBytes());
        refreshTokens.put(refresh, account.id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", accessToken(account));
        answer.put("refresh_token", refresh);
        answer.put("is_registered", registered);
        return answer;
    }

    String accessToken(Account account) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", account.id);
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + ACCESS_TOKEN_SECONDS);
        return sign(claims, serverKey);
    }

    Account byRefreshToken(String refreshToken) {
        String id = refreshToken == null ? null : refreshTokens.get(refreshToken);
        return id == null ? null : byId.get(id);
    }

    boolean revoke(String refreshToken) {
        return refreshToken != null && refreshTokens.remove(refreshToken) != null;
    }

    /**
     * The logged-in account of a valid, unexpired access token, else null.
     */
    Account byAccessToken(String token) {
        JsonObject claims = verify(token, serverKey);
        if (claims == null || !claims.has("exp") || claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            return null;
        }
        return byId.get(claims.get("sub").getAsString());
    }

    /**
     * The guest account named in a guest JWT with a valid signature, else null.
     */
    Account byGuestToken(String token) {
        JsonObject claims = verify(token, GUEST_KEY);
        Account account = claims == null || !claims.has("account_ID") ? null : byId.get(claims.get("account_ID").getAsString());
        return account != null && account.guest ? account : null;
    }

    /**
     * Moves what the guest owns to the account and drops the guest.
     */
    synchronized void bind(Account guest, Account account) {
        account.library.addAll(guest.library);
        account.bought.addAll(guest.bought);
        account.subscriptions.addAll(guest.subscriptions);
        account.purchases.addAll(guest.purchases);
        remove(guest);
    }

    private static String sign(JsonObject claims, byte[] key) {
        String content = base64("{\"typ\":\"JWT\",\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return content + "." + base64(hmac(content, key));
    }

    private static JsonObject verify(String token, byte[] key) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        try {
            if (parts.length != 3 || !MessageDigest.isEqual(Base64.getUrlDecoder().decode(parts[2]), hmac(parts[0] + "." + parts[1], key))) {
                return null;
            }
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] hmac(String content, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(content.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] randomBytes() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
