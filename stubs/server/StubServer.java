// Stand-in for the app's servers, on 127.0.0.1 (port 8089 unless given): the config server (POST /config, via
// net.AuthUtil.requestConfig), the channel-token endpoint (POST /api/..., via the Retrofit copy), the Realtime
// Database REST read of the app data (GET /db/app_data.json), the house-ad list (GET /promote, and GET /config
// since the config link is also the list's) and the CAS settings server (POST /cas, and the retry's GET /cas).
// Each answer is read from a file in the data folder (default stubs/server/data) at every request, so edits show
// at once.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    public final HttpServer http;
    public final Path data;
    /** "METHOD path" of every request served, for a test to read. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public StubServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port, Path data) throws IOException {
        StubServer server = new StubServer(port, data);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, data);
        System.out.println("stub server on http://127.0.0.1:" + port + "/ serving " + data.toAbsolutePath());
    }

    /** The protocol encoding shared with stubs/jni: Base64 of the UTF-8 text. */
    public static String enc(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The channel-list encoding shared with stubs/jni: the UTF-8 bytes XORed with the key, in Base64. */
    public static String encWithKey(String text, String key) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; k.length > 0 && i < bytes.length; i++) {
            bytes[i] ^= k[i % k.length];
        }
        return Base64.getEncoder().encodeToString(bytes);
    }

    String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(ex.getRequestMethod() + " " + path);
        try {
            if (path.equals("/config") && ex.getRequestMethod().equals("GET")) {
                // The config link is also where the house ads fetch their list.
                reply(ex, 200, read("promote.json"));
            } else if (path.equals("/config")) {
                Path refusal = data.resolve("config-refusal.txt");
                if (Files.exists(refusal)) {
                    reply(ex, 403, read("config-refusal.txt").trim());
                } else {
                    // CC: the caller's country code (ZZ is the local network in res/raw/country_codes.json) and I,
                    // both from config-headers.txt if it exists.
                    Properties headers = new Properties();
                    if (Files.exists(data.resolve("config-headers.txt"))) {
                        headers.load(new StringReader(read("config-headers.txt")));
                    }
                    ex.getResponseHeaders().add("CC", headers.getProperty("CC", "ZZ"));
                    ex.getResponseHeaders().add("I", headers.getProperty("I", "stub server"));
                    reply(ex, 200, enc(read("config.json")));
                }
            } else if (path.startsWith("/db/") && path.endsWith(".json")) {
                // For example, "/db/app_data.json" reads the file "app-data.json". A path with no
                // file ends in a 500 reply here, while the Realtime Database REST API answers 200
                // with null for data that does not exist.
                reply(ex, 200, read(path.substring(4).replace('_', '-')));
            } else if (path.equals("/cas")) {
                // The CAS settings of every CAS id, for the first request's POST and for the retry's GET.
                reply(ex, 200, read("cas-settings.json"));
            } else if (path.equals("/promote")) {
                reply(ex, 200, read("promote.json"));
            } else if (path.startsWith("/api/") && ex.getRequestMethod().equals("POST")) {
                // The key is the request's time prefix of the user agent and the app data's config.countryCode.
                String agent = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent"));
                int sep = agent.indexOf("_separator_");
                JsonObject config = JsonParser.parseString(read("app-data.json")).getAsJsonObject().getAsJsonObject("config");
                String country = config != null && config.has("countryCode") ? config.get("countryCode").getAsString() : "null";
                String key = (sep < 0 ? "" : agent.substring(0, sep)) + country;
                reply(ex, 200, encWithKey(read("channels.json"), key));
            } else {
                reply(ex, 404, "not found");
            }
        } catch (IOException | RuntimeException e) {
            reply(ex, 500, String.valueOf(e));
        }
    }

    static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
