/*
 * Stand-in for the place search service that the served places SDK (io.radar.sdk, Radar.autocomplete) calls, for
 * tests and local runs. It is not the real service: it is mounted on the CommerceServer's 127.0.0.1 listener (the
 * SDK's "host" setting points at it) and holds its addresses in data/places.json. "v1/search/autocomplete" answers
 * the addresses of the requested layers whose words each word of the query starts, at most "limit" of them.
 */
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlacesServer {
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<Map<String, Object>> addresses;

    @SuppressWarnings("unchecked")
    private PlacesServer(Path data) throws IOException {
        addresses = (List<Map<String, Object>>) ((Map<String, Object>) json.fromJson(Files.readString(data.resolve("places.json")))).get("addresses");
    }

    /** Mounts the place search on the given server. */
    public static void register(HttpServer server, Path data) throws IOException {
        server.createContext("/v1/search/autocomplete", new PlacesServer(data)::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        List<String> layers = q.containsKey("layers") ? Arrays.asList(q.get("layers").split(",")) : null;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 10;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> address : addresses) {
            if (found.size() < limit && (layers == null || layers.contains(address.get("layer")))
                    && matches(q.getOrDefault("query", ""), (String) address.get("formattedAddress"))) {
                found.add(address);
            }
        }
        Map<String, Object> body = Map.of("meta", Map.of("code", 200), "addresses", found);
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether each word of the query starts a word of the address (case aside), as a typed-in prefix does. */
    private static boolean matches(String query, String address) {
        List<String> words = Arrays.asList(address.toLowerCase().split("[^a-z0-9]+"));
        for (String typed : query.toLowerCase().split("[^a-z0-9]+")) {
            if (!typed.isEmpty() && words.stream().noneMatch(w -> w.startsWith(typed))) return false;
        }
        return true;
    }
}
