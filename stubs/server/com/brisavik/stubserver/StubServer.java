/*
 * Stand-in for the app's HTTP backends (they can't be had here): one small HTTPS server on this machine.
 * The hosts that the code names stay as they are; stubs/server/hosts points them at 127.0.0.1 (surefire and the
 * start launcher pass it as -Djdk.net.hosts.file), and start() makes a self-signed certificate for those names with
 * the JDK's keytool and makes this JVM trust it. Each part registers its endpoints in a file of its own, listed in
 * ENDPOINTS; the answers are computed from the requests and from the state kept here.
 */
package com.brisavik.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {

    /** A part's endpoints: one class a part, listed in ENDPOINTS. */
    public interface Endpoints {
        void register(StubServer server);

        /** Paths that a part answers on the HTTPS server itself (another protocol than this class's routes). */
        default void contexts(HttpsServer server) {
        }
    }

    /** Parts add their endpoint classes at the end of this list. */
    static final List<Endpoints> ENDPOINTS = List.of(new DataEndpoints(), new IdsdkEndpoints(), new QrEndpoints(), new MoneyEndpoints(), new KitEndpoints(),
            new DeliveryEndpoints(), new SignupEndpoints(), new AlertEndpoints(), new ProductsEndpoints(), new ShellEndpoints(), new FirebaseEndpoints());

    /** Returns null to leave the request to the next route that matches. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method, host, path;
        public final Map<String, String> query, headers;
        public final String body;
        public final List<String> groups = new ArrayList<>();

        Request(String method, String host, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The bearer token of the Authorization header (or its bare value). */
        public String token() {
            String auth = header("Authorization");
            return auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", "");
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return parseQuery(body);
        }
    }

    public static final class Reply {
        public final int status;
        public final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public static Reply json(Object value) {
            return new Reply(200, value instanceof String ? (String) value : GSON.toJson(value));
        }

        public static Reply error(int status, String code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            return new Reply(status, GSON.toJson(o));
        }
    }

    private record Route(String method, Pattern path, Handler handler) { }

    public static final Gson GSON = new Gson();
    public static final String PASSWORD = "stubserver";
    private static StubServer instance;

    /** State shared by the parts' endpoints: users by id, and the user that each issued token stands for. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpsServer server;

    /** Answers requests of this method whose path (from the first slash, without the query) matches the regex. */
    public void on(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** Issues a new token for the user. */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user that the request's bearer token stands for, or null. */
    public JsonObject user(Request request) {
        String token = request.token();
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /**
     * Starts the server once for this JVM (127.0.0.1:443, or -Dstub.address and -Dstub.port) and returns it. A test in
     * another Robolectric sandbox (its own copy of these classes and of their state) takes the address over: the server
     * that holds it stops, and this copy's serves until a test of another sandbox calls start().
     */
    public static synchronized StubServer start() throws Exception {
        Object serving = System.getProperties().get(StubServer.class.getName());
        if (instance != null && serving == instance.server) {
            return instance;
        }
        if (serving != null) {
            ((HttpsServer) serving).stop(0);
        }
        StubServer s = instance;
        if (s == null) {
            s = new StubServer();
            for (Endpoints e : ENDPOINTS) {
                e.register(s);
            }
        }
        File dir = new File(System.getProperty("stub.dir", "target/stub-server"));
        SSLContext ssl = s.certificate(dir);
        s.server = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), Integer.getInteger("stub.port", 443)), 64);
        s.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.server.createContext("/", s::serve);
        for (Endpoints e : ENDPOINTS) {
            e.contexts(s.server);
        }
        s.server.start();
        instance = s;
        System.getProperties().put(StubServer.class.getName(), s.server);
        return s;
    }

    /** The pin (base64 SHA-256 of the public key) of the server's certificate, as OkHttp writes it after sha256/. */
    public static String pin() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(System.getProperty("stub.dir", "target/stub-server"), "server.p12"))) {
            ks.load(in, PASSWORD.toCharArray());
        }
        byte[] key = ks.getCertificate("stub").getPublicKey().getEncoded();
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(key));
    }

    private SSLContext certificate(File dir) throws Exception {
        File keys = new File(dir, "server.p12"), trust = new File(dir, "trust.p12");
        File hosts = new File(System.getProperty("jdk.net.hosts.file", "stubs/server/hosts"));
        if (!keys.exists() || keys.lastModified() < hosts.lastModified()) {
            dir.mkdirs();
            keys.delete();
            StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
            for (String line : Files.readAllLines(hosts.toPath())) {
                String[] names = line.replaceFirst("#.*", "").trim().split("\\s+");
                for (int i = 1; i < names.length; i++) {
                    san.append(",dns:").append(names[i]);
                }
            }
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub server", "-ext", san.toString(),
                    "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("stub", ks.getCertificate("stub"));
        try (FileOutputStream out = new FileOutputStream(trust)) {
            ts.store(out, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // URLConnection clients (Firebase's SDKs, AppAuth) keep the default factory made on their first use, maybe before this.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        SSLContext trusting = SSLContext.getInstance("TLS");
        trusting.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(trusting.getSocketFactory());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            InputStream in = "gzip".equalsIgnoreCase(headers.get("content-encoding")) ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody();
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String host = headers.getOrDefault("host", "").replaceFirst(":\\d+$", "");
            Request request = new Request(ex.getRequestMethod(), host, ex.getRequestURI().getPath(),
                    parseQuery(ex.getRequestURI().getRawQuery()), headers, body);
            reply = Reply.error(404, "not_found", "No endpoint for " + request.method + " " + request.path);
            for (Route route : routes) {
                Matcher m = route.path.matcher(request.path);
                if (route.method.equals(request.method) && m.matches()) {
                    request.groups.clear();
                    for (int i = 1; i <= m.groupCount(); i++) {
                        request.groups.add(m.group(i));
                    }
                    Reply routed = route.handler.handle(request);
                    if (routed != null) {   // null: not this route's request (e.g. another content name)
                        reply = routed;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            reply = Reply.error(400, "bad_request", String.valueOf(e.getMessage()));
        }
        try {
            byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception ignored) {
            ex.close();
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    public static JsonElement tree(Object value) {
        return GSON.toJsonTree(value);
    }
}
