package news;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the news server: on 127.0.0.1:8765, /news/NAME.json answers that file of this
 * folder (a channel's news); a missing one closes the connection. Run from the project's root:
 * java stubs/news/NewsServer.java
 */
public class NewsServer {

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0);
        server.createContext("/news/", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get("stubs", exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
