package apiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the app's API server, which can't be had here. It listens on 127.0.0.1 and
 * answers each POST under /api/ with the reply ApiCallback reads: status "ok", status_code "200",
 * a message naming the endpoint, and as data the JSON object it received. A body that is not a
 * JSON object gets status "error" with status_code "400".
 */
public class ApiServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", exchange -> {
            String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject reply = new JSONObject();
            int code = 200;
            try {
                try {
                    reply.put("data", new JSONObject(body)).put("status", "ok");
                    reply.put("message", "endpoint " + endpoint);
                } catch (JSONException e) {
                    code = 400;
                    reply.put("data", new JSONObject()).put("status", "error");
                    reply.put("message", "body is not a JSON object");
                }
                reply.put("status_code", String.valueOf(code));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("API server on http://127.0.0.1:" + port + "/api/");
    }
}
