/*
 * Stands in for the verse-of-the-day service behind R.string.诗句 (an SVG whose text is the
 * verse; each request gets the next of verse/verses.json, with its poet and poem) and for the home
 * header image behind R.string.top (/top.png, a PNG made here, its size from ?w=&h=).
 */
package standin;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class VerseServer implements HttpHandler {
    private static final JsonArray VERSES = MediaKit.load("verse/verses.json").getAsJsonArray();
    private static final AtomicInteger NEXT = new AtomicInteger();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/top.png")) {
            Map<String, String> q = MediaKit.query(ex);
            int w = Math.min(2000, Math.max(1, MediaKit.intParam(q, "w", 360)));
            int h = Math.min(2000, Math.max(1, MediaKit.intParam(q, "h", 200)));
            MediaKit.send(ex, 200, "image/png", MediaKit.png(w, h, 0x6a8fc8));
        } else if (path.equals("/verse")) {
            JsonArray verse = VERSES.get(Math.floorMod(NEXT.getAndIncrement(), VERSES.size())).getAsJsonArray();
            String line = verse.get(0).getAsString();
            String by = "【" + verse.get(1).getAsString() + "】《" + verse.get(2).getAsString() + "》";
            int width = 20 * Math.max(line.length(), by.length()) + 20;
            MediaKit.text(ex, 200, "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + width
                    + "\" height=\"60\"><text x=\"10\" y=\"24\" font-size=\"18\">" + MediaKit.html(line) + "</text>"
                    + "<text x=\"10\" y=\"50\" font-size=\"14\">" + MediaKit.html(by) + "</text></svg>");
        } else {
            MediaKit.notFound(ex);
        }
    }
}
