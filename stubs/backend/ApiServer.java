// Stand-in for the app's API server: serves the users, courses and current affairs of a JSON file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** GET /current-affairs, /courses/{id} and /user; the header "token" must be a user's token, else 401. */
public final class ApiServer {

    public static HttpServer start(int port, Path data) throws IOException {
        JsonObject db = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange, db);
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, JsonObject db) throws IOException {
        JsonObject user = find(db.getAsJsonArray("users"), "token", exchange.getRequestHeaders().getFirst("token"));
        String path = exchange.getRequestURI().getPath();
        if (user == null) {
            send(exchange, 401, message("invalid token"));
        } else if (path.equals("/current-affairs")) {
            send(exchange, 200, wrap(db.get("currentAffairs")));
        } else if (path.equals("/user")) {
            send(exchange, 200, wrap(one(user)));
        } else if (path.startsWith("/courses/")) {
            JsonObject course = find(db.getAsJsonArray("courses"), "id", path.substring("/courses/".length()));
            send(exchange, course == null ? 404 : 200, course == null ? message("no such course") : wrap(one(course)));
        } else {
            send(exchange, 404, message("not found"));
        }
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            JsonElement candidate = item.getAsJsonObject().get(field);
            if (value != null && candidate != null && value.equals(candidate.getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray one(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("API server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
