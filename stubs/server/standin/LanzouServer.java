/*
 * Stands in for Lanzou cloud behind R.string.蓝奏云: folder pages that list shared files five at a
 * time (the rest come in through the page's "#filemore" button), a page per file with its
 * download link, and the downloads (small archives made here). Data: lanzou/lanzou.json.
 *
 * Page shape, for the scripts resource1/2/3.js of the remote config (each page is
 * {R.string.蓝奏云}{id}; resource.json's category urls are {R.string.蓝奏云}b0tools, b0media, b0read):
 *   folder page: <div id="infos"> holds one
 *     <div class="file" data-id="{file id}"><img class="file-icon" src="{icon}">
 *       <a class="file-name" href="{file page}">{name}</a><span class="file-size">{size}</span>
 *       <span class="file-time">{yyyy-MM-dd}</span></div>
 *   per file shown; <div id="filemore"> loads the next five into #infos on click (GET
 *   filemoreajax?fid=&pg=, {"zt":1,"text":[{id,name_all,size,time,icon}]}, zt 2 when none are left)
 *   and gets style display:none once nothing is left (from the start when all fit on one page).
 *   file page: <h1 id="file-name">{name}</h1>, <span id="file-size">, <span id="file-time">,
 *   <div id="file-desc">{description}</div>, <a id="download" href="{direct link}">.
 */
package standin;

import static standin.MediaKit.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Every answer comes from lanzou/lanzou.json alone, and some parts stand in for what the real
 * cloud serves. A download is a zip made on each request holding one README.txt with the file's
 * name and description, not the shared file itself, yet it is sent as an Android package. Each
 * icon is a picture made by MediaKit.png rather than a stored image, and the filemoreajax rows
 * always name the icon apk.
 */
public class LanzouServer implements HttpHandler {
    private static final JsonObject DATA = MediaKit.load("lanzou/lanzou.json").getAsJsonObject();
    private static final int PAGE = 5;
    private static final Pattern DOWNLOAD = Pattern.compile("file/(\\w+)/(.+)");

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = MediaKit.rest(ex);
        Matcher download = DOWNLOAD.matcher(path);
        JsonArray file = DATA.getAsJsonObject("files").getAsJsonArray(path);
        if (path.equals("filemoreajax")) {
            Map<String, String> q = MediaKit.query(ex);
            JsonObject folder = folder(q.get("fid"));
            List<JsonObject> page = folder == null ? List.of() : page(folder, MediaKit.intParam(q, "pg", 1));
            List<Object> text = new ArrayList<>();
            for (JsonObject f : page)
                text.add(obj("id", f.get("id"), "name_all", f.get("name"), "size", f.get("size"), "time", f.get("time"), "icon", "apk"));
            MediaKit.json(ex, 200, text.isEmpty() ? obj("zt", 2, "info", "没有了", "text", List.of())
                    : obj("zt", 1, "info", "sucess", "text", text));
        } else if (folder(path) != null) {
            folderPage(ex, folder(path));
        } else if (file != null) {
            filePage(ex, path, file);
        } else if (download.matches() && DATA.getAsJsonObject("files").has(download.group(1))) {
            JsonArray f = DATA.getAsJsonObject("files").getAsJsonArray(download.group(1));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write((f.get(0).getAsString() + "\n" + f.get(3).getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
            }
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename*=UTF-8''"
                    + URLEncoder.encode(f.get(0).getAsString(), StandardCharsets.UTF_8).replace("+", "%20"));
            MediaKit.send(ex, 200, "application/vnd.android.package-archive", bytes.toByteArray());
        } else if (path.startsWith("ico/") && path.endsWith(".png")) {
            MediaKit.send(ex, 200, "image/png", MediaKit.png(48, 48, MediaKit.colour(path)));
        } else {
            MediaKit.text(ex, 404, "text/html", "<html><body><div class=\"off\">来晚啦...文件取消分享了</div></body></html>");
        }
    }

    private static JsonObject folder(String id) {
        for (JsonElement f : DATA.getAsJsonArray("folders"))
            if (f.getAsJsonObject().get("id").getAsString().equals(id)) return f.getAsJsonObject();
        return null;
    }

    /** Page pg (from 1) of a folder's files. */
    private static List<JsonObject> page(JsonObject folder, int pg) {
        JsonArray ids = folder.getAsJsonArray("files");
        List<JsonObject> list = new ArrayList<>();
        for (int i = Math.max(0, (pg - 1) * PAGE); i < Math.min(ids.size(), pg * PAGE); i++) {
            String id = ids.get(i).getAsString();
            JsonArray f = DATA.getAsJsonObject("files").getAsJsonArray(id);
            list.add(MediaKit.GSON.toJsonTree(obj("id", id, "name", f.get(0), "size", f.get(1), "time", f.get(2))).getAsJsonObject());
        }
        return list;
    }

    private void folderPage(HttpExchange ex, JsonObject folder) throws IOException {
        String base = MediaKit.base(ex);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(MediaKit.html(folder.get("name").getAsString())).append("</title></head><body><div id=\"folder-name\">")
                .append(MediaKit.html(folder.get("name").getAsString())).append("</div><div id=\"infos\">");
        for (JsonObject f : page(folder, 1)) {
            String id = f.get("id").getAsString();
            html.append("<div class=\"file\" data-id=\"").append(id).append("\"><img class=\"file-icon\" src=\"").append(base)
                    .append("ico/apk.png\"><a class=\"file-name\" href=\"").append(base).append(id).append("\">")
                    .append(MediaKit.html(f.get("name").getAsString())).append("</a><span class=\"file-size\">")
                    .append(MediaKit.html(f.get("size").getAsString())).append("</span><span class=\"file-time\">")
                    .append(f.get("time").getAsString()).append("</span></div>");
        }
        boolean more = folder.getAsJsonArray("files").size() > PAGE;
        html.append("</div><div id=\"filemore\" style=\"display:").append(more ? "block" : "none").append("\" onclick=\"more()\">更多</div>")
                .append("<script>var pg=1;function more(){pg++;fetch('").append(base).append("filemoreajax?fid=")
                .append(folder.get("id").getAsString()).append("&pg='+pg).then(function(r){return r.json();}).then(function(d){")
                .append("var box=document.getElementById('infos');(d.text||[]).forEach(function(f){var e=document.createElement('div');")
                .append("e.className='file';e.setAttribute('data-id',f.id);e.innerHTML='<img class=\"file-icon\" src=\"").append(base)
                .append("ico/'+f.icon+'.png\"><a class=\"file-name\" href=\"").append(base)
                .append("'+f.id+'\"></a><span class=\"file-size\"></span><span class=\"file-time\"></span>';")
                .append("e.querySelector('.file-name').textContent=f.name_all;e.querySelector('.file-size').textContent=f.size;")
                .append("e.querySelector('.file-time').textContent=f.time;box.appendChild(e);});")
                .append("if(d.zt!=1||box.querySelectorAll('.file').length>=").append(folder.getAsJsonArray("files").size())
                .append(")document.getElementById('filemore').style.display='none';});}</script></body></html>");
        MediaKit.text(ex, 200, "text/html", html.toString());
    }

    private void filePage(HttpExchange ex, String id, JsonArray f) throws IOException {
        String name = f.get(0).getAsString();
        String link = MediaKit.base(ex) + "file/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        MediaKit.text(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + MediaKit.html(name)
                + "</title></head><body><h1 id=\"file-name\">" + MediaKit.html(name) + "</h1>"
                + "<p>大小：<span id=\"file-size\">" + MediaKit.html(f.get(1).getAsString()) + "</span> 上传时间：<span id=\"file-time\">"
                + f.get(2).getAsString() + "</span></p><div id=\"file-desc\">" + MediaKit.html(f.get(3).getAsString()) + "</div>"
                + "<a id=\"download\" href=\"" + link + "\">普通下载</a></body></html>");
    }
}
