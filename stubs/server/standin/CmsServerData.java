/*
 * Shared by the movie stand-ins (CmsServer, SiteServer, DoubanServer, AqyServer, ConfigServer): the
 * small film catalogue they all answer from (cms/films.json), its posters, and the tiny media files
 * the episode pages load. Requests and replies go through MediaKit.
 */
package standin;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class CmsServerData {
    /** One film or show; the same few are served by every movie stand-in. */
    static final class Film {
        int id;
        String douban;
        String name;
        String type;      // movie | tv (Douban's split)
        String form;      // 电影 | 电视剧 | 综艺
        String year;
        String date;
        String area;
        String region;
        String platform;
        List<String> genres = List.of();
        List<String> tags = List.of();
        String director;
        List<String> actors = List.of();
        int runtime;
        String rating;
        int votes;
        boolean showing;
        int hot;
        String remarks;
        List<String> episodes = List.of();
        List<String> summary = List.of();

        String blurb() {
            return String.join("", summary);
        }

        /** The words a recommend reply may suggest: genres, platform and the free tags. */
        Set<String> genresAndTags() {
            Set<String> s = new LinkedHashSet<>(genres);
            if (platform != null) s.add(platform);
            s.addAll(tags);
            return s;
        }

        /** Every filter word this film answers to: genres, place, year, decade, form, platform, tags. */
        Set<String> allTags() {
            Set<String> s = new LinkedHashSet<>(genres);
            s.add(region);
            s.add(area);
            s.add(year);
            s.add(year.substring(0, 3) + "0年代");
            s.add(form);
            if (platform != null) s.add(platform);
            s.addAll(tags);
            return s;
        }
    }

    private static List<Film> films;
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private CmsServerData() {
    }

    static synchronized List<Film> films() {
        if (films == null) films = load("cms/films.json", new TypeToken<List<Film>>() { });
        return films;
    }

    static Film byId(String id) {
        for (Film f : films()) if (String.valueOf(f.id).equals(id)) return f;
        return null;
    }

    static Film byDouban(String id) {
        for (Film f : films()) if (f.douban.equals(id)) return f;
        return null;
    }

    static <T> T load(String name, TypeToken<T> type) {
        return MediaKit.GSON.fromJson(new String(MediaKit.resource(name), StandardCharsets.UTF_8), type.getType());
    }

    static <T> List<T> page(List<T> all, int start, int count) {
        if (start < 0 || count <= 0 || start >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + count)));
    }

    /** A small PNG whose colour follows the name, so different posters differ. */
    static void png(HttpExchange ex, String name) throws IOException {
        MediaKit.send(ex, 200, "image/png", IMAGES.computeIfAbsent(name, n -> MediaKit.png(24, 32, MediaKit.colour(n))));
    }

    /** An episode page: what a player page does, it loads its stream as a resource. */
    static String episodePage(String title, String mediaUrl) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + MediaKit.html(title) + "</title></head><body>"
                + "<h1>" + MediaKit.html(title) + "</h1>"
                + "<video id=\"player\" controls autoplay src=\"" + MediaKit.html(mediaUrl) + "\"></video>"
                + "</body></html>";
    }

    /**
     * Serves a stream file named after its episode: NAME.m3u8 (a one-segment HLS playlist),
     * NAME-N.ts (null transport-stream packets) or NAME.mp4 (a bare file-type box).
     */
    static void media(HttpExchange ex, String file) throws IOException {
        if (file.endsWith(".m3u8")) {
            String base = file.substring(0, file.length() - 5);
            String list = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:10.0,\n" + base + "-0.ts\n#EXT-X-ENDLIST\n";
            MediaKit.send(ex, 200, "application/vnd.apple.mpegurl", list.getBytes(StandardCharsets.UTF_8));
        } else if (file.endsWith(".ts")) {
            byte[] ts = new byte[188 * 4];
            Arrays.fill(ts, (byte) 0xff);
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1f;
                ts[i + 2] = (byte) 0xff;
                ts[i + 3] = 0x10;
            }
            MediaKit.send(ex, 200, "video/mp2t", ts);
        } else if (file.endsWith(".mp4")) {
            byte[] ftyp = ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII))
                    .putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII)).array();
            MediaKit.send(ex, 200, "video/mp4", ftyp);
        } else {
            MediaKit.notFound(ex);
        }
    }
}
