// Stand-in for the stats service behind serviceUrl and the wallpaper image host: one small HTTP
// server on 127.0.0.1, the port its argument. A POST is add_app_data's JSON report: its count and
// ad_count are added to the totals of its name and date (extra), and the answer is those totals.
// A GET of /wallpapers/NAME answers the image stubs/wallpapers/NAME.
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class LocalServer implements HttpHandler {

    public final Map<String, JsonObject> totals = new HashMap<>();
    public final HttpServer server;

    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new LocalServer(Integer.parseInt(args[0]));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                answer = addReport(JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject());
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            } else {
                String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
                answer = Files.readAllBytes(Paths.get("stubs", "wallpapers", name));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
        } catch (IOException | RuntimeException e) {
            exchange.sendResponseHeaders("POST".equals(exchange.getRequestMethod()) ? 400 : 404, -1);
        }
        exchange.close();
    }

    private synchronized byte[] addReport(JsonObject report) {
        String key = report.get("name").getAsString() + " " + report.get("extra").getAsString();
        JsonObject total = totals.get(key);
        if (total == null) {
            total = new JsonObject();
            total.add("name", report.get("name"));
            total.add("extra", report.get("extra"));
            total.addProperty("count", 0);
            total.addProperty("ad_count", 0);
            totals.put(key, total);
        }
        total.addProperty("count", total.get("count").getAsInt() + report.get("count").getAsInt());
        total.addProperty("ad_count", total.get("ad_count").getAsInt() + report.get("ad_count").getAsInt());
        return total.toString().getBytes(StandardCharsets.UTF_8);
    }
}
