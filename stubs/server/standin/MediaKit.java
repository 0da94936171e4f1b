/*
 * Shared by the stand-ins: request parsing, replies, their data files, and the small pictures
 * and sounds they serve, made here in place of the outside services' own files.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class MediaKit {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Where the plain-HTTP stand-ins answer; links between services point here. */
    static final String HTTP = "http://localhost:" + StandIns.PORT + "/";

    private MediaKit() {
    }

    /** The request path after the handler's own context ("/music/song/detail" gives "song/detail"). */
    static String rest(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        String context = ex.getHttpContext().getPath();
        String rest = path.length() > context.length() ? path.substring(context.length()) : "";
        return rest.startsWith("/") ? rest.substring(1) : rest;
    }

    /** This service's own base, as the client reached it ("http://localhost:18080/zhihu/"). */
    static String base(HttpExchange ex) {
        String context = ex.getHttpContext().getPath();
        return (ex instanceof HttpsExchange ? "https://" : "http://")
                + ex.getRequestHeaders().getFirst("Host") + context + (context.endsWith("/") ? "" : "/");
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static int intParam(Map<String, String> q, String key, int fallback) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A JSON object from key, value, key, value... in order. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static void json(HttpExchange ex, int status, Object body) throws IOException {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void text(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void notFound(HttpExchange ex) throws IOException {
        text(ex, 404, "text/plain", "not found");
    }

    /** Sends a whole body, or the one byte range a media player asks for. */
    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        int from = 0;
        int to = body.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        // Only a single range of the form bytes=a-b, bytes=a- or bytes=-n is cut out. A list of
        // ranges does not match the pattern, so it gets the whole body with 200. HTTP allows that
        // in place of a multipart reply.
        if (status == 200 && range != null && range.matches("bytes=\\d*-\\d*") && body.length > 0) {
            String[] ends = range.substring(6).split("-", -1);
            if (ends[0].isEmpty()) {
                from = Math.max(0, body.length - Integer.parseInt(ends[1]));
            } else {
                from = Integer.parseInt(ends[0]);
                if (!ends[1].isEmpty()) to = Math.min(to, Integer.parseInt(ends[1]));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int length = to - from + 1;
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (length == 0 ? -1 : length));
        if (!head && length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body, from, length);
            }
        }
        ex.close();
    }

    /** A data file beside these classes, e.g. "music/songs.json". */
    static byte[] resource(String name) {
        try (InputStream in = MediaKit.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing stand-in data " + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonElement load(String name) {
        return JsonParser.parseString(new String(resource(name), StandardCharsets.UTF_8));
    }

    /** A colour that stays the same for the same name. */
    static int colour(String name) {
        int h = name.hashCode();
        return 0x404040 | (h & 0xbfbfbf);
    }

    /** A w x h PNG shading from one colour to a darker one, top to bottom. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    float k = 1f - 0.5f * y / Math.max(1, h - 1);
                    for (int x = 0; x < w; x++) {
                        row[1 + x * 3] = (byte) (((rgb >> 16) & 0xff) * k);
                        row[2 + x * 3] = (byte) (((rgb >> 8) & 0xff) * k);
                        row[3 + x * 3] = (byte) ((rgb & 0xff) * k);
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(head);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[] {8, 2, 0, 0, 0});
            chunk(png, "IHDR", head.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** A mono 16-bit 8 kHz WAV of a fading tone. */
    static byte[] wav(int millis, double hertz) {
        int rate = 8000;
        int samples = rate * millis / 1000;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        le(out, 36 + samples * 2, 4);
        writeAscii(out, "WAVEfmt ");
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        writeAscii(out, "data");
        le(out, samples * 2, 4);
        for (int i = 0; i < samples; i++) {
            double fade = 1 - (double) i / samples;
            le(out, (int) (8000 * fade * Math.sin(2 * Math.PI * hertz * i / rate)), 2);
        }
        return out.toByteArray();
    }

    /** A silent MPEG-1 Layer III stream (128 kbit/s, 44.1 kHz, mono) of about the given length. */
    static byte[] mp3(int millis) {
        int frames = (int) Math.ceil(millis * 44.1 / 1152);
        byte[] out = new byte[frames * 417];
        for (int f = 0; f < frames; f++) {
            out[f * 417] = (byte) 0xff;
            out[f * 417 + 1] = (byte) 0xfb;
            out[f * 417 + 2] = (byte) 0x90;
            out[f * 417 + 3] = (byte) 0xc0;
        }
        return out;
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((value >> (8 * i)) & 0xff);
    }

    static String html(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
