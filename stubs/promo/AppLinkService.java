// A small replacement of the promoted-apps service, which can't be had here. It serves, on
// loopback, GET .../app_link/<list>/<account> as the JSON file <list>.json of its folder, and
// GET .../images/<icon> as the file images/<icon>. The app keeps its own URLs and reaches it
// through the JVM's http.proxyHost and http.proxyPort settings.
// Alone: java -cp target/classes promo.AppLinkService <port> stubs/promo
package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppLinkService {
    private static final Pattern LIST = Pattern.compile(".*/app_link/(\\w+)/[^/]+");
    private static final Pattern IMAGE = Pattern.compile(".*/images/([\\w-]+\\.png)");

    public final HttpServer server;
    public final Path folder;

    public AppLinkService(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The port it listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Sends the app's plain-http requests to this service. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher list = LIST.matcher(path);
        Matcher image = IMAGE.matcher(path);
        Path file = null;
        if (list.matches()) {
            file = folder.resolve(list.group(1) + ".json");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (image.matches()) {
            file = folder.resolve("images").resolve(image.group(1));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        if (file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AppLinkService service = new AppLinkService(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Promoted-apps service on 127.0.0.1:" + service.port());
    }
}
