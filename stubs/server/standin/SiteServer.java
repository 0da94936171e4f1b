/*
 * Stand-in for an HTML play source (the {keyword} entry of search.json): a search page and detail
 * pages with play lists, shaped for the XPath selectors search.json gives for it, plus its episode
 * pages, streams and posters. Mounted at /site/.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import standin.CmsServerData.Film;

public class SiteServer implements HttpHandler {
    static final String BASE = MediaKit.HTTP + "site/";
    static final String[] LINES = {"线路一", "线路二"};

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/site/".length());
        String[] p = path.split("/");
        if (path.equals("search.html")) {
            search(ex, MediaKit.query(ex).getOrDefault("wd", "").trim());
        } else if (p.length == 2 && p[0].equals("detail") && p[1].endsWith(".html")) {
            detail(ex, CmsServerData.byId(p[1].substring(0, p[1].length() - 5)));
        } else if (p.length == 4 && p[0].equals("play") && p[3].endsWith(".html")) {
            play(ex, p[1], p[2], p[3].substring(0, p[3].length() - 5));
        } else if (p.length == 2 && p[0].equals("media")) {
            CmsServerData.media(ex, p[1]);
        } else if (p.length == 2 && p[0].equals("img")) {
            CmsServerData.png(ex, "site/" + p[1]);
        } else {
            MediaKit.notFound(ex);
        }
    }

    private static String head(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + MediaKit.html(title)
                + " - 影视小站</title></head><body><div class=\"header\"><a href=\"" + BASE + "\">影视小站</a></div>";
    }

    private void search(HttpExchange ex, String wd) throws IOException {
        List<Film> found = new ArrayList<>();
        for (Film f : CmsServerData.films())
            if (!wd.isEmpty() && f.name.toLowerCase().contains(wd.toLowerCase())) found.add(f);
        StringBuilder b = new StringBuilder(head("搜索 " + wd));
        b.append("<div class=\"search-box\"><h2>搜索“").append(MediaKit.html(wd)).append("”，找到 ")
                .append(found.size()).append(" 部影片</h2><ul class=\"search-list\">");
        for (Film f : found) {
            String link = BASE + "detail/" + f.id + ".html";
            b.append("<li class=\"search-item\">")
                    .append("<a class=\"thumb\" href=\"").append(link).append("\"><img src=\"").append(BASE)
                    .append("img/").append(f.id).append(".png\" alt=\"").append(MediaKit.html(f.name)).append("\"></a>")
                    .append("<div class=\"detail\"><h3><a href=\"").append(link).append("\">")
                    .append(MediaKit.html(f.name)).append("</a></h3>")
                    .append("<span class=\"remarks\">").append(MediaKit.html(f.remarks)).append("</span>")
                    .append("<p class=\"year\">").append(f.year).append("</p>")
                    .append("<p class=\"class\">").append(MediaKit.html(String.join(",", f.genres))).append("</p>")
                    .append("<p class=\"actor\">").append(MediaKit.html(String.join(",", f.actors))).append("</p>")
                    .append("<p class=\"blurb\">").append(MediaKit.html(f.blurb())).append("</p>")
                    .append("</div></li>");
        }
        b.append("</ul></div></body></html>");
        MediaKit.text(ex, 200, "text/html", b.toString());
    }

    private void detail(HttpExchange ex, Film f) throws IOException {
        if (f == null) {
            MediaKit.notFound(ex);
            return;
        }
        StringBuilder b = new StringBuilder(head(f.name));
        b.append("<div class=\"info\"><img class=\"poster\" src=\"").append(BASE).append("img/").append(f.id)
                .append(".png\"><h1>").append(MediaKit.html(f.name)).append("</h1>")
                .append("<span class=\"remarks\">").append(MediaKit.html(f.remarks)).append("</span>")
                .append("<p class=\"year\">").append(f.year).append("</p>")
                .append("<p class=\"class\">").append(MediaKit.html(String.join(",", f.genres))).append("</p>")
                .append("<p class=\"actor\">").append(MediaKit.html(String.join(",", f.actors))).append("</p>")
                .append("<div class=\"blurb\">").append(MediaKit.html(f.blurb())).append("</div></div>");
        b.append("<div class=\"playlist\"><div class=\"tabs\">");
        for (String line : LINES) b.append("<span>").append(line).append("</span>");
        b.append("</div>");
        for (int l = 0; l < LINES.length; l++) {
            b.append("<ul class=\"episodes\">");
            for (int e = 0; e < f.episodes.size(); e++)
                b.append("<li><a href=\"").append(BASE).append("play/").append(f.id).append('/').append(l).append('/')
                        .append(e).append(".html\">").append(MediaKit.html(f.episodes.get(e))).append("</a></li>");
            b.append("</ul>");
        }
        b.append("</div></body></html>");
        MediaKit.text(ex, 200, "text/html", b.toString());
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
        String media = BASE + "media/site" + f.id + "-" + l + "-" + e + (l == 0 ? ".mp4" : ".m3u8");
        MediaKit.text(ex, 200, "text/html", CmsServerData.episodePage(f.name + " " + f.episodes.get(e), media));
    }
}
