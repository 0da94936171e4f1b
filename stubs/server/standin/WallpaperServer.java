/*
 * Stands in for the wallpaper service behind R.string.wallpaper (WallpaperApi): the categories,
 * a category's wallpapers and the latest ones, paged by limit/skip and sorted by order (new or
 * hot), and the keyword search the app asks of https://so.picasso.adesk.com (served through Tls).
 * Data: wallpaper/wallpapers.json; the pictures are PNGs made here.
 */
package standin;

import static standin.MediaKit.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WallpaperServer implements HttpHandler {
    private static final JsonObject DATA = MediaKit.load("wallpaper/wallpapers.json").getAsJsonObject();
    private static final String SEARCH = "v1/search/vertical/resource/";
    private static final Pattern CATEGORY = Pattern.compile("v1/vertical/category/([^/]+)/vertical");
    private static final Pattern IMAGE = Pattern.compile("(img|preview|thumb|cover)/([0-9a-f]+)\\.png");

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = MediaKit.rest(ex);
        Map<String, String> q = MediaKit.query(ex);
        Matcher category = CATEGORY.matcher(path);
        Matcher image = IMAGE.matcher(path);
        if (path.equals("v1/vertical/category")) {
            categories(ex);
        } else if (path.equals("v1/vertical/vertical")) {
            page(ex, q, w -> true);
        } else if (category.matches()) {
            int index = categoryIndex(category.group(1));
            if (index < 0) MediaKit.json(ex, 404, obj("code", 1, "msg", "no such category"));
            else page(ex, q, w -> w.get("cat").getAsInt() == index);
        } else if (path.startsWith(SEARCH)) {
            String keyword = path.substring(SEARCH.length()).trim().toLowerCase(Locale.ROOT);
            page(ex, q, w -> keyword.isEmpty() || words(w).contains(keyword));
        } else if (image.matches()) {
            int[] size = switch (image.group(1)) {
                case "img" -> new int[] {180, 320};
                case "preview" -> new int[] {135, 240};
                case "thumb" -> new int[] {90, 160};
                default -> new int[] {320, 160};
            };
            MediaKit.send(ex, 200, "image/png", MediaKit.png(size[0], size[1], MediaKit.colour(image.group(2))));
        } else {
            MediaKit.notFound(ex);
        }
    }

    private static int categoryIndex(String id) {
        JsonArray cats = DATA.getAsJsonArray("categories");
        for (int i = 0; i < cats.size(); i++)
            if (cats.get(i).getAsJsonObject().get("id").getAsString().equals(id)) return i;
        return -1;
    }

    /** What a search looks in: the tags, the description and the category's names. */
    private static String words(JsonObject w) {
        JsonObject cat = DATA.getAsJsonArray("categories").get(w.get("cat").getAsInt()).getAsJsonObject();
        return (w.get("tag") + " " + w.get("desc").getAsString() + " " + cat.get("name").getAsString() + " "
                + cat.get("ename").getAsString()).toLowerCase(Locale.ROOT);
    }

    private static List<JsonObject> wallpapers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement w : DATA.getAsJsonArray("wallpapers")) list.add(w.getAsJsonObject());
        return list;
    }

    private void categories(HttpExchange ex) throws IOException {
        List<Object> list = new ArrayList<>();
        JsonArray cats = DATA.getAsJsonArray("categories");
        for (int i = 0; i < cats.size(); i++) {
            JsonObject c = cats.get(i).getAsJsonObject();
            int index = i;
            List<JsonObject> own = wallpapers().stream().filter(w -> w.get("cat").getAsInt() == index)
                    .sorted(Comparator.comparingLong((JsonObject w) -> w.get("atime").getAsLong()).reversed()).toList();
            String cover = MediaKit.HTTP + "wallpaper/cover/" + c.get("id").getAsString() + ".png";
            list.add(obj("id", c.get("id"), "name", c.get("name"), "ename", c.get("ename"), "rname", c.get("name"),
                    "count", own.size(), "cover", cover, "picasso_cover", cover, "icover", cover, "rank", i + 1,
                    "sn", i + 1, "type", 1, "atime", own.isEmpty() ? 0 : own.get(0).get("atime").getAsLong(), "filter", List.of()));
        }
        MediaKit.json(ex, 200, obj("code", 0, "msg", "success", "res", obj("category", list)));
    }

    private void page(HttpExchange ex, Map<String, String> q, Predicate<JsonObject> which) throws IOException {
        int limit = Math.max(0, MediaKit.intParam(q, "limit", 30));
        int skip = Math.max(0, MediaKit.intParam(q, "skip", 0));
        String key = "hot".equals(q.get("order")) ? "favs" : "atime";
        List<JsonObject> all = wallpapers().stream().filter(which)
                .sorted(Comparator.comparingLong((JsonObject w) -> w.get(key).getAsLong()).reversed()).toList();
        List<Object> vertical = new ArrayList<>();
        for (JsonObject w : all.subList(Math.min(skip, all.size()), Math.min(all.size(), skip + limit))) {
            String id = w.get("id").getAsString();
            String cid = DATA.getAsJsonArray("categories").get(w.get("cat").getAsInt()).getAsJsonObject().get("id").getAsString();
            String img = MediaKit.HTTP + "wallpaper/img/" + id + ".png";
            vertical.add(obj("id", id, "img", img, "wp", img, "preview", MediaKit.HTTP + "wallpaper/preview/" + id + ".png",
                    "thumb", MediaKit.HTTP + "wallpaper/thumb/" + id + ".png", "desc", w.get("desc"), "tag", w.get("tag"),
                    "cid", List.of(cid), "atime", w.get("atime"), "favs", w.get("favs"), "views", w.get("favs").getAsLong() * 10,
                    "rank", w.get("favs"), "source_type", "vertical", "store", "", "ncos", 0, "cr", false, "xr", false,
                    "rule", "?imageMogr2/thumbnail/$<Width>x$<Height>", "ratio", obj("x", "9", "y", "16")));
        }
        MediaKit.json(ex, 200, obj("code", 0, "msg", "success", "res", obj("vertical", vertical, "total", all.size())));
    }
}
