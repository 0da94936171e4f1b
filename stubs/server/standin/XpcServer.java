/*
 * Stands in for XinPianChang behind R.string.新片场 (XPCApi): the discover/article page whose
 * _ssgManifest.js script names the site's build key, the Next.js data pages
 * _next/data/{key}/discover/article.json and .../discover/article/{c1}-{c2}-...-{sort}-pp{page}.json
 * (four films a page, filtered by category and sorted by score, new or view; a stale key gets
 * 404), and each film's page a{id} whose video loads media/{id}.mp4, the link the app sniffs.
 * Data: xpc/films.json; the video is xpc/film.mp4.
 */
package standin;

import static standin.MediaKit.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class XpcServer implements HttpHandler {
    private static final JsonObject DATA = MediaKit.load("xpc/films.json").getAsJsonObject();
    /** The build key changes whenever the data does, as a site's does with each build. */
    static final String KEY;
    private static final int PER_PAGE = 4;
    private static final Pattern DATA_PAGE =
            Pattern.compile("_next/data/([^/]+)/discover/article(?:/(\\w+)-(\\w+)-(\\w+)-(\\w+)-(\\w+)-(\\w+)-(\\w+)-pp(\\d+))?\\.json");
    private static final Pattern FILM = Pattern.compile("a(\\d+)");
    private static final Pattern MEDIA = Pattern.compile("media/(\\d+)\\.mp4");
    private static final Pattern IMAGE = Pattern.compile("img/(cover|avatar)/(\\w+)\\.png");

    static {
        CRC32 crc = new CRC32();
        crc.update(MediaKit.resource("xpc/films.json"));
        KEY = "sb" + Long.toHexString(crc.getValue());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = MediaKit.rest(ex);
        Matcher data = DATA_PAGE.matcher(path);
        Matcher film = FILM.matcher(path);
        Matcher media = MEDIA.matcher(path);
        Matcher image = IMAGE.matcher(path);
        if (path.equals("discover/article")) {
            discoverPage(ex);
        } else if (path.equals("_next/static/" + KEY + "/_ssgManifest.js")) {
            MediaKit.text(ex, 200, "application/javascript", "self.__SSG_MANIFEST=new Set;self.__SSG_MANIFEST_CB&&self.__SSG_MANIFEST_CB()");
        } else if (data.matches() && data.group(1).equals(KEY)) {
            dataPage(ex, data);
        } else if (film.matches() && film(film.group(1)) != null) {
            filmPage(ex, film(film.group(1)));
        } else if (media.matches() && film(media.group(1)) != null) {
            // Each film id that is found gets the same xpc/film.mp4 bytes; on the site, each film
            // has its own video.
            MediaKit.send(ex, 200, "video/mp4", MediaKit.resource("xpc/film.mp4"));
        } else if (image.matches()) {
            boolean cover = image.group(1).equals("cover");
            MediaKit.send(ex, 200, "image/png", MediaKit.png(cover ? 192 : 60, cover ? 108 : 60, MediaKit.colour(image.group(2))));
        } else {
            MediaKit.text(ex, 404, "text/html", "<html><body><h1>404</h1></body></html>");
        }
    }

    private static JsonObject film(String id) {
        for (JsonElement f : DATA.getAsJsonArray("films"))
            if (f.getAsJsonObject().get("id").getAsString().equals(id)) return f.getAsJsonObject();
        return null;
    }

    private void discoverPage(HttpExchange ex) throws IOException {
        // Only _ssgManifest.js of the three scripts named here is served by handle. main.js and
        // _buildManifest.js fall to its 404 branch, while a Next.js site serves all three.
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>发现 - 新片场</title>")
                .append("<script src=\"/_next/static/chunks/main.js\" defer></script>")
                .append("<script src=\"/_next/static/").append(KEY).append("/_buildManifest.js\" defer></script>")
                .append("<script src=\"/_next/static/").append(KEY).append("/_ssgManifest.js\" defer></script>")
                .append("</head><body><div id=\"__next\"><ul>");
        for (JsonElement f : DATA.getAsJsonArray("films"))
            html.append("<li><a href=\"/a").append(f.getAsJsonObject().get("id").getAsString()).append("\">")
                    .append(MediaKit.html(f.getAsJsonObject().get("title").getAsString())).append("</a></li>");
        MediaKit.text(ex, 200, "text/html", html.append("</ul></div></body></html>").toString());
    }

    private void dataPage(HttpExchange ex, Matcher m) throws IOException {
        boolean first = m.group(2) == null;
        String cate1 = first ? "0" : m.group(2);
        String cate2 = first ? "0" : m.group(3);
        String sort = first ? "score" : m.group(8);
        int page = first ? 1 : Math.max(1, Integer.parseInt(m.group(9)));
        String key = switch (sort) {
            case "new" -> "time";
            case "view" -> "views";
            default -> "score";
        };
        List<JsonObject> films = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("films")) {
            JsonObject f = e.getAsJsonObject();
            var cat = f.getAsJsonArray("cat");
            if ((cate1.equals("0") || cat.get(0).getAsString().equals(cate1)) && (cate2.equals("0") || cat.get(1).getAsString().equals(cate2)))
                films.add(f);
        }
        films.sort(Comparator.comparingDouble((JsonObject f) -> f.get(key).getAsDouble()).reversed());
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(films.size(), page * PER_PAGE); i++) list.add(item(films.get(i)));
        boolean more = page * PER_PAGE < films.size();
        String slug = first ? "0-0-all-all-0-0-score" : String.join("-", cate1, cate2, m.group(4), m.group(5), m.group(6), m.group(7), sort);
        MediaKit.json(ex, 200, obj("__N_SSP", true, "pageProps", obj(
                "discoverParam", obj("page", page, "sort", sort, "cate1Id", cate1, "cate2Id", cate2,
                        "resolution", first ? "all" : m.group(4), "duration", first ? "all" : m.group(5)),
                "discoverArticleData", obj("per_page", PER_PAGE, "current_mark", page, "total", films.size(), "list", list,
                        "next_page_url", more ? MediaKit.base(ex) + "discover/article/" + slug + "-pp" + (page + 1) : ""),
                "categories", DATA.get("categories"))));
    }

    private static Object item(JsonObject f) {
        String id = f.get("id").getAsString();
        String by = f.get("by").getAsString();
        var cat = f.getAsJsonArray("cat");
        JsonObject parent = null;
        JsonObject child = null;
        for (JsonElement c : DATA.getAsJsonArray("categories")) {
            if (!c.getAsJsonObject().get("id").equals(cat.get(0))) continue;
            parent = c.getAsJsonObject();
            for (JsonElement s : parent.getAsJsonArray("children"))
                if (s.getAsJsonObject().get("id").equals(cat.get(1))) child = s.getAsJsonObject();
        }
        // count_like is count_view divided by 20, so 4000 views give 200 likes, and is_private is
        // 0 for every film. The site reports each film's own like count.
        return obj("id", id, "title", f.get("title"), "content", f.get("about"), "duration", f.get("duration"),
                "cover", MediaKit.HTTP + "xpc/img/cover/" + id + ".png", "web_url", MediaKit.HTTP + "xpc/a" + id,
                "publish_time", f.get("time"), "resource_type", "article", "is_private", 0,
                "count", obj("count_view", f.get("views"), "count_like", f.get("views").getAsLong() / 20, "score", f.get("score")),
                "categories", List.of(obj("id", parent.get("id"), "category_name", parent.get("name"),
                        "sub", obj("id", child.get("id"), "category_name", child.get("name")))),
                "author", obj("userId", by, "role", "导演", "userinfo", obj("id", by, "username", DATA.getAsJsonObject("authors").get(by),
                        "avatar", MediaKit.HTTP + "xpc/img/avatar/" + by + ".png")));
    }

    private void filmPage(HttpExchange ex, JsonObject f) throws IOException {
        String id = f.get("id").getAsString();
        MediaKit.text(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + MediaKit.html(f.get("title").getAsString()) + " - 新片场</title></head><body>"
                + "<h1>" + MediaKit.html(f.get("title").getAsString()) + "</h1>"
                + "<p>" + MediaKit.html(f.get("about").getAsString()) + "</p>"
                + "<video id=\"xpc-video\" controls autoplay muted playsinline src=\"" + MediaKit.HTTP + "xpc/media/" + id + ".mp4\"></video>"
                + "</body></html>");
    }
}
