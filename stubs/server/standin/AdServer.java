/*
 * Stand-in for the placement-ads service that the embedded ads SDK (com.raltetia.network.api.RoktApiService)
 * calls, for tests and local runs. It is not the real service: it is mounted on the CommerceServer's
 * 127.0.0.1 listener and holds its offer inventory in data/ads.json. "v1/experiences" picks the offers for the
 * request's pageIdentifier and country attribute and builds the placement's layout from them and the request
 * (typed "layouts" in the rokt-experience-type header); without a matching offer the placement is empty (no
 * type, no plugins: nothing to show). A tag id the service does not know is refused (401). "v1/init" returns
 * the file's init settings; the events the SDK posts are kept in the order received (events()); timings and
 * diagnostics are accepted and dropped. A test's own call can make it answer the next placement requests
 * with 503, as a briefly unavailable service does (unavailableFor).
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdServer {
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> ads;
    private final List<Map<String, Object>> experienceRequests = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    private final AtomicInteger unavailable = new AtomicInteger();

    private AdServer(Path data) throws IOException {
        @SuppressWarnings("unchecked")
        Map<String, Object> file = (Map<String, Object>) json.fromJson(Files.readString(data.resolve("ads.json")));
        ads = file;
    }

    /** Mounts the ad service's paths on the given server. */
    public static AdServer register(HttpServer server, Path data) throws IOException {
        AdServer ads = new AdServer(data);
        server.createContext("/v1/", ads::handle);
        server.createContext("/v2/events", ads::handle);
        return ads;
    }

    /** The placement requests received so far, as sent (page, attributes ...). */
    public List<Map<String, Object>> experienceRequests() {
        return experienceRequests;
    }

    /** Answers the next {@code count} placement requests with 503 (service unavailable), then serves them again. */
    public void unavailableFor(int count) {
        unavailable.set(count);
    }

    /** The events posted so far (type, session, parent, token, attributes ...), as sent. */
    public List<Map<String, Object>> events() {
        return events;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!((List<?>) ads.get("tagIds")).contains(exchange.getRequestHeaders().getFirst("rokt-tag-id"))) {
            send(exchange, 401, "");
        } else if (path.equals("/v1/experiences") && unavailable.getAndUpdate(n -> Math.max(n - 1, 0)) > 0) {
            send(exchange, 503, "");
        } else if (path.equals("/v1/experiences") && exchange.getRequestMethod().equals("POST")) {
            send(exchange, 200, experience(exchange, body));
        } else if (path.equals("/v1/init")) {
            send(exchange, 200, init());
        } else if (path.equals("/v2/events") && exchange.getRequestMethod().equals("POST")) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> posted = (List<Map<String, Object>>) json.fromJson(body);
            events.addAll(posted);
            send(exchange, 200, "");
        } else if (path.equals("/v1/timings") || path.equals("/v1/diagnostics")) {
            send(exchange, 200, "");
        } else {
            send(exchange, 404, "");
        }
    }

    /** The init settings; the file's numbers come back from Moshi as doubles, and the SDK reads whole milliseconds. */
    @SuppressWarnings("unchecked")
    private String init() {
        Map<String, Object> init = new LinkedHashMap<>((Map<String, Object>) ads.get("init"));
        init.replaceAll((key, value) -> value instanceof Double number ? (Object) number.longValue() : value);
        return json.toJson(init);
    }

    @SuppressWarnings("unchecked")
    private String experience(HttpExchange exchange, String request) throws IOException {
        Map<String, Object> layoutRequest = (Map<String, Object>) json.fromJson(request);
        experienceRequests.add(layoutRequest);
        String page = String.valueOf(layoutRequest.get("pageIdentifier"));
        Map<String, Object> attributes = (Map<String, Object>) layoutRequest.getOrDefault("attributes", Map.of());
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Map<String, Object> offer : (List<Map<String, Object>>) ads.get("offers")) {
            if (((List<?>) offer.get("pages")).contains(page)
                    && ((List<?>) offer.get("countries")).contains(attributes.get("country"))) {
                offers.add(offer);
            }
        }
        String token = UUID.randomUUID().toString();
        Map<String, Object> context = new LinkedHashMap<>();
        context.put("roktTagId", exchange.getRequestHeaders().getFirst("rokt-tag-id"));
        context.put("pageInstanceGuid", UUID.randomUUID().toString());
        context.put("token", token);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("sessionId", UUID.randomUUID().toString());
        response.put("token", token);
        response.put("placementContext", context);
        // The experience type marks a response with offers; an empty placement goes without it.
        if (offers.isEmpty()) {
            response.put("plugins", List.of());
        } else {
            exchange.getResponseHeaders().add("rokt-experience-type", "layouts");
            response.put("plugins", List.of(Map.of("plugin", plugin(page, attributes, offers))));
        }
        return json.toJson(response);
    }

    /**
     * One embedded plugin: a column that greets the customer by the first name the request carries, then one
     * text per offer; each offer gets its slot.
     */
    private Map<String, Object> plugin(String page, Map<String, Object> attributes, List<Map<String, Object>> offers) {
        Object firstName = attributes.get("firstname");
        String greeting = firstName == null || firstName.toString().isEmpty()
                ? "Thanks for your order!" : "Thanks for your order, " + firstName + "!";
        List<Object> children = new ArrayList<>();
        children.add(text(greeting));
        List<Object> slots = new ArrayList<>();
        for (Map<String, Object> offer : offers) {
            children.add(text(String.valueOf(offer.get("copy"))));
            slots.add(Map.of("instanceGuid", UUID.randomUUID().toString(), "token", offer.get("campaignId") + ":" + UUID.randomUUID()));
        }
        Map<String, Object> schema = new LinkedHashMap<>();
        schema.put("breakpoints", Map.of());
        schema.put("display", "EMBEDDED");
        schema.put("settings", Map.of("closeOnComplete", true));
        schema.put("layout", node("Column", Map.of("children", children)));
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("instanceGuid", UUID.randomUUID().toString());
        config.put("token", UUID.randomUUID().toString());
        config.put("outerLayoutSchema", json.toJson(schema));
        config.put("slots", slots);
        Map<String, Object> plugin = new LinkedHashMap<>();
        plugin.put("id", page + "-offers");
        plugin.put("name", page + " offers");
        plugin.put("targetElementSelector", "#" + page);
        plugin.put("config", config);
        return plugin;
    }

    private static Map<String, Object> text(String value) {
        return node("BasicText", Map.of("value", value));
    }

    /** A layout node: its type first, as the SDK's schema reads it. */
    private static Map<String, Object> node(String type, Map<String, Object> node) {
        Map<String, Object> typed = new LinkedHashMap<>();
        typed.put("type", type);
        typed.put("node", node);
        return typed;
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
