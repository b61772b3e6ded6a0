package com.jaltetix.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for the app's server: the legacy web service under /Frontend/WebService/
 * (the paths of the app's RFRemoteApi: account creation, forgotten password, legal pages, the
 * Vimeo and SoundCloud look-ups and the page plugins), the page thumbnails and the video stills.
 * Plugin values arrive comma-separated in "params", the plugin's id first.
 */
final class WebService {

    /**
     * Plugin state: votes and comments per plugin, and the forms sent.
     */
    private static final Map<String, Map<String, Integer>> VOTES = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> COMMENTS = new ConcurrentHashMap<>();
    static final List<String> FORMS = java.util.Collections.synchronizedList(new ArrayList<>());

    private final Catalogue catalogue;
    private final Accounts accounts;

    WebService(Catalogue catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    /**
     * Clears the plugin state, when the server starts again.
     */
    static void reset() {
        VOTES.clear();
        COMMENTS.clear();
        FORMS.clear();
    }

    static Map<String, Object> status(boolean success, String code, String message) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("success", success);
        status.put("code", code);
        status.put("message", message);
        return status;
    }

    void handle(StubServer.Call call, String name) {
        Map<String, String> form = call.method.equals("POST") ? call.form() : call.query;
        String[] params = form.getOrDefault("params", "").split(",", -1);
        String language = call.header("Accept-Language") == null ? "en" : call.header("Accept-Language").substring(0, 2);
        switch (name) {
            case "createAccount":
                createAccount(call, form);
                break;
            case "forgotPassword":
                if (accounts.byEmail(form.getOrDefault("email", "")) == null) {
                    call.json(200, status(false, "email_is_not_sent", "No account has this e-mail."));
                } else {
                    accounts.resetMails.add(form.get("email"));
                    call.json(200, status(true, null, "We sent you an e-mail."));
                }
                break;
            case "getTermOfServicesContent":
            case "getPrivacyPolicyContent":
                call.text(200, "text/html", catalogue.translated(catalogue.root.getAsJsonObject("legal").getAsJsonObject(name), language));
                break;
            case "getVimeoAttributes":
                vimeo(call, form.getOrDefault("url", ""));
                break;
            case "getSoundCloudTrackId":
                soundCloud(call, form.getOrDefault("link", ""));
                break;
            case "sendRate":
                vote(call, params);
                break;
            case "getRateData":
                call.json(200, Map.of("success", true, "data", rating(call, params[0].trim())));
                break;
            case "getShoutboxLastComments":
                comments(call, params[0].trim(), params.length > 1 ? Integer.parseInt(params[1].trim()) : 0);
                break;
            case "sendShoutboxComment":
                if (params.length < 3 || params[1].isBlank() || params[2].isBlank()) {
                    call.json(200, status(false, "empty_comment", "Name and comment are needed."));
                } else {
                    COMMENTS.computeIfAbsent(params[0].trim(), k -> new ArrayList<>()).add(params[1].trim() + ": " + params[2].trim());
                    comments(call, params[0].trim(), 0);
                }
                break;
            case "sendFeedBack":
            case "sendCallback":
            case "sendSubscribe":
                storeForm(call, name, form, params);
                break;
            case "pageThumbnailList.php":
                thumbnail(call, form);
                break;
            case "videoThumbnail.php":
            case "/getYoutubeThumbnail.php":
                still(call, form.getOrDefault("url", ""));
                break;
            default:
                call.notFound();
        }
    }

    private void createAccount(StubServer.Call call, Map<String, String> form) {
        String email = form.getOrDefault("email", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || form.getOrDefault("password", "").length() < 6) {
            call.json(200, status(false, "invalid_data", "Enter a valid e-mail and a password of six characters or more."));
        } else if (accounts.byEmail(email) != null) {
            call.json(200, status(false, "email_in_use", "This e-mail is already in use."));
        } else {
            accounts.create(email, form.get("password"), form.getOrDefault("name", ""), false);
            call.json(200, status(true, null, "Account created."));
        }
    }

    /**
     * Answers the Vimeo v2 style: a JSON array with the video's attributes.
     */
    private void vimeo(StubServer.Call call, String url) {
        String id = url.replaceAll(".*?(\\d+)\\D*$", "$1");
        JsonObject videos = catalogue.root.getAsJsonObject("vimeo");
        if (!videos.has(id)) {
            call.notFound();
            return;
        }
        JsonObject video = Catalogue.withHost(videos.get(id), call.host()).getAsJsonObject();
        video.addProperty("id", Long.parseLong(id));
        call.text(200, "application/json", "[" + video + "]");
    }

    /**
     * The still of a video the data set holds, as an image; a video it doesn't hold has none (404).
     */
    private void still(StubServer.Call call, String url) {
        JsonObject stills = Catalogue.withHost(catalogue.root.get("video_stills"), call.host()).getAsJsonObject();
        if (stills.has(url)) {
            call.file(catalogue.dir.resolve(stills.get(url).getAsString()));
        } else {
            call.notFound();
        }
    }

    private void soundCloud(StubServer.Call call, String link) {
        JsonObject tracks = catalogue.root.getAsJsonObject("sound_cloud");
        if (tracks.has(link)) {
            call.json(200, tracks.get(link));
        } else {
            call.notFound();
        }
    }

    /**
     * A vote "pluginId, rate" for the plugin; each client (by address) votes once.
     */
    private void vote(StubServer.Call call, String[] params) {
        if (params.length < 2) {
            call.json(200, status(false, "no_rate", "No rate given."));
            return;
        }
        String voter = call.exchange.getRemoteAddress().getAddress().getHostAddress();
        Map<String, Integer> votes = VOTES.computeIfAbsent(params[0].trim(), k -> new ConcurrentHashMap<>());
        boolean counted = votes.putIfAbsent(voter, Integer.parseInt(params[1].trim())) == null;
        call.json(200, Map.of("success", counted, "data", counted ? "" : "already voted"));
    }

    private Map<String, Object> rating(StubServer.Call call, String pluginId) {
        Map<String, Integer> votes = VOTES.getOrDefault(pluginId, Map.of());
        double average = votes.values().stream().mapToInt(Integer::intValue).average().orElse(0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("average", votes.isEmpty() ? "" : String.format(Locale.ROOT, "%.1f", average));
        data.put("votes", votes.size());
        data.put("canBeVoted", !votes.containsKey(call.exchange.getRemoteAddress().getAddress().getHostAddress()));
        return data;
    }

    /**
     * The plugin's comments from the given one on, one "name: comment" a line.
     */
    private void comments(StubServer.Call call, String pluginId, int start) {
        List<String> all = COMMENTS.getOrDefault(pluginId, List.of());
        call.json(200, Map.of("success", true, "data", String.join("\n", all.subList(Math.min(start, all.size()), all.size()))));
    }

    /**
     * Keeps a feedback, call-back or subscription form when it has an e-mail address or a phone
     * number to answer.
     */
    private void storeForm(StubServer.Call call, String name, Map<String, String> form, String[] params) {
        String values = form.getOrDefault("params", "");
        boolean answerable = values.matches(".*[^@\\s,]+@[^@\\s,]+\\.[^@\\s,]+.*") || (name.equals("sendCallback") && params.length > 2 && params[2].matches("\\+?[\\d ()-]{5,}"));
        if (answerable) {
            FORMS.add(name + " " + form);
            call.json(200, status(true, null, "Sent."));
        } else {
            call.json(200, status(false, "invalid_data", "An e-mail address or phone number is needed."));
        }
    }

    private void thumbnail(StubServer.Call call, Map<String, String> query) {
        JsonObject magazine = catalogue.magazine(query.getOrDefault("mID", ""));
        int start = Integer.parseInt(query.getOrDefault("start", "0"));
        if (magazine == null || start < 0 || start >= magazine.get("page_count").getAsInt()) {
            call.notFound();
        } else {
            call.file(catalogue.dir.resolve("files/page_" + start % 4 + ".jpg"));
        }
    }
}
