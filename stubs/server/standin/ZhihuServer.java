/*
 * Stands in for Zhihu behind R.string.知乎 (ZhiHuApi): the home feed
 * api/v3/feed/topstory/recommend paged by page_number/limit with paging.next, a question's answers
 * api/v4/questions/{id}/feeds paged by offset/limit (HTML content only when "include" asks for
 * it), and the answers' pictures on https://pic1.zhimg.com (served through Tls).
 * Data: zhihu/zhihu.json.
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZhihuServer implements HttpHandler {
    private static final JsonObject DATA = MediaKit.load("zhihu/zhihu.json").getAsJsonObject();
    private static final Pattern QUESTION = Pattern.compile("api/v4/questions/(\\d+)/feeds");

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = MediaKit.rest(ex);
        Map<String, String> q = MediaKit.query(ex);
        Matcher question = QUESTION.matcher(path);
        if (path.equals("api/v3/feed/topstory/recommend")) {
            recommend(ex, q);
        } else if (question.matches()) {
            feeds(ex, question.group(1), q);
        } else if (path.endsWith(".png") && !path.contains("/")) {
            boolean avatar = path.startsWith("avatar");
            MediaKit.send(ex, 200, "image/png", MediaKit.png(avatar ? 60 : 320, avatar ? 60 : 200, MediaKit.colour(path)));
        } else {
            MediaKit.json(ex, 404, obj("error", obj("message", "你似乎来到了没有知识存在的荒原", "code", 404, "name", "NotFoundError")));
        }
    }

    private static JsonObject question(String id) {
        for (JsonElement e : DATA.getAsJsonArray("questions"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A question's answers, best voted first. */
    private static List<JsonObject> answers(JsonObject question) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement a : question.getAsJsonArray("answers")) list.add(a.getAsJsonObject());
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("votes").getAsLong()).reversed());
        return list;
    }

    private static Map<String, Object> author(String key) {
        var person = DATA.getAsJsonObject("people").getAsJsonArray(key);
        // Every person gets gender 1 and false for is_following and is_followed, where Zhihu gives
        // each user's own values.
        return obj("id", key, "url_token", key, "name", person.get(0), "headline", person.get(1),
                "avatar_url", "https://pic1.zhimg.com/avatar-" + key + ".png", "type", "people", "user_type", "people",
                "is_org", false, "gender", 1, "is_following", false, "is_followed", false);
    }

    private static String excerpt(String html) {
        String text = html.replaceAll("<[^>]+>", "");
        return text.length() > 50 ? text.substring(0, 50) + "…" : text;
    }

    /** An answer, or an article when question is null, as a feed's "target". */
    private static Map<String, Object> target(String base, JsonObject item, JsonObject question, boolean content) {
        String html = item.get("html").getAsString();
        // thanks_count is voteup_count divided by 10, so 250 votes give 25 thanks, and
        // relationship is the same for every item. Zhihu reports each answer's own thanks and the
        // viewer's own vote.
        Map<String, Object> t = obj("id", item.get("id").getAsString(), "type", question == null ? "article" : "answer",
                "url", base + (question == null ? "api/v4/articles/" : "api/v4/answers/") + item.get("id").getAsString(),
                "author", author(item.get("by").getAsString()), "created_time", item.get("time"), "updated_time", item.get("time"),
                "voteup_count", item.get("votes"), "comment_count", item.get("comments"), "thanks_count", item.get("votes").getAsLong() / 10,
                "is_copyable", true, "excerpt", excerpt(html), "relationship", obj("voting", 0, "is_thanked", false, "is_nothelp", false));
        if (content) t.put("content", html);
        if (question == null) {
            t.put("title", item.get("title"));
        } else {
            // follower_count is the answer count times 100, so 3 answers give 300 followers, while
            // detail and excerpt stay empty. Zhihu gives the question's real followers and text
            // here.
            t.put("question", obj("id", question.get("id").getAsString(), "type", "question", "title", question.get("title"),
                    "url", base + "api/v4/questions/" + question.get("id").getAsString(), "created", question.get("created"),
                    "answer_count", question.getAsJsonArray("answers").size(), "follower_count", question.getAsJsonArray("answers").size() * 100,
                    "comment_count", 0, "question_type", "normal", "detail", "", "excerpt", ""));
        }
        return t;
    }

    private void recommend(HttpExchange ex, Map<String, String> q) throws IOException {
        String base = MediaKit.base(ex);
        int page = Math.max(1, MediaKit.intParam(q, "page_number", 1));
        int limit = Math.max(1, MediaKit.intParam(q, "limit", 3));
        var feed = DATA.getAsJsonArray("feed");
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(feed.size(), page * limit); i++) {
            String ref = feed.get(i).getAsString();
            Map<String, Object> target;
            if (ref.startsWith("q")) {
                JsonObject question = question(ref.substring(1));
                target = target(base, answers(question).get(0), question, true);
            } else {
                JsonObject article = null;
                for (JsonElement a : DATA.getAsJsonArray("articles"))
                    if (a.getAsJsonObject().get("id").getAsString().equals(ref.substring(1))) article = a.getAsJsonObject();
                target = target(base, article, null, true);
            }
            data.add(obj("id", "feed-" + (i + 1), "type", "feed", "offset", i + 1, "verb",
                    ref.startsWith("q") ? "TOPIC_ACKNOWLEDGED_ANSWER" : "TOPIC_ACKNOWLEDGED_ARTICLE",
                    "created_time", target.get("created_time"), "updated_time", target.get("updated_time"), "target", target,
                    "brief", "{\"source\": \"TS\", \"type\": \"" + target.get("type") + "\", \"id\": " + target.get("id") + "}"));
        }
        String path = base + "api/v3/feed/topstory/recommend?";
        MediaKit.json(ex, 200, obj("data", data, "fresh_text", "推荐已更新", "paging", obj(
                "is_end", page * limit >= feed.size(), "is_start", page == 1,
                "next", path + "page_number=" + (page + 1) + "&after_id=" + Math.min(feed.size(), page * limit) + "&limit=" + limit,
                "previous", path + "page_number=" + Math.max(1, page - 1) + "&limit=" + limit, "totals", feed.size())));
    }

    private void feeds(HttpExchange ex, String id, Map<String, String> q) throws IOException {
        JsonObject question = question(id);
        if (question == null) {
            MediaKit.json(ex, 404, obj("error", obj("message", "你似乎来到了没有知识存在的荒原", "code", 404, "name", "NotFoundError")));
            return;
        }
        String base = MediaKit.base(ex);
        boolean content = q.getOrDefault("include", "").contains("content");
        int offset = Math.max(0, MediaKit.intParam(q, "offset", 0));
        int limit = Math.max(1, MediaKit.intParam(q, "limit", 5));
        List<JsonObject> answers = answers(question);
        List<Object> data = new ArrayList<>();
        for (int i = offset; i < Math.min(answers.size(), offset + limit); i++) {
            data.add(obj("type", "question_feed_card", "target_type", "answer", "position", i, "skip_count", 0,
                    "cursor", String.valueOf(i + 1), "is_jump_native", false, "target", target(base, answers.get(i), question, content)));
        }
        String path = base + "api/v4/questions/" + id + "/feeds?limit=" + limit + "&offset=";
        MediaKit.json(ex, 200, obj("data", data, "session", obj("id", "s" + id), "paging", obj(
                "is_end", offset + limit >= answers.size(), "is_start", offset == 0, "page", offset / limit + 1,
                "next", path + (offset + limit), "previous", path + Math.max(0, offset - limit), "totals", answers.size())));
    }
}
