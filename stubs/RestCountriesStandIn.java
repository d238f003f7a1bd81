// Stand-in for the REST Countries v2 server, which can't be reached here. It serves GET /rest/v2/all
// from countries.json beside it, with each flag address pointed at this server, and each flag as a
// plain placeholder SVG: one solid rectangle in a colour of the country's own.
// Start it from the project's root: java stubs/RestCountriesStandIn.java <port>
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class RestCountriesStandIn {

    /** The address that the flags in countries.json name, as the real service gives them. */
    private static final String SERVICE = "https://restcountries.eu";

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("REST Countries stand-in: http://localhost:" + server.getAddress().getPort() + "/rest/v2");
    }

    /** Starts the stand-in on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        final String countries = new String(Files.readAllBytes(Paths.get("stubs", "countries.json")),
                StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (!exchange.getRequestMethod().equals("GET")) {
                    send(exchange, 405, "text/plain", "Only GET is served");
                } else if (path.equals("/rest/v2/all")) {
                    String self = "http://" + exchange.getRequestHeaders().getFirst("Host");
                    send(exchange, 200, "application/json;charset=utf-8", countries.replace(SERVICE, self));
                } else if (path.matches("/data/[a-z]{3}\\.svg") && countries.contains("\"" + SERVICE + path + "\"")) {
                    String code = path.substring(6, 9);
                    String colour = String.format("#%06x", (code.hashCode() * 0x9E3779B1) >>> 8);
                    send(exchange, 200, "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"60\""
                            + " height=\"40\"><rect width=\"60\" height=\"40\" fill=\"" + colour + "\"/></svg>");
                } else {
                    // Only /rest/v2/all is answered, so query paths such as /rest/v2/name/peru or
                    // /rest/v2/alpha/PER get 404 here, while REST Countries v2 answers the name,
                    // alpha, currency and other queries that Endpoints builds.
                    send(exchange, 404, "text/plain", "Not found: " + path);
                }
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
