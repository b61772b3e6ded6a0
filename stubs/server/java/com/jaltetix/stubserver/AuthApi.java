package com.jaltetix.stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the auth API under /auth/ (log-in with e-mail and
 * password and, for accounts that have them, two-factor codes; social log-in; token refresh and
 * revocation) and the account calls under /newsstand-app/.
 */
final class AuthApi {

    private final Accounts accounts;

    AuthApi(Accounts accounts) {
        this.accounts = accounts;
    }

    void handle(StubServer.Call call, String path) {
        String route = call.method + " " + path;
        switch (route) {
            case "POST /auth/auth":
                login(call, call.jsonBody().getAsJsonObject());
                break;
            case "POST /auth/reader/auth-social":
                socialLogin(call, call.jsonBody().getAsJsonObject());
                break;
            case "PUT /auth/access-token": {
                String refreshToken = refreshToken(call);
                Accounts.Account account = accounts.byRefreshToken(refreshToken);
                if (account == null) {
                    authError(call, 401, "invalid_refresh_token", "The refresh token is not valid.");
                } else {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("access_token", accounts.accessToken(account));
                    answer.put("refresh_token", refreshToken);
                    call.json(200, answer);
                }
                break;
            }
            case "DELETE /auth/refresh-token":
                if (accounts.revoke(refreshToken(call))) {
                    call.send(204, null, new byte[0]);
                } else {
                    authError(call, 404, "invalid_refresh_token", "The refresh token is not valid.");
                }
                break;
            case "GET /newsstand-app/me":
                me(call);
                break;
            case "POST /newsstand-app/me/password":
                changePassword(call, call.jsonBody().getAsJsonObject());
                break;
            default:
                call.notFound();
        }
    }

    private static String refreshToken(StubServer.Call call) {
        return Catalogue.str(call.jsonBody().getAsJsonObject(), "refresh_token");
    }

    private static void authError(StubServer.Call call, int status, String code, String message) {
        call.json(status, Map.of("code", code, "message", message));
    }

    private void login(StubServer.Call call, JsonObject request) {
        Accounts.Account account = accounts.byEmail(Catalogue.str(request, "email"));
        if (account == null || account.password == null || !account.password.equals(Catalogue.str(request, "password"))) {
            authError(call, 401, "invalid_credentials", "Wrong e-mail or password.");
            return;
        }
        if (!account.twoFaCodes.isEmpty()) {
            String code = Catalogue.str(request, "twofa_totp_or_backup_code");
            if (code.isEmpty()) {
                authError(call, 401, "2fa_token_not_sent", "Enter the code of your authenticator app.");
                return;
            }
            if (!account.twoFaCodes.contains(code)) {
                authError(call, 401, "2fa_totp_or_backup_code_incorrect", "The code is not correct.");
                return;
            }
        }
        call.json(200, accounts.issueTokens(account, true));
    }

    /**
     * Logs in the account of a Facebook or Twitter user, creating it on the first log-in; an
     * e-mail already used by another account is refused.
     */
    private void socialLogin(StubServer.Call call, JsonObject request) {
        String provider = Catalogue.str(request, "social_auth_provider");
        String socialId = Catalogue.str(request, "user_social_id");
        if (!provider.equals("facebook") && !provider.equals("twitter") || socialId.isEmpty()) {
            authError(call, 400, "invalid_social_user", "Unknown social account.");
            return;
        }
        Accounts.Account account = accounts.bySocial(provider, socialId);
        boolean registered = account != null;
        if (account == null) {
            String email = Catalogue.str(request, "email");
            if (!email.isEmpty() && accounts.byEmail(email) != null) {
                authError(call, 409, "email_in_use", "This e-mail belongs to another account.");
                return;
            }
            account = accounts.create(email, null, (Catalogue.str(request, "first_name") + " " + Catalogue.str(request, "last_name")).trim(), false);
            account.socialProvider = provider;
            account.socialId = socialId;
        }
        call.json(200, accounts.issueTokens(account, registered));
    }

    private void me(StubServer.Call call) {
        Accounts.Account account = accounts.byAccessToken(call.header("access-token"));
        if (account == null) {
            authError(call, 401, "unauthorized", "Not logged in.");
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("account", Map.of("id", account.id, "is_reader", account.reader));
        answer.put("full_name", account.fullName);
        answer.put("intercom_identity_code", Integer.toHexString(account.id.hashCode()));
        call.json(200, answer);
    }

    private void changePassword(StubServer.Call call, JsonObject request) {
        Accounts.Account account = accounts.byAccessToken(call.header("access-token"));
        if (account == null) {
            authError(call, 401, "unauthorized", "Not logged in.");
        } else if (account.password == null || !account.password.equals(Catalogue.str(request, "current_password"))) {
            call.json(400, WebService.status(false, "wrong_password", "The current password is not correct."));
        } else if (Catalogue.str(request, "new_password").length() < 6) {
            call.json(400, WebService.status(false, "password_too_short", "The new password is too short."));
        } else {
            account.password = Catalogue.str(request, "new_password");
            call.send(204, null, new byte[0]);
        }
    }
}
