/*
 * Shared by the movie stand-ins (CmsServer, SiteServer, DoubanServer, AqyServer, ConfigServer): the
 * small film catalogue they all answer from (cms/films.json), and the plumbing they share: query
 * parsing, replies, generated PNG images and the tiny media files the episode pages load.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class CmsServerData {
    static final String HOST = "http://localhost:" + StandIns.PORT;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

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
        InputStream in = CmsServerData.class.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException("missing data file standin/" + name);
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, type.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = CmsServerData.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    static int intParam(Map<String, String> q, String key, int def) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static <T> List<T> page(List<T> all, int start, int count) {
        if (start < 0 || count <= 0 || start >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + count)));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void html(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small PNG whose colour follows the name, so different posters differ. */
    static void png(HttpExchange ex, String name) throws IOException {
        send(ex, 200, "image/png", IMAGES.computeIfAbsent(name, CmsServerData::makePng));
    }

    private static byte[] makePng(String seed) {
        int w = 24, h = 32, c = seed.hashCode();
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                boolean band = y > h * 2 / 3;
                raw[i++] = (byte) (band ? 255 : c >> 16);
                raw[i++] = (byte) (band ? 255 : c >> 8);
                raw[i++] = (byte) (band ? 255 : c);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = Arrays.copyOf(buf, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** An episode page: what a player page does, it loads its stream as a resource. */
    static String episodePage(String title, String mediaUrl) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + "<h1>" + esc(title) + "</h1>"
                + "<video id=\"player\" controls autoplay src=\"" + esc(mediaUrl) + "\"></video>"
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
            send(ex, 200, "application/vnd.apple.mpegurl", list.getBytes(StandardCharsets.UTF_8));
        } else if (file.endsWith(".ts")) {
            byte[] ts = new byte[188 * 4];
            Arrays.fill(ts, (byte) 0xff);
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1f;
                ts[i + 2] = (byte) 0xff;
                ts[i + 3] = 0x10;
            }
            send(ex, 200, "video/mp2t", ts);
        } else if (file.endsWith(".mp4")) {
            byte[] ftyp = ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII))
                    .putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII)).array();
            send(ex, 200, "video/mp4", ftyp);
        } else {
            notFound(ex);
        }
    }
}
