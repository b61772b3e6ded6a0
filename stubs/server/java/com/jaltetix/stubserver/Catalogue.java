package com.jaltetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's server: the catalogue of the data set (sets, issues, pages,
 * categories, app properties) and the files behind it. "{host}" in the data becomes the address
 * the client used; keys starting with "_" are the server's own and never leave it.
 */
final class Catalogue {

    private static final Pattern ISSUE_FILE = Pattern.compile("/files/mag/([^/]+)/([a-z]+)/(\\d+)/.*");
    private static final Pattern MEDIA_FILE = Pattern.compile("/media/(image|sound|video|flash)/[^/]+/[^/]+/([^/_.]+)(_\\d+)?\\.(\\w+)");

    final Path dir;
    final JsonObject root;
    private final List<JsonObject> magazines = new ArrayList<>();

    Catalogue(Path dir) throws IOException {
        this.dir = dir;
        this.root = JsonParser.parseString(Files.readString(dir.resolve("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject defaults = root.getAsJsonObject("magazine_defaults");
        for (JsonElement element : root.getAsJsonArray("magazines")) {
            JsonObject magazine = defaults.deepCopy();
            element.getAsJsonObject().entrySet().forEach(e -> magazine.add(e.getKey(), e.getValue()));
            magazines.add(magazine);
        }
    }

    static JsonElement withHost(JsonElement element, String host) {
        return JsonParser.parseString(element.toString().replace("{host}", host));
    }

    JsonObject magazine(String id) {
        return magazines.stream().filter(m -> str(m, "id").equals(id)).findFirst().orElse(null);
    }

    /**
     * Issues newest first, filtered.
     */
    List<JsonObject> magazines(java.util.function.Predicate<JsonObject> filter) {
        return magazines.stream().filter(filter)
                .sorted(Comparator.comparingLong((JsonObject m) -> m.get("modify_timestamp").getAsLong()).reversed())
                .collect(Collectors.toList());
    }

    JsonObject set(String id) {
        for (JsonElement set : root.getAsJsonArray("sets")) {
            if (str(set.getAsJsonObject(), "id").equals(id)) {
                return set.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The issue as the client sees it: with its set's title, covers, download addresses and, when
     * full, its pages.
     */
    JsonObject view(JsonObject magazine, String host, boolean full) {
        JsonObject view = new JsonObject();
        magazine.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> view.add(e.getKey(), e.getValue().deepCopy()));
        String id = str(magazine, "id");
        String setId = str(magazine, "set_id");
        String cover = host + "/files/cover_" + setId + ".png";
        view.addProperty("cover_url", cover);
        view.addProperty("cover_url_sr", cover);
        view.addProperty("cover_url_mr", cover);
        view.addProperty("cover_url_hr", cover);
        view.addProperty("set_title", str(set(setId), "title"));
        view.addProperty("short_url", host + "/share/" + str(magazine, "_share"));
        view.addProperty("is_latest_issue", magazines(m -> str(m, "set_id").equals(setId)).get(0) == magazine ? 1 : 0);
        view.addProperty("current_timestamp", System.currentTimeMillis() / 1000);
        view.addProperty("img_base_url", host + "/files/mag/" + id + "/");
        view.addProperty("plain_text_url", host + "/jcsip/mobile/v1/magazine/get-text-only/" + id);
        view.addProperty("storage_access_key", "ak-" + str(magazine, "uid"));
        // The app's privacy types (constants/MagazinePrivacyTypeConsts): 1 password protected, 3 public.
        view.addProperty("privacy", magazine.has("_password") ? "1" : "3");
        view.remove("toc_data");
        if (full) {
            view.add("toc_data", magazine.has("toc_data") ? magazine.get("toc_data") : new JsonArray());
            view.add("pages", pages(magazine));
        }
        return withHost(view, host).getAsJsonObject();
    }

    private JsonArray pages(JsonObject magazine) {
        JsonArray pages = new JsonArray();
        JsonObject active = magazine.has("_active") ? magazine.getAsJsonObject("_active") : new JsonObject();
        for (int number = 1; number <= magazine.get("page_count").getAsInt(); number++) {
            JsonObject page = new JsonObject();
            // The app numbers pages as it indexes them (the cover is 0), as in its image URLs.
            page.addProperty("number", String.valueOf(number - 1));
            page.addProperty("width", str(magazine, "width"));
            page.addProperty("height", str(magazine, "height"));
            page.addProperty("l1_type", "jpg");
            page.addProperty("l2_type", "jpg");
            page.addProperty("modify_timestamp", magazine.get("modify_timestamp").getAsLong());
            page.addProperty("l2_width", magazine.get("imgWz2").getAsInt());
            JsonObject units = active.has(String.valueOf(number)) ? active.getAsJsonObject(String.valueOf(number)).deepCopy() : new JsonObject();
            int index = 0;
            for (Map.Entry<String, JsonElement> kind : units.entrySet()) {
                for (JsonElement unit : kind.getValue().getAsJsonArray()) {
                    placeUnit(unit.getAsJsonObject(), index++);
                }
            }
            page.add("activeData", units);
            pages.add(page);
        }
        return pages;
    }

    /**
     * Gives an element of the page its place: a 100 x 80 box, one below the other.
     */
    private static void placeUnit(JsonObject unit, int index) {
        int top = 40 + 100 * (index % 7);
        int left = 40 + 260 * (index / 7);
        unit.addProperty("shape", "rect");
        unit.addProperty("matrix", "1,1,0,0," + (left + 50) + "," + (top + 40));
        unit.addProperty("mask", left + "," + (top + 80) + "," + left + "," + top + "," + (left + 100) + "," + top + "," + (left + 100) + "," + (top + 80));
        if (!unit.has("link")) {
            unit.addProperty("link", "");
        }
    }

    /**
     * The text of the page at the index (0 based), or null past the last page.
     */
    String pageText(JsonObject magazine, int index) {
        JsonArray texts = magazine.getAsJsonArray("_texts");
        return texts != null && index >= 0 && index < texts.size() ? texts.get(index).getAsString() : null;
    }

    boolean matchesKeywords(JsonObject magazine, String keywords) {
        String all = (str(magazine, "title") + " " + str(magazine, "description") + " " + str(set(str(magazine, "set_id")), "title")).toLowerCase(Locale.ROOT);
        for (String word : keywords.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !all.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the issue is filed under the top category or the sub-category, as the app asks:
     * e.g. entry "1/11/111" (type 1) is under top category 11 and its sub-category 111.
     */
    boolean inCategory(JsonObject magazine, String topCategoryId, String categoryId) {
        JsonArray categories = magazine.getAsJsonArray("_categories");
        String id = topCategoryId == null || topCategoryId.isEmpty() ? categoryId : topCategoryId;
        if (categories == null) {
            return false;
        }
        for (JsonElement entry : categories) {
            List<String> parts = List.of(entry.getAsString().split("/"));
            if (parts.subList(1, parts.size()).contains(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The category types with names in the language asked for (English when there is none).
     */
    JsonArray categories(String language, String host) {
        JsonArray categories = withHost(root.get("categories"), host).getAsJsonArray();
        translate(categories, language);
        return categories;
    }

    private static void translate(JsonElement element, String language) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> translate(e, language));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("name") && object.get("name").isJsonObject()) {
                JsonObject names = object.getAsJsonObject("name");
                object.add("name", names.has(language) ? names.get(language) : names.get("en"));
            }
            object.entrySet().forEach(e -> translate(e.getValue(), language));
        }
    }

    String translated(JsonObject texts, String language) {
        return (texts.has(language) ? texts.get(language) : texts.get("en")).getAsString();
    }

    JsonObject findByShare(String shareId) {
        return magazines.stream().filter(m -> str(m, "_share").equals(shareId)).findFirst().orElse(null);
    }

    /**
     * Issue bought by its store product id, or null.
     */
    JsonObject findByProduct(String productId) {
        return magazines.stream().filter(m -> str(m, "iap_product_id").equals(productId)).findFirst().orElse(null);
    }

    /**
     * The set a subscription product id belongs to, or null.
     */
    String setOfSubscriptionProduct(String productId) {
        for (JsonObject magazine : magazines) {
            for (String key : new String[]{"iap_subscription_packages", "iap_full_access_subscription_packages"}) {
                for (JsonElement p : magazine.getAsJsonArray(key)) {
                    if (str(p.getAsJsonObject().getAsJsonObject("package"), "iap_product_id").equals(productId)) {
                        return str(magazine, "set_id");
                    }
                }
            }
        }
        return null;
    }

    /**
     * Covers, logo, banner and category images by name; page blocks, tiles and media of an issue
     * from the issue's pages and media files.
     */
    void sendFile(StubServer.Call call, String path) {
        Matcher issue = ISSUE_FILE.matcher(path);
        Matcher media = MEDIA_FILE.matcher(path);
        if (issue.matches()) {
            JsonObject magazine = magazine(issue.group(1));
            int index = Integer.parseInt(issue.group(3));
            if (magazine == null || index >= magazine.get("page_count").getAsInt()) {
                call.notFound();
            } else {
                call.file(dir.resolve(issue.group(2).equals("tile") ? "files/tile.jpg" : "files/page_" + index % 4 + ".jpg"));
            }
        } else if (media.matches()) {
            String extension = media.group(4).toLowerCase(Locale.ROOT).replace("flv", "mp4");
            call.file(dir.resolve("media/" + media.group(2) + "." + extension));
        } else if (path.startsWith("/files/category/")) {
            call.file(dir.resolve("files/category.png"));
        } else if (path.startsWith("/files/logo")) {
            call.file(dir.resolve("files/logo.png"));
        } else if (path.matches("/files/[\\w.]+")) {
            call.file(dir.resolve(path.substring(1)));
        } else {
            call.notFound();
        }
    }

    static String str(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }
}
