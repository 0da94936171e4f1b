/*
 * Stands in for the Bing home page picture service (https://cn.bing.com), which the older
 * BingADailyChartActivity reads: /hp/api/model?mkt=.. answers the pictures of the day for that
 * market as MediaContents (from bing.tsv beside this file), and /th?id=.. answers a picture in
 * a colour taken from the id.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class BingServer implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/hp/api/model")) {
            String mkt = query.getOrDefault("mkt", "zh-CN");
            StringBuilder json = new StringBuilder("{\"MediaContents\":[");
            try (InputStream in = BingServer.class.getResourceAsStream("bing.tsv")) {
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    String[] f = line.split("\t");
                    if (line.startsWith("#") || f.length < 4 || !f[0].equals(mkt)) continue;
                    if (json.charAt(json.length() - 1) == '}') json.append(',');
                    json.append("{\"ImageContent\":{\"Title\":\"").append(f[2])
                            .append("\",\"Headline\":\"").append(f[3])
                            .append("\",\"Image\":{\"Wallpaper\":\"/th?id=OHR.").append(f[1])
                            .append("_1920x1080.jpg\"}}}");
                }
            }
            send(exchange, "application/json; charset=utf-8", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/th") && query.containsKey("id")) {
            BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
            Color color = new Color(query.get("id").hashCode() & 0xFFFFFF);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 36; y++) image.setRGB(x, y, color.getRGB());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, "image/png", png.toByteArray());
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
