/*
 * Stands in for the NetEase-style music API behind R.string.music (MusicApi): charts, a chart's
 * songs page by page, song details, playable links (short sounds made here), lyrics, MV links
 * and hot comments, all computed from music/music.json. Song 1004 is paid (fee 1): it gets no
 * link, as for a listener who has not paid.
 */
package standin;

import static standin.MediaKit.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MusicServer implements HttpHandler {
    private static final JsonObject DATA = MediaKit.load("music/music.json").getAsJsonObject();
    private static final Pattern MEDIA = Pattern.compile("media/(\\d+)\\.(mp3|wav)");
    private static final Pattern MV = Pattern.compile("mv/(\\d+)\\.mp4");

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = MediaKit.rest(ex);
        Map<String, String> q = MediaKit.query(ex);
        Matcher media = MEDIA.matcher(path);
        Matcher mv = MV.matcher(path);
        switch (path) {
            case "toplist" -> toplist(ex);
            case "playlist/track/all" -> trackAll(ex, q);
            case "song/detail" -> detail(ex, q);
            case "song/url/v1" -> songUrl(ex, q);
            case "lyric" -> lyric(ex, q);
            case "mv/url" -> mvUrl(ex, q);
            case "comment/music" -> comments(ex, q);
            default -> {
                if (media.matches()) audio(ex, media.group(1), media.group(2));
                else if (mv.matches() && DATA.getAsJsonObject("mvs").has(mv.group(1)))
                    MediaKit.send(ex, 200, "video/mp4", MediaKit.resource("xpc/film.mp4"));
                else if (path.startsWith("pic/") && path.endsWith(".png"))
                    MediaKit.send(ex, 200, "image/png", MediaKit.png(200, 200, MediaKit.colour(path)));
                else MediaKit.notFound(ex);
            }
        }
    }

    private static JsonObject song(long id) {
        for (JsonElement s : DATA.getAsJsonArray("songs"))
            if (s.getAsJsonObject().get("id").getAsLong() == id) return s.getAsJsonObject();
        return null;
    }

    private static JsonObject song(String id) {
        try {
            return song(Long.parseLong(id.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static JsonObject chart(String id) {
        for (JsonElement c : DATA.getAsJsonArray("toplists"))
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        return null;
    }

    /** A song as the API's song lists and details give it. */
    private static Map<String, Object> songJson(JsonObject s) {
        List<Object> artists = new ArrayList<>();
        for (JsonElement a : s.getAsJsonArray("ar"))
            artists.add(obj("id", a.getAsLong(), "name", DATA.getAsJsonObject("artists").get(a.getAsString()).getAsString()));
        JsonArray al = s.getAsJsonArray("al");
        return obj("id", s.get("id"), "name", s.get("name"), "ar", artists,
                "al", obj("id", al.get(0), "name", al.get(1), "picUrl", MediaKit.HTTP + "music/pic/" + al.get(0) + ".png"),
                "dt", s.get("dt"), "mv", s.get("mv"), "fee", s.get("fee"));
    }

    private static Map<String, Object> privilege(JsonObject s) {
        boolean paid = s.get("fee").getAsInt() == 1;
        return obj("id", s.get("id"), "fee", s.get("fee"), "pl", paid ? 0 : 128000, "st", 0);
    }

    private void toplist(HttpExchange ex) throws IOException {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("toplists")) {
            JsonObject c = e.getAsJsonObject();
            list.add(obj("id", c.get("id").getAsString(), "name", c.get("name"), "description", c.get("description"),
                    "updateFrequency", c.get("updateFrequency"), "trackCount", c.getAsJsonArray("tracks").size(),
                    "coverImgUrl", MediaKit.HTTP + "music/pic/list" + c.get("id") + ".png", "toplistType", "S"));
        }
        MediaKit.json(ex, 200, obj("code", 200, "list", list, "artistToplist",
                obj("coverUrl", MediaKit.HTTP + "music/pic/artists.png", "name", "歌手榜", "upateFrequency", "每天更新", "position", 1)));
    }

    private void trackAll(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject c = chart(q.getOrDefault("id", ""));
        if (c == null) {
            MediaKit.json(ex, 404, obj("code", 404, "msg", "歌单不存在"));
            return;
        }
        JsonArray tracks = c.getAsJsonArray("tracks");
        int offset = Math.max(0, MediaKit.intParam(q, "offset", 0));
        int limit = Math.max(0, MediaKit.intParam(q, "limit", tracks.size()));
        List<Object> songs = new ArrayList<>();
        List<Object> privileges = new ArrayList<>();
        for (int i = offset; i < Math.min(tracks.size(), offset + limit); i++) {
            JsonObject s = song(tracks.get(i).getAsLong());
            songs.add(songJson(s));
            privileges.add(privilege(s));
        }
        MediaKit.json(ex, 200, obj("code", 200, "songs", songs, "privileges", privileges));
    }

    private void detail(HttpExchange ex, Map<String, String> q) throws IOException {
        if (q.getOrDefault("ids", "").isBlank()) {
            MediaKit.json(ex, 400, obj("code", 400, "msg", "缺少参数 ids"));
            return;
        }
        List<Object> songs = new ArrayList<>();
        List<Object> privileges = new ArrayList<>();
        for (String id : q.get("ids").split(",")) {
            JsonObject s = song(id);
            if (s == null) continue;
            songs.add(songJson(s));
            privileges.add(privilege(s));
        }
        MediaKit.json(ex, 200, obj("code", 200, "songs", songs, "privileges", privileges));
    }

    /** Lossless levels get a tone as WAV; the lossy levels get an MP3 stream. */
    private static boolean lossless(String level) {
        return List.of("lossless", "hires", "jyeffect", "sky", "jymaster").contains(level);
    }

    private static byte[] sound(JsonObject s, boolean wav) {
        int millis = s.get("dt").getAsInt();
        return wav ? MediaKit.wav(millis, s.get("hz").getAsDouble()) : MediaKit.mp3(millis);
    }

    private void songUrl(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject s = song(q.get("id"));
        String level = q.getOrDefault("level", "standard");
        Object entry;
        if (s == null) {
            entry = obj("id", q.get("id"), "code", 404);
        } else if (s.get("fee").getAsInt() == 1) {
            entry = obj("id", s.get("id"), "code", 200, "fee", 1, "br", 0, "size", 0);
        } else {
            boolean wav = lossless(level);
            entry = obj("id", s.get("id"), "url", MediaKit.HTTP + "music/media/" + s.get("id") + (wav ? ".wav" : ".mp3"),
                    "br", 128000, "size", sound(s, wav).length, "code", 200, "expi", 1200, "type", wav ? "wav" : "mp3",
                    "level", wav ? level : "standard", "fee", s.get("fee"), "time", s.get("dt"));
        }
        MediaKit.json(ex, 200, obj("code", 200, "data", List.of(entry)));
    }

    private void audio(HttpExchange ex, String id, String type) throws IOException {
        JsonObject s = song(id);
        if (s == null) MediaKit.notFound(ex);
        else if (s.get("fee").getAsInt() == 1) MediaKit.text(ex, 403, "text/plain", "paid song");
        else MediaKit.send(ex, 200, type.equals("wav") ? "audio/wav" : "audio/mpeg", sound(s, type.equals("wav")));
    }

    private void lyric(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject s = song(q.get("id"));
        if (s == null) {
            MediaKit.json(ex, 404, obj("code", 404, "msg", "歌曲不存在"));
            return;
        }
        JsonArray lines = s.getAsJsonArray("lrc");
        StringBuilder lrc = new StringBuilder();
        for (JsonElement line : lines) lrc.append(line.getAsString()).append('\n');
        boolean pure = lines.isEmpty();
        MediaKit.json(ex, 200, obj("code", 200, "pureMusic", pure,
                "lrc", obj("version", pure ? 0 : lines.size(), "lyric", pure ? "[00:00.000]纯音乐，请欣赏\n" : lrc.toString()),
                "tlyric", obj("version", 0, "lyric", ""), "romalrc", obj("version", 0, "lyric", ""),
                "klyric", obj("version", 0, "lyric", "")));
    }

    private void mvUrl(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = q.getOrDefault("id", "");
        if (!DATA.getAsJsonObject("mvs").has(id)) {
            MediaKit.json(ex, 404, obj("code", 404, "data", obj("id", id, "code", 404, "msg", "MV不存在")));
            return;
        }
        MediaKit.json(ex, 200, obj("code", 200, "data", obj("id", Long.parseLong(id), "url", MediaKit.HTTP + "music/mv/" + id + ".mp4",
                "r", 480, "size", MediaKit.resource("xpc/film.mp4").length, "code", 200, "expi", 3600, "fee", 0, "mvFee", 0)));
    }

    /** Newest first in "comments"; on the first page also the best liked (50 likes or more) as "hotComments". */
    private void comments(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject s = song(q.get("id"));
        if (s == null) {
            MediaKit.json(ex, 404, obj("code", 404, "msg", "歌曲不存在"));
            return;
        }
        int offset = Math.max(0, MediaKit.intParam(q, "offset", 0));
        int limit = Math.max(0, MediaKit.intParam(q, "limit", 20));
        List<JsonArray> all = new ArrayList<>();
        for (JsonElement c : s.getAsJsonArray("comments")) all.add(c.getAsJsonArray());
        all.sort(Comparator.comparing((JsonArray c) -> c.get(2).getAsString()).reversed());
        List<Object> page = new ArrayList<>();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) page.add(comment(s, all.get(i)));
        List<Object> hot = new ArrayList<>();
        if (offset == 0) {
            all.stream().filter(c -> c.get(3).getAsInt() >= 50)
                    .sorted(Comparator.comparingInt((JsonArray c) -> c.get(3).getAsInt()).reversed())
                    .limit(15).forEach(c -> hot.add(comment(s, c)));
        }
        MediaKit.json(ex, 200, obj("code", 200, "total", all.size(), "more", offset + limit < all.size(),
                "isMusician", false, "userId", -1, "topComments", List.of(), "hotComments", hot, "comments", page));
    }

    private static Map<String, Object> comment(JsonObject song, JsonArray c) {
        String nickname = c.get(0).getAsString();
        // Only a date is stored for each comment, so every comment is stamped 20:00 at UTC+8 on
        // that day. The real service gives the moment each comment was posted.
        long time = LocalDate.parse(c.get(2).getAsString()).atTime(20, 0).toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
        // The user id comes from the nickname's hash, unlike the real service's account ids. The
        // same nickname therefore always gets the same id and the same avatar picture.
        long userId = Math.abs((long) nickname.hashCode());
        return obj("user", obj("userId", userId, "nickname", nickname, "avatarUrl", MediaKit.HTTP + "music/pic/user" + userId + ".png",
                        "vipType", 0, "userType", 0),
                "commentId", song.get("id").getAsLong() * 1000 + Math.abs(c.get(1).getAsString().hashCode() % 1000),
                "content", c.get(1), "time", time, "timeStr", c.get(2), "likedCount", c.get(3), "liked", false,
                "beReplied", List.of(), "status", 0, "parentCommentId", 0, "owner", false);
    }
}
