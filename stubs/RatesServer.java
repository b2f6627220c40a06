// Stand-in for the rates server, which can't be reached here: a small server on the JDK's own
// HTTP server that answers the app's one request from a rates file.
// Run: java stubs/RatesServer.java <port> <rates file>
// GET /api/latest.json?app_id=... answers {"timestamp", "base": "USD", "rates"} with the file's
// rates; without app_id, 401; any other path, 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.stream.Collectors;

public class RatesServer {

    public static void main(String[] args) throws IOException {
        Properties rates = new Properties();
        try (FileReader reader = new FileReader(args[1])) {
            rates.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            if (!exchange.getRequestURI().getPath().equals("/api/latest.json")) {
                send(exchange, 404, "{\"error\": true, \"status\": 404, \"message\": \"not_found\"}");
            } else if (query == null || !query.matches("(.*&)?app_id=[^&]+(&.*)?")) {
                send(exchange, 401, "{\"error\": true, \"status\": 401, \"message\": \"missing_app_id\"}");
            } else {
                String body = rates.stringPropertyNames().stream().sorted()
                        .map(code -> "\"" + code + "\": " + rates.getProperty(code))
                        .collect(Collectors.joining(", ", "{\"timestamp\": " + System.currentTimeMillis() / 1000
                                + ", \"base\": \"USD\", \"rates\": {", "}}"));
                send(exchange, 200, body);
            }
        });
        server.start();
        System.out.println("Rates server on http://127.0.0.1:" + args[0] + "/api/");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
