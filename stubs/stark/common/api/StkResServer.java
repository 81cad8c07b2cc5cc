package stark.common.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the content server (outside code): serves on this machine what {@link StkResApi}
 * asks for, from the data file {@value #DATA} ("tags": tag id to its list; "pages": path to HTML).
 * {@code /api/tag/<method>/<tag id>?page=&size=&keyword=} answers one page (pages from 0, all
 * when no size) of the tag's list, filtered by name for getTagResourceSetsList; {@code /thumb/*}
 * answers a placeholder PNG; other paths answer the page of that path. Values starting with "/"
 * are made absolute against the request's host. Start it with {@link #start()} and point the app
 * at it with the system property {@code stk.api.host=localhost:<port>}.
 */
public class StkResServer {
    public static final String DATA = "stubs/stark/common/api/stk_res.json";

    /**
     * Starts a server on a free loopback port and returns the port.
     */
    public static int start() throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data);
            } catch (JSONException e) {
                send(exchange, 500, "text/plain", e.toString());
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    private static void handle(HttpExchange exchange, JSONObject data) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        if (path.startsWith("/thumb/")) {
            BufferedImage image = new BufferedImage(90, 126, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(0xD9D2F2));
            graphics.fillRect(0, 0, 90, 126);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else if (parts.length == 5 && path.startsWith("/api/tag/") && data.getJSONObject("tags").has(parts[4])) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JSONArray list = data.getJSONObject("tags").getJSONArray(parts[4]);
            String keyword = query.get("keyword");
            if ("getTagResourceSetsList".equals(parts[3])) {
                JSONArray found = new JSONArray();
                for (int i = 0; i < list.length(); i++) {
                    String name = list.getJSONObject(i).getString("name").toLowerCase(Locale.ROOT);
                    if (keyword != null && name.contains(keyword.toLowerCase(Locale.ROOT))) {
                        found.put(list.get(i));
                    }
                }
                list = found;
            }
            JSONArray page = new JSONArray();
            int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : list.length();
            int from = query.containsKey("page") ? Integer.parseInt(query.get("page")) * size : 0;
            for (int i = from; i < Math.min(from + size, list.length()); i++) {
                page.put(list.get(i));
            }
            Object answer = "getTagResourceSetsList".equals(parts[3]) ? new JSONObject().put("articleList", page) : page;
            String json = new JSONObject().put("code", 0).put("msg", "ok").put("data", answer).toString();
            // org.json may write "/" as "\/"
            send(exchange, 200, "application/json", json.replaceAll("\"\\\\?/",
                    "\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/"));
        } else if (data.getJSONObject("pages").has(path)) {
            send(exchange, 200, "text/html; charset=utf-8", data.getJSONObject("pages").getString(path));
        } else {
            send(exchange, 404, "application/json", "{\"code\":404,\"msg\":\"not found: " + path + "\"}");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
