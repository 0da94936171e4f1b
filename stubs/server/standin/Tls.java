/*
 * Stands in for the HTTPS side of the outside hosts the code names by absolute URL: one HTTPS
 * server on this machine's port 443 that routes by host name (www.huya.com to LiveServer,
 * so.picasso.adesk.com to WallpaperServer's search, pic1.zhimg.com to ZhihuServer's pictures,
 * img1.doubanio.com to DoubanServer's review pictures, cn.bing.com to BingServer, yougit.net to
 * ResourceSearchServer).
 * The names must resolve to this machine: the tests' JVM reads stubs/server/standin/hosts
 * (-Djdk.net.hosts.file, set in surefire's argLine). The key and a certificate for these names
 * are made at each start with the JDK's keytool in a temporary folder, deleted once read; this JVM
 * is made to trust the certificate through javax.net.ssl.trustStore (password "standin"), written
 * to target/standin-tls/trust.p12 so that another JVM can be given it too.
 */
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Tls {
    static final int PORT = 443;
    static final Path TRUST_STORE = Path.of("target", "standin-tls", "trust.p12").toAbsolutePath();
    private static final char[] PASSWORD = "standin".toCharArray();
    private static HttpsServer server;

    private Tls() {
    }

    static synchronized void start() throws IOException {
        if (server != null) return;
        Map<String, HttpHandler> hosts = new LinkedHashMap<>();
        hosts.put("www.huya.com", new LiveServer());
        hosts.put("so.picasso.adesk.com", new WallpaperServer());
        hosts.put("pic1.zhimg.com", new ZhihuServer());
        hosts.put("img1.doubanio.com", new DoubanServer());
        hosts.put("cn.bing.com", new BingServer());
        hosts.put("yougit.net", new ResourceSearchServer());
        SSLContext context = context(hosts.keySet().toArray(new String[0]));
        HttpsServer s;
        try {
            s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (IOException e) {
            throw new IOException("the HTTPS stand-in needs port " + PORT + " (root or CAP_NET_BIND_SERVICE)", e);
        }
        s.setHttpsConfigurator(new HttpsConfigurator(context));
        s.createContext("/", exchange -> {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).toLowerCase(Locale.ROOT);
            HttpHandler handler = hosts.get(host.replaceFirst(":\\d+$", ""));
            if (handler != null) {
                handler.handle(exchange);
            } else {
                exchange.sendResponseHeaders(421, -1);
                exchange.close();
            }
        });
        s.setExecutor(Executors.newCachedThreadPool());
        s.start();
        server = s;
    }

    /** Makes the key and certificate, trusts the certificate in this JVM, and returns the server's SSL context. */
    private static SSLContext context(String[] names) throws IOException {
        Path dir = Files.createTempDirectory("standin-tls");
        try {
            Path keys = dir.resolve("keys.p12");
            StringBuilder san = new StringBuilder("SAN=");
            for (String name : names) san.append(san.length() > 4 ? "," : "").append("dns:").append(name);
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "30",
                    "-dname", "CN=stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keys.toString(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes());
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);

            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys)) {
                keyStore.load(in, PASSWORD);
            }
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("standin", keyStore.getCertificate("standin"));
            Files.createDirectories(TRUST_STORE.getParent());
            try (OutputStream out = Files.newOutputStream(TRUST_STORE)) {
                trust.store(out, PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", TRUST_STORE.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keyStore, PASSWORD);
            // Under Robolectric Conscrypt is the first provider, and the JDK's own TLS can't start
            // beside it (its EC groups ask Conscrypt for curves it lacks): the server uses Conscrypt there.
            Provider conscrypt = Security.getProvider("Conscrypt");
            SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            try (Stream<Path> files = Files.walk(dir)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }
}
