/*
 * Stands in for Huya (https://www.huya.com, served through Tls): the live list
 * cache.php?m=LiveList&gameId=G&page=N that LiveActivity reads (six rooms a page), a room page
 * /{profileRoom} whose player loads the room's stream /live/{room}.m3u8 (the link the app
 * sniffs), that HLS playlist as a live window, and its segments and pictures.
 * Data: live/rooms.json; the segment is live/seg.ts.
 */
package standin;

import static standin.MediaKit.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stream is built from the clock and repeats one clip. Each playlist lists three one-second
 * segments numbered from the current epoch second minus three, and any segment number of a known
 * room is answered with the same bytes of live/seg.ts. Screenshots and avatars are pictures made
 * by MediaKit.png, and each list entry carries fixed values such as gameHostName, isBluRay and a
 * uid of 15 followed by the room number.
 */
public class LiveServer implements HttpHandler {
    private static final JsonObject DATA = MediaKit.load("live/rooms.json").getAsJsonObject();
    private static final int PAGE_SIZE = 6;
    private static final Pattern PLAYLIST = Pattern.compile("live/(\\d+)\\.m3u8");
    private static final Pattern SEGMENT = Pattern.compile("live/(\\d+)/\\d+\\.ts");
    private static final Pattern IMAGE = Pattern.compile("img/(screenshot|avatar)/(\\d+)\\.png");

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = MediaKit.rest(ex);
        Matcher playlist = PLAYLIST.matcher(path);
        Matcher segment = SEGMENT.matcher(path);
        Matcher image = IMAGE.matcher(path);
        if (path.equals("cache.php")) {
            list(ex, MediaKit.query(ex));
        } else if (playlist.matches() && room(playlist.group(1)) != null) {
            long first = System.currentTimeMillis() / 1000 - 3;
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:")
                    .append(first).append('\n');
            for (long n = first; n < first + 3; n++)
                m3u8.append("#EXTINF:1.000,\n/live/").append(playlist.group(1)).append('/').append(n).append(".ts\n");
            MediaKit.text(ex, 200, "application/vnd.apple.mpegurl", m3u8.toString());
        } else if (segment.matches() && room(segment.group(1)) != null) {
            MediaKit.send(ex, 200, "video/mp2t", MediaKit.resource("live/seg.ts"));
        } else if (image.matches()) {
            boolean avatar = image.group(1).equals("avatar");
            MediaKit.send(ex, 200, "image/png", MediaKit.png(avatar ? 60 : 160, avatar ? 60 : 90, MediaKit.colour(path)));
        } else if (room(path) != null) {
            roomPage(ex, room(path));
        } else {
            MediaKit.text(ex, 404, "text/html", "<html><body><p>房间不存在</p></body></html>");
        }
    }

    private static JsonObject room(String id) {
        for (JsonElement r : DATA.getAsJsonArray("rooms"))
            if (r.getAsJsonObject().get("room").getAsString().equals(id)) return r.getAsJsonObject();
        return null;
    }

    private static String base(HttpExchange ex) {
        return "https://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    private void list(HttpExchange ex, Map<String, String> q) throws IOException {
        if (!"LiveList".equals(q.get("m"))) {
            MediaKit.json(ex, 404, obj("status", 404, "message", "unknown m"));
            return;
        }
        String game = q.getOrDefault("gameId", "");
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement r : DATA.getAsJsonArray("rooms"))
            if (r.getAsJsonObject().get("game").getAsString().equals(game)) rooms.add(r.getAsJsonObject());
        int page = Math.max(1, MediaKit.intParam(q, "page", 1));
        List<Object> datas = new ArrayList<>();
        String base = base(ex);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rooms.size(), page * PAGE_SIZE); i++) {
            JsonObject r = rooms.get(i);
            String id = r.get("room").getAsString();
            datas.add(obj("gid", r.get("game").getAsString(), "gameFullName", DATA.getAsJsonObject("games").get(game),
                    "gameHostName", "seeTogether", "profileRoom", id, "introduction", r.get("title"), "roomName", r.get("title"),
                    "nick", r.get("nick"), "uid", "15" + id, "totalCount", r.get("viewers").getAsString(),
                    "screenshot", base + "img/screenshot/" + id + ".png", "avatar180", base + "img/avatar/" + id + ".png",
                    "liveChannel", "0", "liveSourceType", "0", "screenType", "0", "isBluRay", "1", "bluRayMBitRate", "4M",
                    "attribute", obj("listPos1", obj("sContent", r.get("tag"), "sIcon", ""))));
        }
        int totalPage = (rooms.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        MediaKit.json(ex, 200, obj("status", 200, "message", "", "data", obj("datas", datas, "page", page, "pageSize", PAGE_SIZE,
                "totalPage", totalPage, "totalCount", rooms.size(), "time", System.currentTimeMillis() / 1000)));
    }

    private void roomPage(HttpExchange ex, JsonObject r) throws IOException {
        String id = r.get("room").getAsString();
        String stream = base(ex) + "live/" + id + ".m3u8";
        MediaKit.text(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + MediaKit.html(r.get("title").getAsString()) + "</title></head><body>"
                + "<h1 class=\"host-title\">" + MediaKit.html(r.get("title").getAsString()) + "</h1>"
                + "<p class=\"host-name\">" + MediaKit.html(r.get("nick").getAsString()) + "</p>"
                + "<video id=\"player\" autoplay muted playsinline src=\"" + stream + "\"></video>"
                + "<script>fetch(\"" + stream + "\");</script></body></html>");
    }
}
