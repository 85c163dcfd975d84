/*
 * Stand-in for the placement-ads service that the embedded ads SDK (com.raltetia.network.api.RoktApiService)
 * calls, for tests and local runs. It is not the real service: it is mounted on the CommerceServer's
 * 127.0.0.1 listener and answers from data/ads.json. "v1/experiences" returns the placement that the file
 * holds for the request's pageIdentifier (typed "layouts" in the rokt-experience-type header), and an
 * empty placement (no type, no plugins: nothing to show) for any other page; "v1/init" returns the file's
 * init settings; events, timings and diagnostics are accepted and dropped.
 */
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AdServer {
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> ads;

    private AdServer(Path data) throws IOException {
        @SuppressWarnings("unchecked")
        Map<String, Object> file = (Map<String, Object>) json.fromJson(Files.readString(data.resolve("ads.json")));
        ads = file;
    }

    /** Mounts the ad service's paths on the given server. */
    public static void register(HttpServer server, Path data) throws IOException {
        AdServer ads = new AdServer(data);
        server.createContext("/v1/", ads::handle);
        server.createContext("/v2/events", ads::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.equals("/v1/experiences") && exchange.getRequestMethod().equals("POST")) {
            send(exchange, 200, experience(exchange, body));
        } else if (path.equals("/v1/init")) {
            send(exchange, 200, json.toJson(ads.get("init")));
        } else if (path.equals("/v2/events") || path.equals("/v1/timings") || path.equals("/v1/diagnostics")) {
            send(exchange, 200, "");
        } else {
            send(exchange, 404, "");
        }
    }

    @SuppressWarnings("unchecked")
    private String experience(HttpExchange exchange, String request) throws IOException {
        Map<String, Object> layoutRequest = (Map<String, Object>) json.fromJson(request);
        String page = String.valueOf(layoutRequest.get("pageIdentifier"));
        Object plugins = ((Map<String, Object>) ads.get("placements")).get(page);
        // The experience type marks a response with offers; an empty placement goes without it.
        if (plugins != null) exchange.getResponseHeaders().add("rokt-experience-type", "layouts");
        String token = UUID.randomUUID().toString();
        Map<String, Object> context = new LinkedHashMap<>();
        context.put("roktTagId", "stand-in");
        context.put("pageInstanceGuid", UUID.randomUUID().toString());
        context.put("token", token);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("sessionId", UUID.randomUUID().toString());
        response.put("token", token);
        response.put("placementContext", context);
        response.put("plugins", plugins != null ? plugins : List.of());
        return json.toJson(response);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
