/*
 * Stand-in for the video site's search helpers behind R.string.aqy_hot (the hot-search ranking)
 * and R.string.aqy_think (suggestions as the user types), answered from the shared film
 * catalogue. Mounted at /aqy/ (hot, think, img/).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.CmsServerData.Film;

public class AqyServer implements HttpHandler {
    static final String BASE = MediaKit.HTTP + "aqy/";
    private static final int HOT_PAGE = 10;

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/aqy/".length());
        Map<String, String> q = MediaKit.query(ex);
        if (path.equals("hot")) {
            hot(ex, q);
        } else if (path.equals("think")) {
            think(ex, q);
        } else if (path.startsWith("img/") && path.indexOf('/', 4) < 0) {
            CmsServerData.png(ex, "aqy/" + path.substring(4));
        } else {
            MediaKit.notFound(ex);
        }
    }

    /** The site's channel ids: 1 films, 2 series, 4 animation, 6 variety; -1 (or none) all. */
    private static boolean inChannel(Film f, int channel) {
        return switch (channel) {
            case 1 -> f.form.equals("电影");
            case 2 -> f.form.equals("电视剧") && !f.genres.contains("动画");
            case 4 -> f.genres.contains("动画");
            case 6 -> f.form.equals("综艺");
            default -> true;
        };
    }

    private static String channelName(Film f) {
        return f.genres.contains("动画") ? "动漫" : f.form;
    }

    /** hot?category_id=&pg_num=: the catalogue by heat, ten a page, ranked from 1. */
    private void hot(HttpExchange ex, Map<String, String> q) throws IOException {
        int channel = MediaKit.intParam(q, "category_id", -1);
        int pg = Math.max(1, MediaKit.intParam(q, "pg_num", 1));
        List<Film> ranked = new ArrayList<>();
        for (Film f : CmsServerData.films()) if (inChannel(f, channel)) ranked.add(f);
        ranked.sort(Comparator.comparingInt((Film f) -> f.hot).reversed());
        List<Map<String, Object>> content = new ArrayList<>();
        int rank = (pg - 1) * HOT_PAGE;
        for (Film f : CmsServerData.page(ranked, rank, HOT_PAGE)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("title", f.name);
            c.put("img", BASE + "img/" + f.id + ".png");
            c.put("desc", f.summary.isEmpty() ? "" : f.summary.get(0));
            c.put("tags", String.join(",", f.genres));
            c.put("danmu", String.valueOf(f.hot / 10));
            c.put("tuijian", channelName(f));
            c.put("index", String.valueOf(f.hot));
            c.put("indexType", "热度");
            c.put("pageUrl", BASE + "v/" + f.id + ".html");
            c.put("aid", String.valueOf(f.id * 100));
            c.put("id", String.valueOf(f.id));
            c.put("tvid", String.valueOf(f.id * 100 + 1));
            c.put("babang", String.valueOf(++rank));
            content.add(c);
        }
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("cardSubTitle", "热搜榜");
        inner.put("content", content);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("base", Map.of("isOnline", true));
        data.put("formatData", Map.of("data", inner));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", "A00000");
        out.put("data", data);
        MediaKit.json(ex, 200, out);
    }

    /** think?key=&rltnum=: titles starting with key, most watched first, at most rltnum. */
    private void think(HttpExchange ex, Map<String, String> q) throws IOException {
        String key = q.getOrDefault("key", "").trim().toLowerCase();
        int max = MediaKit.intParam(q, "rltnum", 10);
        List<Film> hits = new ArrayList<>();
        if (!key.isEmpty())
            for (Film f : CmsServerData.films()) if (f.name.toLowerCase().startsWith(key)) hits.add(f);
        hits.sort(Comparator.comparingInt((Film f) -> f.hot).reversed());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Film f : CmsServerData.page(hits, 0, max)) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("name", f.name);
            d.put("cname", channelName(f));
            d.put("year", Integer.parseInt(f.year));
            d.put("region", f.area);
            d.put("aid", f.id * 100L);
            d.put("vid", f.id * 100L + 1);
            d.put("link", BASE + "v/" + f.id + ".html");
            d.put("picture_url", BASE + "img/" + f.id + ".png");
            d.put("match_part", f.name.substring(0, Math.min(key.length(), f.name.length())));
            d.put("main_actor", f.actors);
            d.put("director", List.of(f.director));
            d.put("final_score", f.hot / 1000.0);
            d.put("presentation_element", Map.of("show_reason", f.remarks, "picture_url", BASE + "img/" + f.id + ".png",
                    "tags", List.of(Map.of("name", channelName(f), "style", "1"))));
            data.add(d);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", "A00000");
        out.put("attributes", Map.of("event_id", Integer.toHexString(key.hashCode()), "bkt", "think"));
        out.put("data", data);
        out.put("show_query_count", data.size());
        MediaKit.json(ex, 200, out);
    }
}
