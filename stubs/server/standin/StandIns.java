/*
 * Stand-ins for the outside services the app talks to, which can't be had here: one HTTP server
 * on this machine (port 18080, the address the app's string resources name), each service under
 * its own path. Started by the tests and by the README's start command.
 */
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandIns {
    public static final int PORT = 18080;
    private static HttpServer server;

    private StandIns() {
    }

    /** Starts the services once per JVM; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        Map<String, HttpHandler> services = new LinkedHashMap<>();
        services.put("/main/", new MainServer());
        services.put("/gitee/", new ConfigServer());
        services.put("/cms/", new CmsServer());
        services.put("/site/", new SiteServer());
        services.put("/douban/", new DoubanServer());
        services.put("/douban-api/", new DoubanServer());
        services.put("/aqy/", new AqyServer());
        services.put("/music/", new MusicServer());
        services.put("/wallpaper/", new WallpaperServer());
        services.put("/xpc/", new XpcServer());
        services.put("/zhihu/", new ZhihuServer());
        services.put("/verse", new VerseServer());
        services.put("/top.png", new VerseServer());
        services.put("/lanzou/", new LanzouServer());
        HttpServer s = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        services.forEach(s::createContext);
        s.setExecutor(Executors.newCachedThreadPool());
        s.start();
        server = s;
        Tls.start();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-ins listening on http://localhost:" + PORT + "/");
    }
}
