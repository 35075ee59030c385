/*
 * Stand-in for the news API (https://api.newsmedia.example/v2/) and its CDNs, for runs and tests on
 * this machine. A JDK HttpServer on 127.0.0.1 that answers from the data files beside this class:
 *
 *   /v2/{repo}/nodes.json/{key}?...  the items of data/api/{repo}.json (a JSON array), filtered,
 *                                    sorted, paged and projected as the query asks:
 *     type=a,b            the item's type is one of them
 *     sort=path:ASC|DESC  order by a dotted path
 *     limit, offset       paging (limit 10 when absent); response.total counts before paging
 *     fields=p1,p2        keep only these dotted paths
 *     xrange=path|from|to keep items whose value lies in [from, to]
 *     -id=1,2             drop these ids
 *     query=...           clauses, all of which must hold: path:value (equal), path:"a b" (contains)
 *                         or a bare word or "phrase", searched in the queryField paths
 *                         (title,summary,body when absent); accents and case are ignored
 *     aggs=a:b            buckets of the values at a, each with the buckets of the values at b
 *     any other path=v    equality filter; v may list alternatives with ',' or '|'; a ".keyword"
 *                         suffix is ignored
 *   Notes with a taxonomy get relateds_by_channel (same taxonomy.tid) and relateds_by_tag (a shared
 *   tags.tid) computed from their repo, unless the data gives them.
 *   Any other path: the file data/cdn/{path} (front-page JSONs, images, printed edition, audio).
 *
 * In the data, "${base}" stands for this server's address (taken from the request's Host), and a
 * time (created, changed, start, end, program_start, program_end) below 1e9 in size counts in
 * seconds from the moment the server started, so "created": -3600 is an hour before.
 *
 * The app is pointed here by OkHttpClientProvider.server (system property "excelsior.server").
 * Run alone: java -cp <classes>:<gson> com.dravivel.stub.newsapi.NewsApiServer [port]
 */
package com.dravivel.stub.newsapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsApiServer {
    private static final Pattern API_PATH = Pattern.compile("^/v2/([^/]+)/nodes\\.json(/.*)?$");
    private static final Pattern CLAUSE = Pattern.compile("([\\w.-]+):(\"[^\"]*\"|\\S+)|\"([^\"]*)\"|(\\S+)");
    private static final Set<String> RESERVED = new HashSet<>(Arrays.asList(
            "sort", "limit", "offset", "fields", "xrange", "query", "queryField", "aggs", "aggs2hit", "-id"));
    private static final Set<String> TIMES = new HashSet<>(Arrays.asList(
            "created", "changed", "start", "end", "program_start", "program_end"));

    private final Path data;
    private final long now = System.currentTimeMillis() / 1000;
    private HttpServer server;

    public NewsApiServer(Path data) {
        this.data = data;
    }

    /**
     * Starts a server on the data beside this source file, on the given port (0: any free one).
     */
    public static NewsApiServer start(int port) throws IOException {
        NewsApiServer api = new NewsApiServer(Paths.get(System.getProperty("user.dir"), "stubs/com/dravivel/stub/newsapi/data"));
        api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "news-api");
            thread.setDaemon(true);
            return thread;
        }));
        api.server.createContext("/", api::handle);
        api.server.start();
        return api;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** This server's address, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String path = exchange.getRequestURI().getRawPath();
            Matcher api = API_PATH.matcher(path);
            if (api.matches()) {
                JsonObject answer = answer(api.group(1), params(exchange.getRequestURI().getRawQuery()));
                int status = answer.getAsJsonObject("response").get("status").getAsInt();
                send(exchange, status, "application/json", text(answer.toString(), base));
                return;
            }
            Path file = data.resolve("cdn").resolve(URLDecoder.decode(path, "UTF-8").substring(1)).normalize();
            if (!file.startsWith(data.resolve("cdn")) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = contentType(file.getFileName().toString());
            byte[] body = Files.readAllBytes(file);
            send(exchange, 200, type, type.startsWith("image/") || type.equals("audio/wav") || type.endsWith("pdf")
                    ? body : text(new String(body, StandardCharsets.UTF_8), base));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] text(String body, String base) {
        return body.replace("${base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "json": return "application/json";
            case "png": return "image/png";
            case "jpg": return "image/jpeg";
            case "pdf": return "application/pdf";
            case "wav": return "audio/wav";
            case "m3u": return "audio/x-mpegurl";
            case "pls": return "audio/x-scpls";
            default: return "text/plain";
        }
    }

    private static Map<String, String> params(String rawQuery) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    /** The answer to a query on a repo, in the API's envelope. */
    JsonObject answer(String repo, Map<String, String> params) throws IOException {
        JsonObject answer = new JsonObject();
        JsonObject response = new JsonObject();
        answer.add("response", response);
        Path file = data.resolve("api").resolve(repo + ".json");
        if (!file.normalize().startsWith(data.resolve("api")) || !Files.isRegularFile(file)) {
            response.addProperty("status", 404);
            response.addProperty("total", 0);
            answer.add("data", new JsonArray());
            return answer;
        }
        List<JsonObject> all = load(file);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : all) if (matches(item, params)) items.add(item);

        String sort = params.get("sort");
        if (sort != null) {
            String[] parts = sort.split(":");
            Comparator<JsonObject> order = (a, b) -> compare(first(a, parts[0]), first(b, parts[0]));
            items.sort(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
        }
        if (params.containsKey("aggs")) answer.add("aggs", aggs(items, params.get("aggs")));

        int offset = number(params.get("offset"), 0);
        int limit = number(params.get("limit"), 10);
        JsonArray page = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + limit; i++) {
            JsonObject item = withRelateds(items.get(i), all);
            page.add(params.containsKey("fields") ? project(item, params.get("fields").split(",")) : item);
        }
        response.addProperty("status", 200);
        response.addProperty("total", items.size());
        answer.add("data", page);
        return answer;
    }

    private List<JsonObject> load(Path file) throws IOException {
        JsonArray array = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : array) items.add(resolveTimes(element).getAsJsonObject());
        return items;
    }

    private JsonElement resolveTimes(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement child : element.getAsJsonArray()) array.add(resolveTimes(child));
            return array;
        }
        if (!element.isJsonObject()) return element;
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (TIMES.contains(entry.getKey()) && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()
                    && Math.abs(value.getAsLong()) < 1_000_000_000L)
                value = new JsonPrimitive(now + value.getAsLong());
            object.add(entry.getKey(), resolveTimes(value));
        }
        return object;
    }

    private static boolean matches(JsonObject item, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            String key = param.getKey();
            String value = param.getValue();
            if (key.equals("-id")) {
                if (value.isEmpty()) continue;
                List<String> ids = Arrays.asList(value.split("[,|]"));
                for (String id : values(item, "id")) if (ids.contains(id)) return false;
            } else if (key.equals("xrange")) {
                String[] range = value.split("\\|");
                String first = first(item, range[0]);
                if (first == null || !isNumber(first)) return false;
                double at = Double.parseDouble(first);
                if (at < Double.parseDouble(range[1]) || at > Double.parseDouble(range[2])) return false;
            } else if (key.equals("query")) {
                if (!matchesQuery(item, value, params.getOrDefault("queryField", "title,summary,body"))) return false;
            } else if (!RESERVED.contains(key)) {
                if (!anyEqual(item, key.replace(".keyword", ""), Arrays.asList(value.split("[,|]")))) return false;
            }
        }
        return true;
    }

    private static boolean matchesQuery(JsonObject item, String query, String queryField) {
        Matcher clause = CLAUSE.matcher(query);
        while (clause.find()) {
            if (clause.group(1) != null) {
                String value = clause.group(2);
                if (value.startsWith("\"")) {
                    if (!containsText(values(item, clause.group(1)), value.substring(1, value.length() - 1))) return false;
                } else if (!anyEqual(item, clause.group(1), Arrays.asList(value))) return false;
            } else {
                String text = clause.group(3) != null ? clause.group(3) : clause.group(4);
                if (text.equals("AND")) continue;
                List<String> searched = new ArrayList<>();
                for (String field : queryField.split(",")) searched.addAll(values(item, field));
                if (!containsText(searched, text)) return false;
            }
        }
        return true;
    }

    private static boolean anyEqual(JsonObject item, String path, List<String> accepted) {
        for (String value : values(item, path)) if (accepted.contains(value)) return true;
        return false;
    }

    private static boolean containsText(List<String> texts, String phrase) {
        String wanted = plain(phrase);
        for (String text : texts) if (plain(text).contains(wanted)) return true;
        return false;
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    /** Every primitive value at a dotted path, stepping into arrays on the way. */
    private static List<String> values(JsonElement element, String path) {
        List<String> found = new ArrayList<>();
        collect(element, path.isEmpty() ? new String[0] : path.split("\\."), 0, found);
        return found;
    }

    private static void collect(JsonElement element, String[] path, int at, List<String> found) {
        if (element == null || element.isJsonNull()) return;
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) collect(child, path, at, found);
        } else if (at == path.length) {
            if (element.isJsonPrimitive()) found.add(element.getAsString());
        } else if (element.isJsonObject()) {
            collect(element.getAsJsonObject().get(path[at]), path, at + 1, found);
        }
    }

    private static String first(JsonObject item, String path) {
        List<String> found = values(item, path);
        return found.isEmpty() ? null : found.get(0);
    }

    private static int compare(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
        if (isNumber(a) && isNumber(b)) return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        return a.compareTo(b);
    }

    private static boolean isNumber(String text) {
        return text.matches("-?\\d+(\\.\\d+)?");
    }

    private static int number(String text, int fallback) {
        return text == null || text.isEmpty() ? fallback : Integer.parseInt(text);
    }

    /** aggs=a:b gives {"a":[{"key":x,"doc_count":n,"b":{"buckets":[{"key":y,"doc_count":m}]}}]}. */
    private static JsonObject aggs(List<JsonObject> items, String spec) {
        JsonObject aggs = new JsonObject();
        for (String one : spec.split(",")) {
            String[] paths = one.split(":");
            Map<String, Map<String, Integer>> groups = new LinkedHashMap<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject item : items) {
                for (String key : new HashSet<>(values(item, paths[0]))) {
                    counts.merge(key, 1, Integer::sum);
                    Map<String, Integer> sub = groups.computeIfAbsent(key, k -> new LinkedHashMap<>());
                    if (paths.length > 1) for (String subKey : new HashSet<>(values(item, paths[1]))) sub.merge(subKey, 1, Integer::sum);
                }
            }
            JsonArray buckets = new JsonArray();
            for (Map.Entry<String, Map<String, Integer>> group : groups.entrySet()) {
                JsonObject bucket = new JsonObject();
                bucket.add("key", key(group.getKey()));
                bucket.addProperty("doc_count", counts.get(group.getKey()));
                if (paths.length > 1) {
                    JsonArray subBuckets = new JsonArray();
                    for (Map.Entry<String, Integer> sub : group.getValue().entrySet()) {
                        JsonObject subBucket = new JsonObject();
                        subBucket.add("key", key(sub.getKey()));
                        subBucket.addProperty("doc_count", sub.getValue());
                        subBuckets.add(subBucket);
                    }
                    JsonObject inner = new JsonObject();
                    inner.add("buckets", subBuckets);
                    bucket.add(paths[1], inner);
                }
                buckets.add(bucket);
            }
            aggs.add(paths[0], buckets);
        }
        return aggs;
    }

    private static JsonPrimitive key(String value) {
        return isNumber(value) ? new JsonPrimitive(new Gson().fromJson(value, Number.class)) : new JsonPrimitive(value);
    }

    private static JsonObject withRelateds(JsonObject item, List<JsonObject> all) {
        if (!item.has("taxonomy") || item.has("relateds_by_channel")) return item;
        JsonObject copy = item.deepCopy();
        copy.add("relateds_by_channel", related(item, all, "taxonomy.tid"));
        copy.add("relateds_by_tag", related(item, all, "tags.tid"));
        return copy;
    }

    /** Up to four other items sharing a value at the path, newest first. */
    private static JsonArray related(JsonObject item, List<JsonObject> all, String path) {
        List<String> own = values(item, path);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : all) {
            if (other == item || own.isEmpty()) continue;
            for (String value : values(other, path))
                if (own.contains(value)) {
                    found.add(other);
                    break;
                }
        }
        found.sort((a, b) -> compare(first(b, "created"), first(a, "created")));
        JsonArray related = new JsonArray();
        for (int i = 0; i < found.size() && i < 4; i++) related.add(found.get(i));
        return related;
    }

    /** A copy of the item with only the given dotted paths. */
    private static JsonObject project(JsonObject item, String[] fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) copyPath(item, out, field.trim().split("\\."), 0);
        return out;
    }

    private static void copyPath(JsonObject from, JsonObject to, String[] path, int at) {
        JsonElement value = from.get(path[at]);
        if (value == null) return;
        if (at == path.length - 1) {
            to.add(path[at], value);
        } else if (value.isJsonObject()) {
            JsonElement target = to.get(path[at]);
            if (target == null || !target.isJsonObject()) to.add(path[at], target = new JsonObject());
            copyPath(value.getAsJsonObject(), target.getAsJsonObject(), path, at + 1);
        } else if (value.isJsonArray()) {
            JsonArray source = value.getAsJsonArray();
            JsonElement target = to.get(path[at]);
            if (target == null || !target.isJsonArray()) {
                JsonArray fresh = new JsonArray();
                for (int i = 0; i < source.size(); i++) fresh.add(new JsonObject());
                to.add(path[at], target = fresh);
            }
            for (int i = 0; i < source.size(); i++)
                if (source.get(i).isJsonObject())
                    copyPath(source.get(i).getAsJsonObject(), target.getAsJsonArray().get(i).getAsJsonObject(), path, at + 1);
        }
    }
}
