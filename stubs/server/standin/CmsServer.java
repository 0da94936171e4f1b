/*
 * Stand-in for a MacCMS-style play source (the non-{keyword} entry of search.json): its vod API
 * (ac=detail with wd= or ids=), the episode pages its play links name, the streams those pages
 * load, and poster images. Mounted at /cms/.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.CmsServerData.Film;

public class CmsServer implements HttpHandler {
    static final String BASE = MediaKit.HTTP + "cms/";
    /** The two lines every film is offered on: the first streams HLS, the second MP4. */
    static final String[] LINES = {"云播高清", "云播备用"};

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/cms/".length());
        String[] p = path.split("/");
        // Any path beginning with api.php is answered as the vod API here. MacCMS answers vod
        // requests only under api.php/provide/vod/, and other providers under api.php are
        // separate.
        if (path.startsWith("api.php")) {
            api(ex, MediaKit.query(ex));
        } else if (p.length == 4 && p[0].equals("play") && p[3].endsWith(".html")) {
            play(ex, p[1], p[2], p[3].substring(0, p[3].length() - 5));
        } else if (p.length == 2 && p[0].equals("media")) {
            CmsServerData.media(ex, p[1]);
        } else if (p.length == 2 && p[0].equals("img")) {
            CmsServerData.png(ex, "cms/" + p[1]);
        } else {
            MediaKit.notFound(ex);
        }
    }

    /**
     * Only ids, wd, pg and ac are read. The t (type) and h (hours since update) filters that
     * MacCMS's vod API accepts are ignored, so every film whose name contains wd comes back
     * regardless of its type or update time.
     */
    private void api(HttpExchange ex, Map<String, String> q) throws IOException {
        List<Film> found = new ArrayList<>();
        String ids = q.get("ids");
        String wd = q.getOrDefault("wd", "").trim().toLowerCase();
        if (ids != null) {
            for (String id : ids.split(",")) {
                Film f = CmsServerData.byId(id.trim());
                if (f != null) found.add(f);
            }
        } else {
            for (Film f : CmsServerData.films()) if (f.name.toLowerCase().contains(wd)) found.add(f);
        }
        int limit = 20;
        int pg = Math.max(1, MediaKit.intParam(q, "pg", 1));
        List<Map<String, Object>> list = new ArrayList<>();
        boolean detail = "detail".equals(q.get("ac")) || "videolist".equals(q.get("ac"));
        for (Film f : CmsServerData.page(found, (pg - 1) * limit, limit)) list.add(vod(f, detail));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", 1);
        out.put("msg", "数据列表");
        out.put("page", pg);
        out.put("pagecount", Math.max(1, (found.size() + limit - 1) / limit));
        out.put("limit", String.valueOf(limit));
        out.put("total", found.size());
        out.put("list", list);
        MediaKit.json(ex, 200, out);
    }

    private static Map<String, Object> vod(Film f, boolean detail) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("vod_id", f.id);
        v.put("type_id", f.form.equals("电影") ? 1 : f.form.equals("综艺") ? 3 : 2);
        v.put("type_name", f.form);
        v.put("vod_name", f.name);
        v.put("vod_pic", BASE + "img/" + f.id + ".png");
        v.put("vod_remarks", f.remarks);
        v.put("vod_year", f.year);
        v.put("vod_area", f.area);
        v.put("vod_class", String.join(",", f.genres));
        v.put("vod_actor", String.join(",", f.actors));
        v.put("vod_director", f.director);
        v.put("vod_blurb", f.blurb());
        v.put("vod_content", "<p>" + String.join("</p><p>", f.summary) + "</p>");
        v.put("vod_total", f.episodes.size());
        v.put("vod_serial", String.valueOf(f.episodes.size()));
        v.put("vod_douban_id", f.douban);
        v.put("vod_douban_score", f.rating);
        v.put("vod_score", f.rating);
        v.put("vod_time", f.year + "-12-01 12:00:00");
        if (detail) {
            v.put("vod_play_from", String.join("$$$", LINES));
            v.put("vod_play_server", "no$$$no");
            v.put("vod_play_note", "$$$");
            List<String> urls = new ArrayList<>();
            for (int l = 0; l < LINES.length; l++) {
                List<String> eps = new ArrayList<>();
                for (int e = 0; e < f.episodes.size(); e++)
                    eps.add(f.episodes.get(e) + "$" + BASE + "play/" + f.id + "/" + l + "/" + e + ".html");
                urls.add(String.join("#", eps));
            }
            v.put("vod_play_url", String.join("$$$", urls));
        }
        return v;
    }

    private void play(HttpExchange ex, String id, String line, String ep) throws IOException {
        Film f = CmsServerData.byId(id);
        int l, e;
        try {
            l = Integer.parseInt(line);
            e = Integer.parseInt(ep);
        } catch (NumberFormatException bad) {
            MediaKit.notFound(ex);
            return;
        }
        if (f == null || l < 0 || l >= LINES.length || e < 0 || e >= f.episodes.size()) {
            MediaKit.notFound(ex);
            return;
        }
        String media = BASE + "media/" + f.id + "-" + l + "-" + e + (l == 0 ? ".m3u8" : ".mp4");
        MediaKit.text(ex, 200, "text/html", CmsServerData.episodePage(f.name + " " + f.episodes.get(e), media));
    }
}
