/*
 * Stand-in for the film review site behind R.string.dou_ban (web pages: popular subjects, now
 * playing, subject pages with recommendations, short comments, reviews) and R.string.dou_ban_api
 * (the rexxar JSON: movie and tv recommend with tag filters). Mounted at /douban/ and
 * /douban-api/; pages are built so the app's XPaths find their parts, from the shared catalogue
 * (cms/films.json) and douban/reviews.json, douban/comments.json.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import standin.CmsServerData.Film;

public class DoubanServer implements HttpHandler {
    static final String BASE = MediaKit.HTTP + "douban/";
    /** Review pictures come from Douban's image host, over HTTPS (Tls.java), as the app expects of them. */
    static final String IMAGES = "https://img1.doubanio.com/view/";
    private static final int REVIEW_PAGE = 20;

    static final class Review {
        long id;
        String film, author, user, time, star, title;
        int like, nolike, replies;
        List<String> text = List.of();
    }

    static final class Comment {
        String film, author, user, status, star, time, text;
        int votes;
    }

    private static List<Review> reviews;
    private static List<Comment> comments;

    private static synchronized List<Review> reviews() {
        if (reviews == null) reviews = CmsServerData.load("douban/reviews.json", new TypeToken<List<Review>>() { });
        return reviews;
    }

    private static synchronized List<Comment> comments() {
        if (comments == null) comments = CmsServerData.load("douban/comments.json", new TypeToken<List<Comment>>() { });
        return comments;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String full = ex.getRequestURI().getPath();
        String path = full.substring(full.indexOf('/', 1) + 1);
        String[] p = path.split("/");
        Map<String, String> q = MediaKit.query(ex);
        if (path.equals("j/search_subjects")) {
            searchSubjects(ex, q);
        } else if (p.length == 3 && p[0].equals("cinema") && p[1].equals("nowplaying")) {
            nowPlaying(ex);
        } else if (p.length == 2 && p[0].equals("subject")) {
            subject(ex, CmsServerData.byDouban(p[1]));
        } else if (p.length == 3 && p[0].equals("subject") && p[2].equals("comments")) {
            comments(ex, CmsServerData.byDouban(p[1]), q.getOrDefault("status", "P"));
        } else if (p.length == 2 && p[0].equals("review") && (p[1].equals("best") || p[1].equals("latest"))) {
            reviewList(ex, p[1].equals("best"), p[1].equals("best") ? MediaKit.intParam(q, "start", 0) : 0);
        } else if (p.length == 4 && p[0].equals("j") && p[1].equals("review") && p[3].equals("full")) {
            reviewFull(ex, p[2]);
        } else if (p.length == 5 && path.startsWith("rexxar/api/v2/") && p[4].equals("recommend")
                && (p[3].equals("movie") || p[3].equals("tv"))) {
            recommend(ex, p[3], q);
        } else if (p.length == 2 && p[0].equals("img")) {
            CmsServerData.png(ex, "douban/" + p[1]);
        } else {
            MediaKit.notFound(ex);
        }
    }

    static String poster(Film f) {
        return BASE + "img/p" + f.douban + ".png";
    }

    static String subjectHref(Film f) {
        // Relative, as the app pulls the id out of links with the first run of digits.
        return "/douban/subject/" + f.douban + "/";
    }

    private static String page(String title, String article) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>" + MediaKit.html(title)
                + " (豆瓣)</title></head><body>"
                + "<div id=\"db-global-nav\" class=\"global-nav\"></div>"
                + "<div id=\"db-nav-movie\" class=\"nav\"></div>"
                + "<div id=\"wrapper\"><div id=\"content\"><h1>" + MediaKit.html(title) + "</h1>"
                + "<div class=\"grid-16-8 clearfix\"><div class=\"article\">" + article + "</div>"
                + "<div class=\"aside\"></div></div></div></div></body></html>";
    }

    // --- j/search_subjects: by type and tag, paged with page_start / page_limit ---

    private void searchSubjects(HttpExchange ex, Map<String, String> q) throws IOException {
        String type = q.getOrDefault("type", "movie");
        String tag = q.getOrDefault("tag", "热门");
        List<Film> found = new ArrayList<>();
        for (Film f : CmsServerData.films())
            if (f.type.equals(type) && (tag.equals("热门") || tag.equals("最新") || f.allTags().contains(tag)))
                found.add(f);
        // The sort parameter that Douban's j/search_subjects takes is ignored here. The 最新 tag
        // alone sorts by date, and every other tag sorts by vote count.
        found.sort(tag.equals("最新") ? Comparator.comparing((Film f) -> f.date).reversed()
                : Comparator.comparingInt((Film f) -> f.votes).reversed());
        List<Map<String, Object>> subjects = new ArrayList<>();
        int start = MediaKit.intParam(q, "page_start", 0), limit = MediaKit.intParam(q, "page_limit", 20);
        for (Film f : CmsServerData.page(found, start, limit)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("episodes_info", f.type.equals("tv") ? f.remarks : "");
            s.put("rate", f.rating);
            // cover_x and cover_y are fixed at 600 by 800, and playable is always true. Douban
            // reports each subject's own cover size and play status.
            s.put("cover_x", 600);
            s.put("title", f.name);
            s.put("url", BASE + "subject/" + f.douban + "/");
            s.put("playable", true);
            s.put("cover", poster(f));
            s.put("id", f.douban);
            s.put("cover_y", 800);
            s.put("is_new", f.year.compareTo("2024") >= 0);
            subjects.add(s);
        }
        MediaKit.json(ex, 200, Map.of("subjects", subjects));
    }

    // --- cinema/nowplaying/{city}/ ---

    private void nowPlaying(HttpExchange ex) throws IOException {
        // The city in the path is ignored. Every film marked showing is listed under a fixed 北京
        // title, whereas Douban lists what is playing in the city asked for.
        StringBuilder b = new StringBuilder("<div id=\"nowplaying\"><div class=\"mod-hd\"><h2>正在上映</h2></div>"
                + "<div class=\"mod-bd\"><ul class=\"lists\">");
        for (Film f : CmsServerData.films()) {
            if (!f.showing) continue;
            String href = subjectHref(f) + "?from=playing_poster";
            b.append("<li id=\"").append(f.douban).append("\" class=\"list-item\" data-title=\"")
                    .append(MediaKit.html(f.name)).append("\" data-score=\"").append(f.rating).append("\"><ul>")
                    .append("<li class=\"poster\"><a href=\"").append(href).append("\"><img src=\"").append(poster(f))
                    .append("\" alt=\"").append(MediaKit.html(f.name)).append("\" rel=\"nofollow\"></a></li>")
                    .append("<li class=\"stitle\"><a href=\"").append(href).append("\">").append(MediaKit.html(f.name))
                    .append("</a></li><li class=\"srating\"><span class=\"subject-rate\">").append(f.rating)
                    .append("</span></li></ul></li>");
        }
        b.append("</ul></div></div>");
        MediaKit.text(ex, 200, "text/html", page("北京 - 在线购票&影讯", b.toString()));
    }

    // --- subject/{id}/: details, with the recommendations block ---

    private void subject(HttpExchange ex, Film f) throws IOException {
        if (f == null) {
            MediaKit.notFound(ex);
            return;
        }
        StringBuilder actors = new StringBuilder();
        for (String a : f.actors)
            actors.append(actors.length() == 0 ? "" : " / ").append("<a rel=\"v:starring\">").append(MediaKit.html(a)).append("</a>");
        StringBuilder genres = new StringBuilder();
        for (String g : f.genres)
            genres.append(genres.length() == 0 ? "" : " / ").append("<span property=\"v:genre\">").append(g).append("</span>");
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"indent clearfix\"><div class=\"subjectwrap clearfix\"><div class=\"subject clearfix\">")
                .append("<div id=\"mainpic\" class=\"\"><a class=\"nbgnbg\" href=\"").append(subjectHref(f))
                .append("photos\"><img src=\"").append(poster(f)).append("\" title=\"点击看更多海报\" alt=\"")
                .append(MediaKit.html(f.name)).append("\" rel=\"v:image\"></a></div>")
                .append("<div id=\"info\"><span><span class=\"pl\">导演</span>: <span class=\"attrs\"><a rel=\"v:directedBy\">")
                .append(MediaKit.html(f.director)).append("</a></span></span><br>")
                .append("<span class=\"actor\"><span class=\"pl\">主演</span>: <span class=\"attrs\">").append(actors)
                .append("</span></span><br><span class=\"pl\">类型:</span> ").append(genres).append("<br>")
                .append("<span class=\"pl\">制片国家/地区:</span> ").append(f.area).append("<br>")
                .append("<span class=\"pl\">").append(f.type.equals("tv") ? "首播" : "上映日期").append(":</span> ")
                .append("<span property=\"v:initialReleaseDate\" content=\"").append(f.date).append("\">").append(f.date)
                .append("</span><br>");
        if (f.type.equals("tv"))
            b.append("<span class=\"pl\">集数:</span> ").append(f.episodes.size()).append("<br><span class=\"pl\">单集片长:</span> ")
                    .append(f.runtime).append("分钟<br>");
        else
            b.append("<span class=\"pl\">片长:</span> <span property=\"v:runtime\" content=\"").append(f.runtime).append("\">")
                    .append(f.runtime).append("分钟</span><br>");
        b.append("</div></div>")
                .append("<div id=\"interest_sectl\"><div class=\"rating_wrap clearbox\" rel=\"v:rating\">")
                .append("<strong class=\"ll rating_num\" property=\"v:average\">").append(f.rating).append("</strong>")
                .append("<div class=\"rating_sum\"><a class=\"rating_people\" href=\"").append(subjectHref(f))
                .append("collections\"><span property=\"v:votes\">").append(f.votes).append("</span>人评价</a></div>")
                .append("</div></div></div></div>");
        b.append("<div class=\"related-info\"><h2>").append(MediaKit.html(f.name)).append("的剧情简介</h2>")
                .append("<div class=\"indent\" id=\"link-report-intra\"><span property=\"v:summary\" class=\"\">")
                .append(MediaKit.html(String.join("\n", f.summary)).replace("\n", "<br>")).append("</span></div></div>");
        b.append("<div id=\"recommendations\"><h2>喜欢这部").append(f.type.equals("tv") ? "剧集" : "电影")
                .append("的人也喜欢</h2><div class=\"recommendations-bd\">");
        for (Film r : similar(f)) {
            String href = subjectHref(r) + "?from=subject-page";
            b.append("<dl><dt><a href=\"").append(href).append("\"><img src=\"").append(poster(r)).append("\" alt=\"")
                    .append(MediaKit.html(r.name)).append("\" class=\"\"></a></dt><dd><a href=\"").append(href)
                    .append("\" class=\"\">").append(MediaKit.html(r.name)).append("</a>")
                    .append("<span class=\"subject-rate\">").append(r.rating).append("</span></dd></dl>");
        }
        b.append("</div></div>");
        MediaKit.text(ex, 200, "text/html", page(f.name + " (" + f.year + ")", b.toString()));
    }

    /** The other titles of the catalogue, those sharing the most tags first. */
    private static List<Film> similar(Film f) {
        Set<String> mine = f.allTags();
        List<Film> out = new ArrayList<>();
        for (Film o : CmsServerData.films()) if (o != f) out.add(o);
        out.sort(Comparator.comparingLong((Film o) -> o.allTags().stream().filter(mine::contains).count()).reversed()
                .thenComparing(Comparator.comparingInt((Film o) -> o.votes).reversed()));
        return out;
    }

    // --- subject/{id}/comments?status=P ---

    private static String starClass(String star) {
        int n = List.of("很差", "较差", "还行", "推荐", "力荐").indexOf(star) + 1;
        return "allstar" + n + "0";
    }

    /**
     * Only status is read. The start, limit and sort parameters that Douban's short-comment page
     * accepts are ignored, so every matching comment arrives on one page and the paginator has no
     * next link.
     */
    private void comments(HttpExchange ex, Film f, String status) throws IOException {
        if (f == null) {
            MediaKit.notFound(ex);
            return;
        }
        StringBuilder b = new StringBuilder("<div class=\"mod-bd\" id=\"comments\">");
        for (Comment c : comments()) {
            if (!c.film.equals(f.douban) || !c.status.equals(status)) continue;
            b.append("<div class=\"comment-item\" data-cid=\"").append(Math.abs((c.user + c.time).hashCode())).append("\">")
                    .append("<div class=\"avatar\"><a title=\"").append(MediaKit.html(c.author)).append("\" href=\"/douban/people/")
                    .append(c.user).append("/\"><img src=\"").append(BASE).append("img/").append(c.user)
                    .append(".png\" class=\"\"></a></div><div class=\"comment\"><h3>")
                    .append("<span class=\"comment-vote\"><span class=\"votes vote-count\">").append(c.votes).append("</span></span>")
                    .append("<span class=\"comment-info\"><a href=\"/douban/people/").append(c.user).append("/\" class=\"\">")
                    .append(MediaKit.html(c.author)).append("</a><span>").append(status.equals("P") ? "看过" : "想看").append("</span>");
            if (!c.star.isEmpty())
                b.append("<span class=\"").append(starClass(c.star)).append(" rating\" title=\"").append(c.star).append("\"></span>");
            b.append("<span class=\"comment-time\" title=\"").append(c.time).append("\">").append(c.time, 0, 10)
                    .append("</span></span></h3><p class=\" comment-content\"><span class=\"short\">")
                    .append(MediaKit.html(c.text)).append("</span></p></div></div>");
        }
        b.append("<div id=\"paginator\" class=\"center\"><span class=\"first\">&lt; 首页</span></div></div>");
        MediaKit.text(ex, 200, "text/html", page(f.name + " 短评", b.toString()));
    }

    // --- review/best/?start=N (20 a page) and review/latest/ ---

    private void reviewList(HttpExchange ex, boolean best, int start) throws IOException {
        List<Review> all = new ArrayList<>(reviews());
        all.sort(best ? Comparator.comparingInt((Review r) -> r.like).reversed()
                : Comparator.comparing((Review r) -> r.time).reversed());
        StringBuilder b = new StringBuilder("<div class=\"review-list chart \">");
        for (Review r : CmsServerData.page(all, start, REVIEW_PAGE)) {
            Film f = CmsServerData.byDouban(r.film);
            String people = "/douban/people/" + r.user + "/";
            b.append("<div data-cid=\"").append(r.id).append("\"><div class=\"main review-item\" id=\"").append(r.id).append("\">")
                    .append("<a class=\"subject-img\" href=\"").append(subjectHref(f)).append("\"><img width=\"100\" alt=\"")
                    .append(MediaKit.html(f.name)).append("\" title=\"").append(MediaKit.html(f.name)).append("\" src=\"")
                    .append(poster(f)).append("\" rel=\"v:image\"></a>")
                    .append("<header class=\"main-hd\"><a href=\"").append(people).append("\" class=\"avator\"><img width=\"24\" height=\"24\" src=\"")
                    .append(BASE).append("img/").append(r.user).append(".png\"></a><a href=\"").append(people)
                    .append("\" class=\"name\">").append(MediaKit.html(r.author)).append("</a>")
                    .append("<span class=\"").append(starClass(r.star)).append(" main-title-rating\" title=\"").append(r.star)
                    .append("\"></span><span content=\"").append(r.time, 0, 10).append("\" class=\"main-meta\">").append(r.time)
                    .append("</span></header>")
                    .append("<div class=\"main-bd\"><h2><a href=\"/douban/review/").append(r.id).append("/\">")
                    .append(MediaKit.html(r.title)).append("</a></h2>")
                    .append("<div id=\"review_").append(r.id).append("_short\" class=\"review-short\" data-rid=\"").append(r.id)
                    .append("\"><div class=\"short-content\">").append(MediaKit.html(shortText(r))).append("</div></div>")
                    .append("<div id=\"review_").append(r.id).append("_full\" class=\"hidden\"></div>")
                    .append("<div class=\"action\"><a href=\"javascript:;\" class=\"action-btn up\" data-rid=\"").append(r.id)
                    .append("\"><span id=\"r-useful_count-").append(r.id).append("\">").append(r.like).append("</span></a>")
                    .append("<a href=\"javascript:;\" class=\"action-btn down\" data-rid=\"").append(r.id)
                    .append("\"><span id=\"r-useless_count-").append(r.id).append("\">").append(r.nolike).append("</span></a>")
                    .append("<a href=\"/douban/review/").append(r.id).append("/#comments\" class=\"reply \">").append(r.replies)
                    .append("回应</a></div></div></div></div>");
        }
        b.append("</div><div class=\"paginator\"></div>");
        MediaKit.text(ex, 200, "text/html", page(best ? "最受欢迎的影评" : "最新影评", b.toString()));
    }

    private static String shortText(Review r) {
        StringBuilder s = new StringBuilder();
        for (String t : r.text) if (!t.equals("IMG")) s.append(t);
        return s.length() > 40 ? s.substring(0, 40) + "..." : s.toString();
    }

    // --- j/review/{id}/full: the full text as HTML, paragraphs and image blocks ---

    private void reviewFull(HttpExchange ex, String id) throws IOException {
        Review r = null;
        for (Review x : reviews()) if (String.valueOf(x.id).equals(id)) r = x;
        if (r == null) {
            MediaKit.notFound(ex);
            return;
        }
        StringBuilder html = new StringBuilder();
        int img = 0;
        for (String t : r.text) {
            if (t.equals("IMG"))
                html.append("<div class=\"image-container image-float-center\"><div class=\"image-wrapper\"><img src=\"")
                        .append(IMAGES).append("img/r").append(r.id).append('-').append(++img)
                        .append(".png\" width=\"600\"></div><div class=\"image-caption\"></div></div>");
            else html.append("<p data-align=\"\">").append(MediaKit.html(t)).append("</p>");
        }
        Map<String, Object> votes = new LinkedHashMap<>();
        votes.put("useful_count", r.like);
        votes.put("useless_count", r.nolike);
        votes.put("totalcount", r.like + r.nolike);
        votes.put("usecount", r.like);
        votes.put("is_useful", false);
        votes.put("is_useless", false);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("body", html.toString());
        out.put("html", html.toString());
        out.put("votes", votes);
        out.put("vote_script", "");
        MediaKit.json(ex, 200, out);
    }

    // --- rexxar/api/v2/{movie,tv}/recommend ---

    private void recommend(HttpExchange ex, String type, Map<String, String> q) throws IOException {
        Set<String> wanted = new LinkedHashSet<>();
        for (String t : q.getOrDefault("tags", "").split(",")) if (!t.isBlank()) wanted.add(t.trim());
        Set<String> categories = new LinkedHashSet<>();
        try {
            JsonObject sel = JsonParser.parseString(q.getOrDefault("selected_categories", "{}")).getAsJsonObject();
            sel.entrySet().forEach(e -> {
                if (!e.getValue().getAsString().isBlank()) categories.add(e.getValue().getAsString());
            });
        } catch (RuntimeException ignored) {
            // a malformed value filters nothing, as the real service ignores it
        }
        wanted.addAll(categories);
        List<Film> found = new ArrayList<>();
        Map<String, Integer> freq = new TreeMap<>();
        for (Film f : CmsServerData.films()) {
            if (!f.type.equals(type)) continue;
            if (f.allTags().containsAll(categories))
                for (String t : f.genresAndTags()) freq.merge(t, 1, Integer::sum);
            if (f.allTags().containsAll(wanted)) found.add(f);
        }
        String sort = q.getOrDefault("sort", "");
        found.sort(switch (sort) {
            case "R" -> Comparator.comparing((Film f) -> f.date).reversed();
            case "T" -> Comparator.comparingInt((Film f) -> f.hot).reversed();
            case "S" -> Comparator.comparing((Film f) -> Double.parseDouble(f.rating)).reversed();
            default -> Comparator.comparingInt((Film f) -> f.votes).reversed();
        });
        List<String> recommendTags = new ArrayList<>(freq.keySet());
        recommendTags.removeAll(wanted);
        recommendTags.sort(Comparator.comparingInt((String t) -> freq.get(t)).reversed());
        int start = MediaKit.intParam(q, "start", 0), count = MediaKit.intParam(q, "count", 20);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Film f : CmsServerData.page(found, start, count)) {
            Map<String, Object> it = new LinkedHashMap<>();
            it.put("card", "subject");
            it.put("id", f.douban);
            it.put("type", f.type);
            it.put("title", f.name);
            it.put("year", f.year);
            it.put("card_subtitle", f.year + " / " + f.area + " / " + String.join(" ", f.genres) + " / " + f.director
                    + " / " + String.join(" ", f.actors));
            it.put("episodes_info", f.type.equals("tv") ? f.remarks : "");
            it.put("pic", Map.of("large", poster(f), "normal", poster(f)));
            it.put("rating", Map.of("count", f.votes, "max", 10, "star_count", Math.round(Double.parseDouble(f.rating)) / 2.0,
                    "value", Double.parseDouble(f.rating)));
            it.put("url", BASE + "subject/" + f.douban + "/");
            it.put("uri", "douban://douban.com/" + f.type + "/" + f.douban);
            it.put("tags", new ArrayList<>(f.genresAndTags()));
            items.add(it);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", items.size());
        out.put("start", start);
        out.put("total", found.size());
        out.put("items", items);
        out.put("recommend_tags", recommendTags.subList(0, Math.min(8, recommendTags.size())));
        MediaKit.json(ex, 200, out);
    }
}
