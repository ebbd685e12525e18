package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the servers the app calls (main-server, SSO, grievances, region look-ups, document locker): one HTTPS
 * server on this machine that each module fills with its routes. It keeps what is posted in memory and answers
 * from it. The host names are mapped to 127.0.0.1 by the run (jdk.net.hosts.file), and its certificate
 * (stubs/standin.p12) is the one the app pins and the run trusts.
 */
public class StandIn {

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The caller's IP address. */
        public final String remoteIp;
        public final List<String> groups = new ArrayList<>();

        Call(String method, String path, Map<String, String> query, Map<String, List<String>> headers, String body,
             String remoteIp) {
            this.remoteIp = remoteIp;
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The request body as a JSON object (an empty object when there is none). */
        public JsonObject json() {
            if (body == null || body.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A string member of the JSON body, or null. */
        public String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The first value of a header (case-insensitive), or null. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> h : headers.entrySet()) {
                if (h.getKey().equalsIgnoreCase(name) && !h.getValue().isEmpty()) return h.getValue().get(0);
            }
            return null;
        }

        /** The value of "Authorization: Bearer x" without its prefix, or "". */
        public String bearer() {
            String a = header("Authorization");
            return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : "";
        }

        /** Path group i (1-based) of the route's pattern. */
        public String group(int i) {
            return groups.get(i - 1);
        }
    }

    /** An answer: an HTTP status and a body that Gson writes as JSON (a String body is sent as it is). */
    public static final class Reply {
        public final int status;
        public final Object body;
        public final String contentType;

        public Reply(int status, Object body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Reply json(Object body) {
            return new Reply(200, body, "application/json");
        }

        public static Reply status(int status, Object body) {
            return new Reply(status, body, "application/json");
        }

        public static Reply html(String page) {
            return new Reply(200, page, "text/html; charset=utf-8");
        }
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Route> routes = new ArrayList<>();
    private final String key;
    private final String iv;
    private HttpsServer server;

    /** Reads the AES key and IV of the SSO and attendance payloads from the app's manifest. */
    public StandIn(Path manifest) throws IOException {
        String text = Files.readString(manifest);
        key = metaData(text, "SSO_PROD_KEY");
        iv = metaData(text, "SSO_PROD_IV");
    }

    private static String metaData(String manifest, String name) {
        Matcher m = Pattern.compile("android:name=\"" + name + "\"\\s+android:value=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no meta-data " + name + " in the manifest");
        return m.group(1);
    }

    /** Adds a route; pathRegex must match the whole path (no query), its groups become Call.groups. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** AES/CBC/PKCS5 with the manifest's key and IV, Base64: what the app's ssoEncrypt does. */
    public String enc(String plain) {
        return java.util.Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** Reverses enc; throws when the text was not sealed with this key. */
    public String dec(String sealed) {
        return new String(crypt(Cipher.DECRYPT_MODE, java.util.Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
    }

    private byte[] crypt(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return c.doFinal(in);
        } catch (Exception e) {
            throw new IllegalArgumentException("not sealed with this key: " + e, e);
        }
    }

    /**
     * Starts serving HTTPS on port, at the address the run's hosts file (jdk.net.hosts.file) gives the app's
     * hosts (127.0.0.1 without one), with the key in keyStore (PKCS12, password "standin").
     */
    public void start(int port, Path keyStore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(hostsAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    private static String hostsAddress() throws IOException {
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts == null) return "127.0.0.1";
        for (String line : Files.readAllLines(Path.of(hosts))) {
            if (!line.isBlank() && !line.startsWith("#")) return line.trim().split("\\s+")[0];
        }
        return "127.0.0.1";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = new LinkedHashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String p : q.split("&")) {
                    int i = p.indexOf('=');
                    query.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8),
                            i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(body);
            System.out.println("STANDIN " + ex.getRequestMethod() + " " + path);
            Call call = new Call(ex.getRequestMethod(), path, query, new HashMap<>(ex.getRequestHeaders()),
                    body.toString(StandardCharsets.UTF_8), ex.getRemoteAddress().getAddress().getHostAddress());
            reply = Reply.status(404, Map.of("response", 0, "sys_message", "No such path: " + path));
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (r.method.equals(call.method) && m.matches()) {
                    for (int i = 1; i <= m.groupCount(); i++) {
                        call.groups.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                    }
                    reply = r.handler.handle(call);
                    break;
                }
            }
        } catch (Exception e) {
            reply = Reply.status(500, Map.of("response", 0, "sys_message", String.valueOf(e)));
        }
        byte[] out = (reply.body instanceof String s ? s : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    /** The main-server and grievance envelope: {"data": …, "response": r, "sys_message": m}. */
    public static Map<String, Object> envelope(Object data, int response, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("response", response);
        m.put("sys_message", message);
        return m;
    }
}
