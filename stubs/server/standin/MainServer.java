/*
 * Stand-in for the app's own account and community server (R.string.官网, MainApi): accounts and
 * their sessions, comments, film critiques, likes, danmaku, favourites, articles, the coin store
 * and the donor ranking, all kept in memory for the run; also the uploaded headshots and the
 * site's three web pages. It never grants the VIP label by itself: only a test's own call does.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * handle strips the /main/ prefix and first serves stored headshots and the three fixed pages. Any
 * other path is read as query parameters on GET or as a JSON body otherwise, then dispatched by
 * call under the single LOCK, so handlers touch the shared lists one at a time. Checks in me and
 * find throw Refusal, which is turned into that refusal's reply, and an unknown path gets 404. One
 * counter, lastId, numbers comments, likes, favourites, danmaku and headshot names alike.
 */
public class MainServer implements HttpHandler {
    /** The label the app reads as VIP (UserInfoUtil.isVip). */
    public static final String VIP = "铁粉";
    private static final String IMAGES = "static/kd/user/image/";
    private static final String DEFAULT_HEADSHOT = "ic_launcher.png";
    /** A new account's danmaku colour: the player parses the first colour of the list. */
    private static final String DEFAULT_DANMAKU = "#FFFFFFFF";
    private static final Gson GSON = new Gson();
    private static final Object LOCK = new Object();
    private static final JsonArray ARTICLES = loadArticles();
    private static final Random RANDOM = new Random();

    private static final List<User> users = new ArrayList<>();
    private static final List<Comment> comments = new ArrayList<>();
    private static final List<Comment> critiques = new ArrayList<>();
    private static final List<JsonObject> danmakus = new ArrayList<>();
    private static final List<JsonObject> movieFavorites = new ArrayList<>();
    private static final List<int[]> articleFavorites = new ArrayList<>(); // {user_id, article_id}
    private static final List<JsonObject> reports = new ArrayList<>();
    private static final List<JsonObject> mails = new ArrayList<>();
    private static final Map<String, byte[]> images = new HashMap<>();
    private static int lastId;

    private static final class User {
        int id;
        String uuid, username, password, forgetPwd, headshot = DEFAULT_HEADSHOT, label = "",
                danmaku = DEFAULT_DANMAKU, autograph = "", time;
        int coins, money;

        /** What anyone may see of the user. */
        JsonObject open() {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id);
            o.addProperty("username", username);
            o.addProperty("headshot", headshot);
            o.addProperty("coins", coins);
            o.addProperty("money", money);
            o.addProperty("label", label);
            o.addProperty("danmaku", danmaku);
            o.addProperty("autograph", autograph);
            o.addProperty("time", time);
            return o;
        }

        /** What the user's own device keeps (UserInfoUtil.saveData). */
        JsonObject own() {
            JsonObject o = open();
            o.addProperty("uuid", uuid);
            o.addProperty("password", password);
            o.addProperty("forget_pwd", forgetPwd);
            return o;
        }
    }

    /** A movie comment or a film critique, with the likes and not-likes of each user. */
    private static final class Comment {
        int id, userId;
        JsonObject fields = new JsonObject();
        Map<Integer, Integer> likes = new HashMap<>(), notLikes = new HashMap<>();
    }

    /** Ends a call early with a refusal: code 0 (with a message), 2 (session gone) or 3 (VIP). */
    private static final class Refusal extends RuntimeException {
        final JsonObject reply;

        Refusal(int code, String msg) {
            super(msg, null, false, false);
            reply = reply(code, msg);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring("/main/".length());
            if (path.startsWith(IMAGES)) {
                byte[] img = image(path.substring(IMAGES.length()));
                if (img == null) ex.sendResponseHeaders(404, -1);
                else MediaKit.send(ex, 200, path.endsWith(".jpg") ? "image/jpeg" : "image/png", img);
                return;
            }
            String page = page(path);
            if (page != null) {
                MediaKit.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject q = "GET".equals(ex.getRequestMethod()) ? GSON.toJsonTree(MediaKit.query(ex)).getAsJsonObject()
                    : body(ex.getRequestBody());
            JsonObject reply;
            synchronized (LOCK) {
                try {
                    reply = call(path, q);
                } catch (Refusal r) {
                    reply = r.reply;
                }
            }
            if (reply == null) ex.sendResponseHeaders(404, -1);
            else MediaKit.send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject call(String path, JsonObject q) {
        return switch (path) {
            case "register" -> register(q);
            case "login" -> login(q);
            case "forgetPwd" -> forgetPwd(q);
            case "getUserAllInfo" -> withData(reply(1, "获取成功"), me(q, false).own());
            case "updateUserInfo" -> updateUserInfo(q);
            case "uploadHeadshot" -> uploadHeadshot(q);
            case "updateStore" -> updateStore(q);
            case "getMoneySort" -> getMoneySort(q);
            case "getData" -> getData(q);
            case "comments" -> post(q, comments, "comment_id", "评论成功", "comment_name", "comment_content");
            case "getComments" -> list(q, comments, "comment_name");
            case "commentLike" -> like(q, comments, "comment_id", true);
            case "commentNotLike" -> like(q, comments, "comment_id", false);
            case "deleteComment" -> delete(q, comments, "comment_id");
            case "filmCritics" -> post(q, critiques, "film_id", "发布成功",
                    "film_name", "film_title", "film_comments", "film_score");
            case "getFilmCritics" -> list(q, critiques, "film_name");
            case "filmCriticsLike" -> like(q, critiques, "film_id", true);
            case "filmCriticsNotLike" -> like(q, critiques, "film_id", false);
            case "deleteFilmCritics" -> delete(q, critiques, "film_id");
            case "setMovieFavorites" -> setMovieFavorites(q);
            case "delMovieFavorites" -> delMovieFavorites(q);
            case "articleFavorites" -> articleFavorites(q);
            case "getArticleData" -> getArticleData(q);
            case "setDanmaku" -> setDanmaku(q);
            case "getDanmaku" -> getDanmaku(q);
            case "report" -> report(q);
            default -> null;
        };
    }

    // ---- accounts ----

    private static JsonObject register(JsonObject q) {
        String name = str(q, "username"), pwd = str(q, "password"), code = str(q, "forget_pwd");
        if (blank(name) || blank(pwd) || blank(code)) return reply(0, "用户名、密码和安全码不能为空");
        if (byName(name) != null) return reply(0, "用户名已存在");
        User u = new User();
        u.id = users.isEmpty() ? 1 : users.get(users.size() - 1).id + 1;
        u.username = name;
        u.password = pwd;
        u.forgetPwd = code;
        u.uuid = str(q, "uuid");
        u.time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        users.add(u);
        return withData(reply(1, "注册成功"), u.own());
    }

    private static JsonObject login(JsonObject q) {
        User u = byName(str(q, "username"));
        if (u == null || !u.password.equals(str(q, "password"))) return reply(0, "用户名或密码错误");
        u.uuid = str(q, "uuid"); // a login elsewhere ends the earlier session
        return withData(reply(1, "登录成功"), u.own());
    }

    /** The password goes by mail to the given address when the security code matches. */
    private static JsonObject forgetPwd(JsonObject q) {
        User u = byName(str(q, "username"));
        if (u == null) return reply(0, "用户不存在");
        if (!u.forgetPwd.equals(str(q, "forgetPwd"))) return reply(0, "安全码错误");
        String email = str(q, "email");
        if (blank(email) || !email.contains("@")) return reply(0, "邮箱格式错误");
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.addProperty("text", u.username + " 的密码：" + u.password);
        mails.add(mail);
        return reply(1, "密码已发送至邮箱 " + email);
    }

    private static JsonObject updateUserInfo(JsonObject q) {
        String key = str(q, "key"), value = str(q, "value");
        boolean ownedList = "label".equals(key) || "danmaku".equals(key);
        User u = me(q, ownedList);
        if (blank(value)) return reply(0, "内容不能为空");
        switch (key == null ? "" : key) {
            case "username" -> {
                User other = byName(value);
                if (other != null && other != u) return reply(0, "用户名已存在");
                u.username = value;
            }
            case "password" -> u.password = value;
            case "forget_pwd" -> u.forgetPwd = value;
            case "autograph" -> u.autograph = value;
            case "label", "danmaku" -> {
                // Wearing only reorders what the user owns; buying goes through updateStore.
                String owned = "label".equals(key) ? u.label : u.danmaku;
                if (!items(value).equals(items(owned))) return reply(0, "未拥有该商品");
                if ("label".equals(key)) u.label = join(items(value));
                else u.danmaku = join(items(value));
            }
            default -> {
                return reply(0, "不支持修改 " + key);
            }
        }
        return withData(reply(1, "修改成功"), u.own());
    }

    private static JsonObject uploadHeadshot(JsonObject q) {
        User u = me(q, false);
        String img = str(q, "img");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(img == null ? "" : img.substring(img.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        boolean png = bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        boolean jpg = bytes.length > 3 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8;
        if (!png && !jpg) return reply(0, "头像上传失败");
        u.headshot = u.id + "_" + (++lastId) + (png ? ".png" : ".jpg");
        images.put(u.headshot, bytes);
        return withData(reply(1, "头像修改成功"), u.own());
    }

    /** A purchase: the new list is the owned one plus one item, whose price comes as "coins". */
    private static JsonObject updateStore(JsonObject q) {
        User u = me(q, true);
        String key = str(q, "key");
        if (!"label".equals(key) && !"danmaku".equals(key)) return reply(0, "商品类型错误");
        Set<String> owned = items("label".equals(key) ? u.label : u.danmaku);
        Set<String> wanted = items(str(q, "value"));
        Set<String> bought = new LinkedHashSet<>(wanted);
        bought.removeAll(owned);
        int price = num(q, "coins", -1);
        if (!wanted.containsAll(owned) || bought.size() != 1 || price < 0) return reply(0, "购买信息有误");
        if (bought.contains(VIP)) return reply(0, "铁粉称号只能通过捐赠获得");
        if (u.coins < price) return reply(0, "K币不足");
        u.coins -= price;
        if ("label".equals(key)) u.label = join(wanted);
        else u.danmaku = join(wanted);
        return withData(reply(1, "购买成功"), u.own());
    }

    /** Donors by money, paged by offset ("page") and "count". */
    private static JsonObject getMoneySort(JsonObject q) {
        List<JsonObject> rows = users.stream().filter(u -> u.money > 0)
                .sorted(Comparator.comparingInt((User u) -> -u.money).thenComparingInt(u -> u.id))
                .map(User::open).collect(Collectors.toList());
        return withDatas(reply(1, "获取成功"), page(q, rows));
    }

    // ---- a user's page ----

    private static JsonObject getData(JsonObject q) {
        int userId = num(q, "user_id", -1);
        String name = str(q, "name");
        List<JsonObject> rows;
        switch (name == null ? "" : name) {
            case "user" -> {
                User u = byId(userId);
                return u == null ? reply(0, "用户不存在") : withData(reply(1, "获取成功"), u.open());
            }
            case "movieComment", "comments" -> rows = rows(comments, c -> c.userId == userId, userId);
            case "movieFilmCritics", "filmCritics" -> rows = rows(critiques, c -> c.userId == userId, userId);
            case "movieFavorites" -> rows = newestFirst(movieFavorites.stream()
                    .filter(f -> f.get("user_id").getAsInt() == userId).collect(Collectors.toList()));
            case "articleFavorites" -> {
                rows = new ArrayList<>();
                for (int[] f : articleFavorites) if (f[0] == userId) rows.add(0, article(f[1], userId));
            }
            default -> {
                return reply(0, "不支持的数据类型 " + name);
            }
        }
        return withDatas(reply(1, "获取成功"), page(q, rows));
    }

    // ---- comments and film critiques ----

    private static JsonObject post(JsonObject q, List<Comment> into, String idKey, String msg, String... keys) {
        User u = me(q, true);
        for (String k : keys) if (!k.equals("film_score") && blank(str(q, k))) return reply(0, "内容不能为空");
        Comment c = new Comment();
        c.id = ++lastId;
        c.userId = u.id;
        for (String k : keys) c.fields.addProperty(k, str(q, k));
        c.fields.addProperty(idKey, c.id);
        c.fields.addProperty(idKey.startsWith("film") ? "film_time" : "comment_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        into.add(c);
        return reply(1, msg);
    }

    /** The comments or critiques on one movie, newest first, as the viewer ("user_id") sees them. */
    private static JsonObject list(JsonObject q, List<Comment> from, String nameKey) {
        String movie = str(q, nameKey);
        List<JsonObject> rows = rows(from, c -> c.fields.get(nameKey).getAsString().equals(movie),
                num(q, "user_id", -1));
        return withDatas(reply(1, "获取成功"), page(q, rows));
    }

    private static List<JsonObject> rows(List<Comment> from, Predicate<Comment> which, int viewer) {
        List<JsonObject> rows = new ArrayList<>();
        for (Comment c : from) {
            if (!which.test(c)) continue;
            User author = byId(c.userId);
            JsonObject o = author == null ? new JsonObject() : author.open();
            o.remove("coins");
            o.remove("money");
            o.remove("danmaku");
            o.remove("time");
            c.fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            String p = c.fields.has("film_id") ? "film_" : "comment_";
            o.addProperty(p + "like", c.likes.size());
            if (p.equals("film_")) o.addProperty("film_not_like", c.notLikes.size());
            o.addProperty(p + "like_id", c.likes.get(viewer));
            o.addProperty(p + "not_like_id", c.notLikes.get(viewer));
            rows.add(0, o);
        }
        return rows;
    }

    /** Likes or not-likes toggle; either one takes back the other. */
    private static JsonObject like(JsonObject q, List<Comment> in, String idKey, boolean like) {
        User u = me(q, false);
        Comment c = find(in, num(q, idKey, -1));
        Map<Integer, Integer> mine = like ? c.likes : c.notLikes, other = like ? c.notLikes : c.likes;
        if (mine.remove(u.id) != null) return reply(1, like ? "已取消点赞" : "已取消踩");
        other.remove(u.id);
        mine.put(u.id, ++lastId);
        return reply(1, like ? "点赞成功" : "已踩");
    }

    private static JsonObject delete(JsonObject q, List<Comment> in, String idKey) {
        User u = me(q, false);
        Comment c = find(in, num(q, idKey, -1));
        if (c.userId != u.id) return reply(0, "只能删除自己发布的内容");
        in.remove(c);
        return reply(1, "删除成功");
    }

    private static Comment find(List<Comment> in, int id) {
        for (Comment c : in) if (c.id == id) return c;
        throw new Refusal(0, "内容不存在");
    }

    // ---- favourites and articles ----

    private static final String[] MOVIE_KEYS = {"vod_id", "vod_name", "vod_pic", "vod_remarks", "vod_year",
            "vod_class", "vod_actor", "vod_blurb", "mf_title", "mf_link"};

    private static JsonObject setMovieFavorites(JsonObject q) {
        User u = me(q, true);
        if (blank(str(q, "vod_name"))) return reply(0, "影片名不能为空");
        movieFavorites.removeIf(f -> sameMovie(f, u.id, str(q, "vod_name"), str(q, "mf_title")));
        JsonObject f = new JsonObject();
        f.addProperty("mf_id", ++lastId);
        f.addProperty("user_id", u.id);
        for (String k : MOVIE_KEYS) f.addProperty(k, str(q, k));
        movieFavorites.add(f);
        return reply(1, "收藏成功");
    }

    /** mf_type "all" removes every favourite of the user, else the one of that name and source. */
    private static JsonObject delMovieFavorites(JsonObject q) {
        User u = me(q, false);
        boolean all = "all".equals(str(q, "mf_type"));
        boolean removed = movieFavorites.removeIf(f -> all ? f.get("user_id").getAsInt() == u.id
                : sameMovie(f, u.id, str(q, "vod_name"), str(q, "mf_title")));
        return removed ? reply(1, "删除成功") : reply(0, "云端没有该收藏");
    }

    private static boolean sameMovie(JsonObject f, int userId, String name, String title) {
        return f.get("user_id").getAsInt() == userId && String.valueOf(name).equals(str(f, "vod_name"))
                && String.valueOf(title).equals(str(f, "mf_title"));
    }

    /** Toggles the article in the user's favourites. */
    private static JsonObject articleFavorites(JsonObject q) {
        User u = me(q, true);
        int id = num(q, "article_id", -1);
        if (article(id, u.id) == null) return reply(0, "文章不存在");
        if (articleFavorites.removeIf(f -> f[0] == u.id && f[1] == id)) return reply(1, "已取消收藏");
        articleFavorites.add(new int[]{u.id, id});
        return reply(1, "收藏成功");
    }

    /** The article asked for by id, or a random one when none is asked for. */
    private static JsonObject getArticleData(JsonObject q) {
        String id = str(q, "article_id");
        int viewer = num(q, "user_id", -1);
        JsonObject a = blank(id)
                ? article(ARTICLES.get(RANDOM.nextInt(ARTICLES.size())).getAsJsonObject()
                        .get("article_id").getAsInt(), viewer)
                : article(num(q, "article_id", -1), viewer);
        return a == null ? reply(0, "文章不存在") : withData(reply(1, "获取成功"), a);
    }

    /** The article as the app reads it: content as a JSON array in a string, user_id if liked. */
    private static JsonObject article(int id, int viewer) {
        for (JsonElement e : ARTICLES) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("article_id").getAsInt() != id) continue;
            JsonObject o = a.deepCopy();
            o.addProperty("article_content", GSON.toJson(a.get("article_content")));
            for (int[] f : articleFavorites) if (f[0] == viewer && f[1] == id) o.addProperty("user_id", viewer);
            return o;
        }
        return null;
    }

    // ---- danmaku and reports ----

    private static JsonObject setDanmaku(JsonObject q) {
        User u = me(q, false);
        if (blank(str(q, "d_text")) || blank(str(q, "d_name"))) return reply(0, "弹幕不能为空");
        JsonObject d = new JsonObject();
        d.addProperty("danmaku_id", ++lastId);
        d.addProperty("user_id", u.id);
        for (String k : new String[]{"d_name", "d_text", "d_time", "d_color"}) d.addProperty(k, str(q, k));
        d.addProperty("d_position", num(q, "d_position", 0));
        danmakus.add(d);
        return reply(1, "发送成功");
    }

    /** The danmaku of one video and episode, in playing order. */
    private static JsonObject getDanmaku(JsonObject q) {
        String name = str(q, "d_name");
        int position = num(q, "d_position", 0);
        List<JsonObject> rows = danmakus.stream()
                .filter(d -> d.get("d_name").getAsString().equals(name) && d.get("d_position").getAsInt() == position)
                .sorted(Comparator.comparingLong(d -> toLong(str(d, "d_time"))))
                .collect(Collectors.toList());
        return withDatas(reply(1, "获取成功"), rows);
    }

    private static JsonObject report(JsonObject q) {
        User u = me(q, false);
        if (num(q, "report_user_id", -1) == u.id) return reply(0, "不能举报自己");
        if (blank(str(q, "report_content"))) return reply(0, "请选择举报原因");
        JsonObject r = q.deepCopy();
        r.remove("uuid");
        reports.add(r);
        return reply(1, "举报成功，我们会尽快处理");
    }

    // ---- the session and the VIP gate ----

    /**
     * The user the request acts for ("user_id"). A request that carries a uuid other than the
     * user's current session gets code 2; a VIP call from a user without the VIP label, code 3.
     */
    private static User me(JsonObject q, boolean vip) {
        User u = byId(num(q, "user_id", -1));
        if (u == null) throw new Refusal(0, "请先登录");
        if (q.has("uuid") && !String.valueOf(u.uuid).equals(str(q, "uuid")))
            throw new Refusal(2, "账号已在其他设备登录，请重新登录");
        if (vip && !items(u.label).contains(VIP)) throw new Refusal(3, "请先成为铁粉");
        return u;
    }

    private static User byId(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    private static User byName(String name) {
        for (User u : users) if (u.username.equals(name)) return u;
        return null;
    }

    // ---- hooks for tests ----

    /** Forgets every account, post, favourite, report and mail. */
    public static void reset() {
        synchronized (LOCK) {
            users.clear();
            comments.clear();
            critiques.clear();
            danmakus.clear();
            movieFavorites.clear();
            articleFavorites.clear();
            reports.clear();
            mails.clear();
            images.clear();
        }
    }

    /** Sets a user's label list (e.g. "铁粉" once the test's donation is paid); false if no such user. */
    public static boolean setLabel(String username, String label) {
        synchronized (LOCK) {
            User u = byName(username);
            if (u != null) u.label = join(items(label));
            return u != null;
        }
    }

    public static boolean setCoins(String username, int coins) {
        synchronized (LOCK) {
            User u = byName(username);
            if (u != null) u.coins = coins;
            return u != null;
        }
    }

    public static boolean setMoney(String username, int money) {
        synchronized (LOCK) {
            User u = byName(username);
            if (u != null) u.money = money;
            return u != null;
        }
    }

    /** The user's id, or -1. */
    public static int userId(String username) {
        synchronized (LOCK) {
            User u = byName(username);
            return u == null ? -1 : u.id;
        }
    }

    /** The password mails forgetPwd sent, as JSON objects {to, text}. */
    public static List<String> mails() {
        synchronized (LOCK) {
            return mails.stream().map(GSON::toJson).collect(Collectors.toList());
        }
    }

    /** The reports received, as the JSON the app sent (without its uuid). */
    public static List<String> reports() {
        synchronized (LOCK) {
            return reports.stream().map(GSON::toJson).collect(Collectors.toList());
        }
    }

    // ---- pages and images ----

    private static String page(String path) {
        String title, body;
        switch (path) {
            case "", "index.html" -> {
                title = "影视";
                body = "<p>看电影、听音乐、读文章。</p><ul><li><a href=\"disclaimer.html\">免责声明</a></li>"
                        + "<li><a href=\"play-problem.html\">播放问题</a></li></ul>";
            }
            case "disclaimer.html" -> {
                title = "免责声明";
                body = "<p>本应用不存储任何影视资源，所有内容均来自互联网公开页面，仅供学习交流。</p>"
                        + "<p>如有侵权，请联系我们删除。</p>";
            }
            case "play-problem.html" -> {
                title = "播放问题";
                body = "<ol><li>播放失败时请切换其他播放源。</li><li>加载缓慢时请检查网络后重试。</li>"
                        + "<li>仍无法播放可使用“其他方式播放”在浏览器中打开。</li></ol>";
            }
            default -> {
                return null;
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static byte[] image(String name) {
        synchronized (LOCK) {
            if (images.containsKey(name)) return images.get(name);
        }
        if (!DEFAULT_HEADSHOT.equals(name)) return null;
        return MediaKit.png(96, 96, 0x5C6BC0);
    }

    // ---- plumbing ----

    private static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject withData(JsonObject reply, JsonObject data) {
        reply.add("data", data);
        return reply;
    }

    private static JsonObject withDatas(JsonObject reply, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        reply.add("datas", a);
        return reply;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> r = new ArrayList<>(rows);
        Collections.reverse(r);
        return r;
    }

    /** "page" is an offset into the list (the app adds "count" per load). */
    private static List<JsonObject> page(JsonObject q, List<JsonObject> rows) {
        long from = Math.max(0, num(q, "page", 0));
        long to = Math.min(rows.size(), from + Math.max(0, num(q, "count", 10)));
        return from >= to ? List.of() : rows.subList((int) from, (int) to);
    }

    /** A label or danmaku list ("a,b,c") as its non-empty items, in order. */
    private static Set<String> items(String list) {
        Set<String> s = new LinkedHashSet<>();
        if (list != null) for (String i : list.split(",")) if (!i.isBlank()) s.add(i.trim());
        return s;
    }

    private static String join(Set<String> items) {
        return String.join(",", items);
    }

    /** A request value as text; numbers may come as JSON numbers or strings. */
    private static String str(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject q, String key, int fallback) {
        String s = str(q, key);
        try {
            return s == null ? fallback : (int) Math.max(Integer.MIN_VALUE,
                    Math.min(Integer.MAX_VALUE, Double.parseDouble(s.trim())));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long toLong(String s) {
        try {
            return s == null ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static JsonObject body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonArray loadArticles() {
        return MediaKit.load("main/articles.json").getAsJsonObject().getAsJsonArray("articles");
    }
}
