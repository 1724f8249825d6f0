package cn.com.elrotor.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_CONFLICT;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;

/**
 * Stands in for the app's own API server, which can't be had here: an HTTP server on 127.0.0.1
 * serving the endpoints the app's Retrofit interfaces call, under their paths and field names.
 * Its state starts from api-data.json beside this class and changes with the requests it gets;
 * tests read it back from {@link #state}. A reply is {"statecode":1,"message":"ok","data":...};
 * an error reply has an HTTP error status and {"statecode":0,"message":...}.
 * To add an endpoint: one {@code route("path", params -> reply)} line in the constructor.
 */
public class ApiServer {
    /** The data the server serves and stores: the seed data, then what requests change or add. */
    public final JsonObject state;
    public static final int PAGE_SIZE = 10;
    private final HttpServer server;

    /** A server on 127.0.0.1 at port, or at a free port when port is 0. */
    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Picture urls in the data name this server ({server}), so no request leaves the machine.
        String data = new String(ApiServer.class.getResourceAsStream("api-data.json").readAllBytes(), StandardCharsets.UTF_8);
        state = JsonParser.parseString(data.replace("{server}", "http://127.0.0.1:" + getPort())).getAsJsonObject();
        route("tougao/getActiveCategory", p -> ok(state.get("channels")));
        route("tougao/contributions", this::contribute);
        route("tougao/appContributions", this::contribute);
        route("news/detail", p -> {
            JsonObject news = find("news", p.get("id"));
            return news == null ? error(HTTP_NOT_FOUND, "no news with id " + p.get("id")) : ok(served(news));
        });
        route("benke/home", p -> {
            JsonObject home = new JsonObject();
            int page = Integer.parseInt(p.getOrDefault("page", "1"));
            if (page == 1) home.add("rec_list", state.get("accounts"));
            home.add("list", page(state.getAsJsonArray("news"), page));
            return ok(home);
        });
        route("news/list", p -> {
            JsonObject list = new JsonObject();
            int page = Integer.parseInt(p.getOrDefault("page", "1"));
            if (page == 1) list.add("ad", ads());
            list.add("list", page(state.getAsJsonArray("news"), page));
            return ok(list);
        });
        route("benke/account", p -> {
            JsonObject account = account(p.get("account_id"));
            return account == null ? error(HTTP_NOT_FOUND, "no account with id " + p.get("account_id")) : ok(account);
        });
        route("benke/account/videos", p -> {
            JsonObject videos = new JsonObject();
            videos.add("list", page(accountVideos(p.get("account_id")), Integer.parseInt(p.getOrDefault("page", "1"))));
            return ok(videos);
        });
        route("news/zan", p -> {
            JsonObject news = find("news", p.get("news_id"));
            if (news == null) return error(HTTP_NOT_FOUND, "no news with id " + p.get("news_id"));
            news.addProperty("zan_count", news.get("zan_count").getAsInt() + 1);
            return ok(news.get("zan_count"));
        });
        route("favorite/add", p -> {
            String id = p.get("news_id");
            if (id == null || id.isEmpty()) return error(HTTP_BAD_REQUEST, "news_id is required");
            if (find("favorites", id) != null) return error(HTTP_CONFLICT, "already a favourite: " + id);
            JsonObject favorite = new JsonObject();
            p.forEach(favorite::addProperty);
            favorite.addProperty("id", id);
            state.getAsJsonArray("favorites").add(favorite);
            return ok(favorite.get("id"));
        });
        route("favorite/remove", p -> {
            JsonObject favorite = find("favorites", p.get("news_id"));
            if (favorite == null) return error(HTTP_NOT_FOUND, "no favourite with news id " + p.get("news_id"));
            state.getAsJsonArray("favorites").remove(favorite);
            return ok(favorite.get("id"));
        });
    }

    private Reply contribute(Map<String, String> p) {
        if (p.get("title") == null || p.get("title").isEmpty()) return error(HTTP_BAD_REQUEST, "title is required");
        JsonObject contribution = new JsonObject();
        p.forEach(contribution::addProperty);
        JsonArray all = state.getAsJsonArray("contributions");
        contribution.addProperty("id", String.valueOf(all.size() + 1));
        all.add(contribution);
        return ok(contribution.get("id"));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's API setting takes. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Page page (from 1) of the news items list, PAGE_SIZE items a page, each as served. */
    private JsonArray page(JsonArray list, int page) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            items.add(served(list.get(i).getAsJsonObject()));
        }
        return items;
    }

    /** A news item as served: a copy whose media is its whole account (see account). */
    private JsonObject served(JsonObject news) {
        JsonObject copy = news.deepCopy();
        JsonObject account = news.has("media") ? account(news.getAsJsonObject("media").get("account_id").getAsString()) : null;
        if (account != null) copy.add("media", account);
        return copy;
    }

    /**
     * The ads as served: an ad's "news" names a news item by news_id and may give the ad's own fields
     * (its IsAtlas); it is served as that item with those fields over it, or as written when there is no such item.
     */
    private JsonArray ads() {
        JsonArray ads = new JsonArray();
        for (JsonElement item : state.getAsJsonArray("ads")) {
            JsonObject ad = item.getAsJsonObject().deepCopy();
            JsonObject named = ad.has("news") ? find("news", ad.getAsJsonObject("news").get("news_id").getAsString()) : null;
            if (named != null) {
                JsonObject news = served(named);
                ad.getAsJsonObject("news").entrySet().forEach(field -> news.add(field.getKey(), field.getValue()));
                ad.add("news", news);
            }
            ads.add(ad);
        }
        return ads;
    }

    /** The account with accountId with its videos' count (total) and their likes (supports), or null. */
    private JsonObject account(String accountId) {
        for (JsonElement item : state.getAsJsonArray("accounts")) {
            if (!item.getAsJsonObject().get("account_id").getAsString().equals(accountId)) continue;
            JsonObject account = item.getAsJsonObject().deepCopy();
            JsonArray videos = accountVideos(accountId);
            int supports = 0;
            for (JsonElement video : videos) supports += video.getAsJsonObject().get("zan_count").getAsInt();
            account.addProperty("total", String.valueOf(videos.size()));
            account.addProperty("supports", String.valueOf(supports));
            return account;
        }
        return null;
    }

    /** The account's videos: the news items whose media is the account. */
    private JsonArray accountVideos(String accountId) {
        JsonArray videos = new JsonArray();
        for (JsonElement item : state.getAsJsonArray("news")) {
            if (item.getAsJsonObject().getAsJsonObject("media").get("account_id").getAsString().equals(accountId)) videos.add(item);
        }
        return videos;
    }

    /** The item of list name whose "id" is id, or null. */
    public synchronized JsonObject find(String name, String id) {
        for (JsonElement item : state.getAsJsonArray(name)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    private interface Endpoint {
        Reply handle(Map<String, String> params);
    }

    private static final class Reply {
        final int status;
        final JsonObject body = new JsonObject();

        Reply(int status, int statecode, String message) {
            this.status = status;
            body.addProperty("statecode", statecode);
            body.addProperty("message", message);
        }
    }

    private static Reply ok(JsonElement data) {
        Reply reply = new Reply(HTTP_OK, 1, "ok");
        reply.body.add("data", data);
        return reply;
    }

    private static Reply error(int status, String message) {
        return new Reply(status, 0, message);
    }

    /** Serves path with endpoint, which gets the query, form and multipart fields by name. */
    private void route(String path, Endpoint endpoint) {
        server.createContext("/" + path, exchange -> {
            Reply reply;
            try {
                Map<String, String> params = new HashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), params);
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                if (type.startsWith("multipart/")) parseMultipart(type, body, params);
                else parseForm(body, params);
                synchronized (this) {
                    reply = exchange.getRequestURI().getPath().equals("/" + path)
                            ? endpoint.handle(params) : error(HTTP_NOT_FOUND, "no such path");
                }
            } catch (RuntimeException e) {
                reply = error(HTTP_INTERNAL_ERROR, String.valueOf(e));
            }
            send(exchange, reply);
        });
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** Text parts only: each part's name and its content. */
    private static void parseMultipart(String type, String body, Map<String, String> into) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (headersEnd > 0 && name.find() && name.start() < headersEnd) {
                into.put(name.group(1), part.substring(headersEnd + 4, part.length() - 2));
            }
        }
    }
}
