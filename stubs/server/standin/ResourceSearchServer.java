/*
 * Stands in for the resource search site (https://yougit.net) the older ResourceSearchActivity
 * and ResourceSearchDialog scrape: /search/?q=..&CloudDrive_Name=..&FileType_Name=..&Time_Name=..
 * &page=.. answers a result page (three rows a page) in the page layout their XPaths read,
 * /file/<id>.html a detail page, and /dow/?uid=.. the JSON with the download link. The files are
 * in resource-search.tsv beside this file.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ResourceSearchServer implements HttpHandler {
    private static final int PAGE_SIZE = 3;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = MediaKit.query(exchange);
        String path = exchange.getRequestURI().getPath();
        List<String[]> files = files();
        if (path.equals("/search/")) {
            String q = query.getOrDefault("q", "");
            String cloud = query.getOrDefault("CloudDrive_Name", "All");
            String type = query.getOrDefault("FileType_Name", "All");
            String time = query.getOrDefault("Time_Name", "All");
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            List<String[]> found = new ArrayList<>();
            for (String[] f : files) {
                if (f[1].contains(q) && (cloud.equals("All") || cloud.equals(f[2])) && (type.equals("All") || type.equals(f[3]))) {
                    found.add(f);
                }
            }
            if (time.equals("Latest")) found.sort(Comparator.comparing((String[] f) -> f[4]).reversed());
            if (time.equals("Oldest")) found.sort(Comparator.comparing((String[] f) -> f[4]));
            StringBuilder rows = new StringBuilder();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                String[] f = found.get(i);
                rows.append("<div><div><div><img src=\"/static/type/").append(f[3]).append(".png\">")
                        .append("<div><h5><a href=\"/file/").append(f[0]).append(".html\">").append(f[1]).append("</a></h5>")
                        .append("<p>").append(f[5]).append("</p></div></div></div></div>");
            }
            html(exchange, "<div>YouGit</div><div><div>搜索</div><div>结果</div><div><div>筛选</div><div>" + rows + "</div></div></div>");
        } else if (path.startsWith("/file/") && path.endsWith(".html")) {
            String id = path.substring(6, path.length() - 5);
            for (String[] f : files) {
                if (f[0].equals(id)) {
                    html(exchange, "<div>YouGit</div><div><div>详情</div><div><div>" + f[2] + "</div><div><div><div><h1>" + f[1] + "</h1>"
                            + "<div>网盘：" + f[2] + "</div><div>类别：" + f[3] + "</div><div>大小：" + f[5] + "</div><div>时间：" + f[4] + "</div>"
                            + "</div></div></div></div><div><div>提示</div><div><a href=\"/url=f" + f[0] + "\">下载</a></div></div></div>");
                    return;
                }
            }
            MediaKit.notFound(exchange);
        } else if (path.equals("/dow/") && query.containsKey("uid")) {
            for (String[] f : files) {
                if (("f" + f[0]).equals(query.get("uid"))) {
                    MediaKit.send(exchange, 200, "application/json; charset=utf-8",
                            ("{\"code\":200,\"name\":\"" + f[6] + "\"}").getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            MediaKit.notFound(exchange);
        } else {
            MediaKit.notFound(exchange);
        }
    }

    /** Rows of id, name, cloud drive, file type, date, size, download link. */
    private static List<String[]> files() throws IOException {
        List<String[]> files = new ArrayList<>();
        for (String line : new String(MediaKit.resource("resource-search.tsv"), StandardCharsets.UTF_8).split("\n")) {
            if (!line.startsWith("#") && line.split("\t").length == 7) files.add(line.split("\t"));
        }
        return files;
    }

    private static void html(HttpExchange exchange, String body) throws IOException {
        MediaKit.text(exchange, 200, "text/html",
                "<!DOCTYPE html><html><head><title>YouGit</title></head><body>" + body + "</body></html>");
    }
}
