package com.jaltetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's server: the mobile API under /jcsip/mobile/v1/. Per-account
 * calls are authorised by the "access-token" header (a logged-in user) or the "JWT" header (a
 * guest); every answer carries the app-config-version header, and J-App-Update when the app's
 * version (j-app-version) is older than the latest or the lowest allowed one.
 */
final class MobileApi {

    private static final Pattern ANY_ID = Pattern.compile("[\\w.-]+");

    private final Catalogue catalogue;
    private final Accounts accounts;
    private StubServer.Call call;
    private String host;

    MobileApi(Catalogue catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    void handle(StubServer.Call call, String path) {
        this.call = call;
        this.host = call.host();
        addVersionHeaders();
        String[] p = path.split("/");
        String get = call.method.equals("GET") ? path : "";
        String post = call.method.equals("POST") ? path : "";
        Map<String, String> q = call.query;

        if (get.equals("app/properties")) {
            call.json(200, Catalogue.withHost(wrapData(catalogue.root.getAsJsonObject("app").get("properties")), host));
        } else if (get.equals("app/banners")) {
            JsonObject images = catalogue.root.getAsJsonObject("app").getAsJsonObject("properties")
                    .getAsJsonObject("banner_data").getAsJsonObject("images");
            String size = q.getOrDefault("size", "");
            if (images.has(size)) {
                call.ok(images.get(size).getAsString().replace("{host}", host));
            } else {
                call.error(404, "No banner of size " + size);
            }
        } else if (get.equals("magazine/") || get.equals("magazine")) {
            listMagazines(q);
        } else if (get.equals("magazine/count")) {
            call.ok(catalogue.magazines(m -> Catalogue.str(m, "set_id").equals(q.get("set_id"))).size());
        } else if (get.equals("magazine/list")) {
            call.ok(Catalogue.withHost(catalogue.root.get("sets"), host));
        } else if (get.startsWith("magazine/explore/true/")) {
            explore(Integer.parseInt(p[3]));
        } else if (get.equals("magazine/typesWithTransCategories")) {
            call.ok(catalogue.categories(language(), host));
        } else if (get.equals("magazine/library")) {
            library(q);
        } else if (get.equals("magazine/bought")) {
            Accounts.Account account = account();
            if (account != null) {
                call.ok(Map.of("magazine_ids", new ArrayList<>(account.bought)));
            }
        } else if (get.equals("magazine/access")) {
            Accounts.Account account = account();
            if (account != null) {
                call.json(200, Map.of("can_access", account.reader && !account.guest ? "1" : "0"));
            }
        } else if (get.startsWith("magazine/id/") && p.length == 3) {
            JsonObject magazine = catalogue.findByShare(p[2]);
            if (magazine == null) {
                call.notFound();
            } else {
                call.json(200, Map.of("magazine_id", Catalogue.str(magazine, "id")));
            }
        } else if (get.startsWith("magazine/get-text-only/") && p.length == 3) {
            textOnly(p[2], q.get("number"));
        } else if (get.startsWith("magazine/search-in-content/") && p.length == 3) {
            searchInContent(p[2], q);
        } else if (get.startsWith("magazine/") && p.length == 2) {
            JsonObject magazine = catalogue.magazine(p[1]);
            if (magazine == null) {
                call.notFound();
            } else {
                call.ok(catalogue.view(magazine, host, true));
            }
        } else if (get.startsWith("magazine/") && p.length == 3 && p[2].equals("metadata")) {
            JsonObject magazine = catalogue.magazine(p[1]);
            if (magazine == null) {
                call.notFound();
            } else {
                call.ok(catalogue.view(magazine, host, false));
            }
        } else if (post.startsWith("magazine/addItemToLibrary/") || post.startsWith("magazine/removeIssueFromLibrary/")
                || post.startsWith("magazine/restoreItemToLibrary/")) {
            changeLibrary(p[1], p[2]);
        } else if (post.startsWith("magazine/access/check/")) {
            checkPassword(p[3]);
        } else if (get.equals("subscription/") || get.equals("subscription")) {
            Accounts.Account account = account();
            if (account != null) {
                call.ok(account.subscriptions);
            }
        } else if (post.equals("subscription/cancel")) {
            cancelSubscriptions();
        } else if (post.equals("device/linkDevice") || post.equals("device/notificationSettings")) {
            device(post);
        } else if (post.equals("user/guest/reg")) {
            Accounts.Account guest = accounts.create(null, null, "", true);
            call.ok(Map.of("account_ID", guest.id));
        } else if (post.startsWith("user/guest/bind/") && p.length == 4) {
            bindGuest(p[3]);
        } else if (get.equals("user/authToken")) {
            Accounts.Account account = account();
            if (account != null) {
                call.ok(accounts.accessToken(account));
            }
        } else if (post.equals("payment/reg-purchases")) {
            registerPurchases();
        } else if (post.equals("payment/purchase/restore")) {
            restorePurchases();
        } else {
            call.notFound();
        }
    }

    private static JsonObject wrapData(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("data", data);
        return answer;
    }

    private void addVersionHeaders() {
        JsonObject app = catalogue.root.getAsJsonObject("app");
        call.setHeader("app-config-version", app.get("config_version").getAsString());
        String version = call.header("j-app-version");
        if (version != null) {
            if (compareVersions(version, Catalogue.str(app, "min_version")) < 0) {
                call.setHeader("J-App-Update", "force");
            } else if (compareVersions(version, Catalogue.str(app, "latest_version")) < 0) {
                call.setHeader("J-App-Update", "available");
            }
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int dx = i < x.length ? parseIntOr0(x[i]) : 0;
            int dy = i < y.length ? parseIntOr0(y[i]) : 0;
            if (dx != dy) {
                return Integer.compare(dx, dy);
            }
        }
        return 0;
    }

    private static int parseIntOr0(String digits) {
        try {
            return Integer.parseInt(digits.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String language() {
        String header = call.header("Accept-Language");
        return header == null || header.length() < 2 ? "en" : header.substring(0, 2).toLowerCase(Locale.ROOT);
    }

    /**
     * The caller's account; answers 401 and gives null when the request has no valid token.
     */
    private Accounts.Account account() {
        Accounts.Account account = call.header("access-token") != null
                ? accounts.byAccessToken(call.header("access-token"))
                : accounts.byGuestToken(call.header("JWT"));
        if (account == null) {
            call.error(401, "Not authorised");
        }
        return account;
    }

    private void listMagazines(Map<String, String> q) {
        Predicate<JsonObject> filter;
        int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
        if (q.containsKey("featured")) {
            filter = m -> m.has("_featured") == Boolean.parseBoolean(q.get("featured"));
        } else if (q.containsKey("keywords")) {
            filter = m -> catalogue.matchesKeywords(m, q.get("keywords"));
        } else if (q.containsKey("category_type_id")) {
            filter = m -> catalogue.inCategory(m, q.get("category_type_id"), q.get("category_id"));
        } else if (q.containsKey("set_id")) {
            filter = m -> Catalogue.str(m, "set_id").equals(q.get("set_id"));
        } else {
            filter = m -> true;
        }
        call.ok(page(catalogue.magazines(filter), Integer.parseInt(q.getOrDefault("offset", "0")), limit));
    }

    private List<JsonObject> page(List<JsonObject> magazines, int offset, int limit) {
        return magazines.stream().skip(offset).limit(limit).map(m -> catalogue.view(m, host, false)).collect(Collectors.toList());
    }

    private void explore(int count) {
        JsonArray tabs = new JsonArray();
        for (JsonElement element : catalogue.root.getAsJsonArray("explore")) {
            JsonObject tab = element.getAsJsonObject();
            boolean freeOnly = Catalogue.str(tab, "filter").equals("free");
            JsonObject answer = new JsonObject();
            answer.addProperty("key", Catalogue.str(tab, "key"));
            answer.add("magazines", StubServer.GSON.toJsonTree(page(catalogue.magazines(
                    m -> !freeOnly || Catalogue.str(m, "subscription_status").equals("free")), 0, count)));
            tabs.add(answer);
        }
        call.ok(tabs);
    }

    private void library(Map<String, String> q) {
        Accounts.Account account = account();
        if (account == null) {
            return;
        }
        List<JsonObject> items = new ArrayList<>();
        for (String id : q.containsKey("restorable") ? account.removed : account.library) {
            items.add(catalogue.magazine(id));
        }
        call.ok(page(items, Integer.parseInt(q.getOrDefault("offset", "0")), Integer.parseInt(q.getOrDefault("limit", "100"))));
    }

    private void changeLibrary(String action, String id) {
        Accounts.Account account = account();
        if (account == null) {
            return;
        }
        if (catalogue.magazine(id) == null) {
            call.notFound();
            return;
        }
        synchronized (account) {
            if (action.equals("addItemToLibrary")) {
                account.library.add(id);
                account.removed.remove(id);
            } else if (action.equals("removeIssueFromLibrary")) {
                if (account.library.remove(id)) {
                    account.removed.add(id);
                }
            } else if (account.removed.remove(id)) {
                account.library.add(id);
                call.send(204, null, new byte[0]);
                return;
            } else {
                call.error(404, "Not restorable: " + id);
                return;
            }
        }
        call.ok(new ArrayList<>(account.library));
    }

    private void checkPassword(String id) {
        JsonObject magazine = catalogue.magazine(id);
        if (magazine == null) {
            call.notFound();
            return;
        }
        String password = call.parts().get("password");
        String access = magazine.has("_password") && Catalogue.str(magazine, "_password").equals(password) ? "1" : "0";
        call.text(200, "text/xml", "<envelope><Header/><Response><Status>success</Status><CheckMagazinePassword><access>"
                + access + "</access></CheckMagazinePassword></Response></envelope>");
    }

    private void textOnly(String id, String number) {
        JsonObject magazine = catalogue.magazine(id);
        String text = magazine == null || number == null ? null : catalogue.pageText(magazine, Integer.parseInt(number));
        if (text == null) {
            call.notFound();
        } else {
            call.ok("<html><body><h2>" + Catalogue.str(magazine, "title") + "</h2><p>" + text + "</p></body></html>");
        }
    }

    /**
     * Pages (numbered from 1) whose text holds the search words, a page of results at a time.
     */
    private void searchInContent(String id, Map<String, String> q) {
        JsonObject magazine = catalogue.magazine(id);
        if (magazine == null) {
            call.notFound();
            return;
        }
        String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (int index = 0; catalogue.pageText(magazine, index) != null; index++) {
            String text = catalogue.pageText(magazine, index);
            if (!search.isBlank() && text.toLowerCase(Locale.ROOT).contains(search)) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("number", index + 1);
                result.put("content", text);
                result.put("thumbnail", host + "/Frontend/WebService/pageThumbnailList.php?mID=" + id + "&height=400&start=" + index + "&num=1");
                found.add(result);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hasMore", offset + limit < found.size());
        data.put("total", found.size());
        data.put("results", found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())));
        call.ok(data);
    }

    private void cancelSubscriptions() {
        Accounts.Account account = account();
        if (account == null) {
            return;
        }
        Matcher ids = ANY_ID.matcher(call.parts().getOrDefault("subscription_ids", ""));
        List<String> cancelled = new ArrayList<>();
        while (ids.find()) {
            for (JsonObject subscription : account.subscriptions) {
                if (Catalogue.str(subscription, "subscription_id").equals(ids.group())) {
                    subscription.addProperty("is_recurring", "0");
                    cancelled.add(ids.group());
                }
            }
        }
        call.ok(cancelled);
    }

    /**
     * Keeps the device token, and the notification settings sent with it, for the caller (or for
     * the device alone when nobody is logged in).
     */
    private void device(String path) {
        Map<String, String> parts = call.parts();
        String token = parts.get("device_token");
        if (token == null || token.isBlank()) {
            call.error(400, "device_token missing");
            return;
        }
        String value = path.endsWith("linkDevice") ? "" : parts.getOrDefault("settings", "{}");
        String authorisation = call.header("access-token") != null ? call.header("access-token") : call.header("JWT");
        if (authorisation == null) {
            accounts.anonymousDevices.put(token, value);
        } else {
            Accounts.Account account = account();
            if (account == null) {
                return;
            }
            account.deviceSettings.put(token, value);
        }
        call.ok(Map.of("device_token", token));
    }

    private void bindGuest(String guestId) {
        Accounts.Account account = accounts.byAccessToken(call.header("access-token"));
        Accounts.Account guest = accounts.byId(guestId);
        if (account == null) {
            call.error(401, "Not authorised");
        } else if (guest == null || !guest.guest) {
            call.notFound();
        } else {
            accounts.bind(guest, account);
            call.json(200, "OK");
        }
    }

    /**
     * Registers store purchases: an issue ("magazine") is bought, a set ("magazineSet") gets a
     * running subscription.
     */
    private void registerPurchases() {
        Accounts.Account account = account();
        if (account == null) {
            return;
        }
        String purchases = call.parts().get("purchases");
        if (purchases == null) {
            call.error(400, "purchases missing");
            return;
        }
        JsonElement parsed = JsonParser.parseString(purchases);
        JsonArray list = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        if (parsed.isJsonObject()) {
            list.add(parsed);
        }
        for (JsonElement element : list) {
            JsonObject purchase = element.getAsJsonObject();
            String itemId = Catalogue.str(purchase, "item_id");
            JsonObject order = purchase.has("order_data") && purchase.get("order_data").isJsonObject()
                    ? purchase.getAsJsonObject("order_data") : new JsonObject();
            // The store's purchase token proves the purchase; without one nothing is granted.
            if (Catalogue.str(order, "purchase_token").isEmpty()) {
                continue;
            }
            account.purchases.add(purchase.toString());
            if (Catalogue.str(purchase, "item_type").equals("magazineSet")) {
                subscribe(account, itemId, Catalogue.str(order, "product_id"));
            } else if (catalogue.magazine(itemId) != null) {
                account.bought.add(itemId);
            }
        }
        call.ok(new ArrayList<>(account.bought));
    }

    private void subscribe(Accounts.Account account, String setId, String productId) {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("set_id", setId);
        subscription.addProperty("is_recurring", "1");
        subscription.addProperty("is_expired", 0);
        subscription.addProperty("product_id", productId);
        subscription.addProperty("current_date", java.time.LocalDate.now().toString());
        subscription.addProperty("subscription_id", "sub" + (account.subscriptions.size() + 1) + "-" + account.id);
        subscription.addProperty("expiration_date", java.time.LocalDate.now().plusYears(1).toString());
        account.subscriptions.add(subscription);
    }

    /**
     * Gives back what the store products sent were bought for; answers with their number.
     */
    private void restorePurchases() {
        Accounts.Account account = account();
        if (account == null) {
            return;
        }
        Matcher ids = ANY_ID.matcher(call.parts().getOrDefault("products", ""));
        int restored = 0;
        while (ids.find()) {
            JsonObject magazine = catalogue.findByProduct(ids.group());
            String setId = catalogue.setOfSubscriptionProduct(ids.group());
            if (magazine != null && account.bought.add(Catalogue.str(magazine, "id"))) {
                restored++;
            } else if (setId != null && account.subscriptions.stream().noneMatch(s -> Catalogue.str(s, "product_id").equals(ids.group()))) {
                subscribe(account, setId, ids.group());
                restored++;
            }
        }
        call.text(200, "text/xml", "<envelope><Response><RestorePurchase>" + restored + "</RestorePurchase></Response></envelope>");
    }
}
