/*
 * Stands in for the Bing home page picture service (https://cn.bing.com), which the older
 * BingADailyChartActivity reads: /hp/api/model?mkt=.. answers the pictures of the day for that
 * market as MediaContents (from bing.tsv beside this file), and /th?id=.. answers a picture in
 * a colour taken from the id.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class BingServer implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = MediaKit.query(exchange);
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/hp/api/model")) {
            String mkt = query.getOrDefault("mkt", "zh-CN");
            StringBuilder json = new StringBuilder("{\"MediaContents\":[");
            for (String line : new String(MediaKit.resource("bing.tsv"), StandardCharsets.UTF_8).split("\n")) {
                String[] f = line.split("\t");
                if (line.startsWith("#") || f.length < 4 || !f[0].equals(mkt)) continue;
                if (json.charAt(json.length() - 1) == '}') json.append(',');
                json.append("{\"ImageContent\":{\"Title\":\"").append(f[2])
                        .append("\",\"Headline\":\"").append(f[3])
                        .append("\",\"Image\":{\"Wallpaper\":\"/th?id=OHR.").append(f[1])
                        .append("_1920x1080.jpg\"}}}");
            }
            MediaKit.send(exchange, 200, "application/json; charset=utf-8", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/th") && query.containsKey("id")) {
            // Any id gives a plain 64×36 PNG, whatever size the id names. Bing serves the named
            // photo.
            MediaKit.send(exchange, 200, "image/png", MediaKit.png(64, 36, query.get("id").hashCode() & 0xFFFFFF));
        } else {
            MediaKit.notFound(exchange);
        }
    }
}
