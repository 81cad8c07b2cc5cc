package stark.common.apis;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the image-AI server behind VisionAiApi and ImgApi: a local HTTP server on this
 * machine that answers each posted task from its input with "task option WxH" (the decoded
 * image's size, or its byte count when it is no readable image).
 */
public final class ImgAiServer {
    private static HttpServer server;

    /**
     * Starts the server once on a free loopback port and points VisionAiApi.HOST_KEY at it.
     */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ImgAiServer::answer);
            server.start();
            System.setProperty(VisionAiApi.HOST_KEY, "http://localhost:" + server.getAddress().getPort() + "/");
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        byte[] img = Base64.getDecoder().decode(form.get("image"));
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(img));
        String size = image == null ? img.length + " bytes" : image.getWidth() + "x" + image.getHeight();
        byte[] reply = (exchange.getRequestURI().getPath().substring(1) + " " + form.get("option") + " " + size)
                .getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
