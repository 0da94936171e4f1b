/*
 * Stand-in for the app's remote config host behind R.string.Gitee: the update/notice/donation
 * file, the play source, tool, parsing-source, shop and resource lists, the resource scripts, the
 * images and tool pages those name, and two video-link parsing pages. Mounted at /gitee/; the
 * files are under config/.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ConfigServer implements HttpHandler {
    static final String BASE = MediaKit.HTTP + "gitee/";
    /** The app's own versionCode (the manifest's): an equal one asks for no update. */
    private static final int APP_VERSION = 1;
    private static volatile int versionCode = APP_VERSION;
    private static volatile boolean importantShown = false;

    /** Test hook: the versionCode update.json reports (above the app's forces the update). */
    public static void setVersionCode(int code) {
        versionCode = code;
    }

    /** Test hook: whether update.json asks for the important notice to be shown. */
    public static void setImportantShown(boolean shown) {
        importantShown = shown;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/gitee/".length());
        if (path.contains("..")) {
            MediaKit.notFound(ex);
        } else if (path.equals("file/kd/json/update.json")) {
            update(ex);
        } else if (path.startsWith("file/kd/json/") || path.startsWith("file/kd/js/")) {
            file(ex, path.substring(path.lastIndexOf('/') + 1));
        } else if (path.startsWith("file/kd/tools/")) {
            file(ex, "tools/" + path.substring(14));
        } else if (path.startsWith("file/kd/image/") && path.endsWith(".png")) {
            CmsServerData.png(ex, "gitee/" + path.substring(14));
        } else if (path.startsWith("file/kd/apk/") && path.endsWith(".apk")) {
            MediaKit.send(ex, 200, "application/vnd.android.package-archive",
                    ("PK stand-in package " + path.substring(12)).getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("jx/[12]/")) {
            // the link is the whole rest of the query, as it is appended to the page address unencoded
            String raw = ex.getRequestURI().getRawQuery();
            int at = raw == null ? -1 : raw.indexOf("url=");
            parse(ex, path.charAt(3) - '0', at < 0 ? "" : URLDecoder.decode(raw.substring(at + 4), StandardCharsets.UTF_8));
        } else if (path.startsWith("jx/media/")) {
            CmsServerData.media(ex, path.substring(9));
        } else {
            MediaKit.notFound(ex);
        }
    }

    private void update(HttpExchange ex) throws IOException {
        // Unlike a static file host, this rewrites update.json on every request: the version
        // fields and the notice flag come from the test hooks.
        JsonObject bean = JsonParser.parseString(new String(MediaKit.resource("config/update.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        int code = versionCode;
        String name = "1." + (code - 1);
        bean.addProperty("versionCode", code);
        bean.addProperty("versionName", name);
        bean.addProperty("downloadLink", BASE + "file/kd/apk/kd-" + name + ".apk");
        bean.getAsJsonObject("notice").getAsJsonObject("important").addProperty("isShow", importantShown);
        MediaKit.json(ex, 200, bean);
    }

    /** json/X.json and js/X.js are served from config/X, tools/X.html from config/tools/X.html. */
    private void file(HttpExchange ex, String file) throws IOException {
        if (MediaKit.class.getResource("config/" + file) == null) {
            MediaKit.notFound(ex);
            return;
        }
        String type = file.endsWith(".json") ? "application/json" : file.endsWith(".js") ? "application/javascript" : "text/html";
        MediaKit.send(ex, 200, type + "; charset=utf-8", MediaKit.resource("config/" + file));
    }

    /**
     * A parsing source's page for ?url=LINK: a page that loads a stream named after the link
     * (source 1 gives HLS, source 2 MP4); without an http(s) link it loads nothing.
     */
    private void parse(HttpExchange ex, int source, String url) throws IOException {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            MediaKit.text(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>解析</title></head>"
                    + "<body><p>请输入视频链接</p></body></html>");
            return;
        }
        String media = BASE + "jx/media/jx" + source + "-" + Integer.toHexString(url.hashCode())
                + (source == 1 ? ".m3u8" : ".mp4");
        MediaKit.text(ex, 200, "text/html", CmsServerData.episodePage("解析 " + url, media));
    }
}
