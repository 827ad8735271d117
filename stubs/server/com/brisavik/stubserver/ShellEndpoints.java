/*
 * Part of the stand-in backend (see StubServer): the sign-in server (its sign-in page, its code exchange and its end-session page, under the fixed
 * endpoints that JalsadexConnectHelper falls back to), and the shell part's help zone, the FAQs of each locale (ContentStack
 * entries "faq", made on the first read of a locale and kept), the splash ad of each locale (kept the same way), Panama's registration user with its identity-verification instance, and the ratings and contact-form comments that the
 * app sends (kept with the user of the session; each needs a token this server issued, a rating also the function code, a comment its text).
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShellEndpoints implements StubServer.Endpoints {

    /** The issuer that the app checks its ID tokens against (LoginViewModel.validateIdToken). */
    static final String ISSUER = "https://connect.example/op";
    /** Authorization code -> the request it answers, with the user who signed in. */
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> faqs = new ConcurrentHashMap<>(), ads = new ConcurrentHashMap<>();
    /** ID token -> the access token of the same session, until the session ends. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Panama's registration users by the user of the session. */
    public static final Map<String, JsonObject> panamaUsers = new ConcurrentHashMap<>();
    /** Ratings and comments as received, in order. */
    public static final List<JsonObject> ratings = new CopyOnWriteArrayList<>(), comments = new CopyOnWriteArrayList<>();

    @Override
    public void register(StubServer server) {
        // The sign-in server. Its sign-in page: the user's name posted with the authorization request's parameters
        // gives a one-use code, and the answer is the address that the page sends the browser back to.
        server.on("POST", ".*/op/oidc/auth", r -> {
            Map<String, String> f = r.form();
            String user = f.getOrDefault("username", ""), redirect = f.getOrDefault("redirect_uri", "");
            if (!"code".equals(f.get("response_type")) || redirect.isEmpty() || f.getOrDefault("client_id", "").isEmpty())
                return StubServer.Reply.error(400, "invalid_request", "Not an authorization code request");
            if (user.isBlank()) return StubServer.Reply.error(401, "access_denied", "No user signed in");
            String code = UUID.randomUUID().toString();
            f.put("user", user);
            codes.put(code, f);
            return new StubServer.Reply(200, redirect + "?code=" + code + "&state=" + URLEncoder.encode(f.getOrDefault("state", ""), StandardCharsets.UTF_8));
        });
        // Its token endpoint: a code exchange checks the code's client, redirect and PKCE verifier, and answers with
        // the session tokens and an ID token of the user for that client.
        server.on("POST", ".*/op/oidc/token", r -> {
            Map<String, String> f = r.form();
            if (!"authorization_code".equals(f.get("grant_type"))) return null;
            Map<String, String> asked = codes.remove(f.getOrDefault("code", ""));
            if (asked == null || !asked.get("redirect_uri").equals(f.get("redirect_uri")) || !asked.get("client_id").equals(f.get("client_id")))
                return StubServer.Reply.error(400, "invalid_grant", "Unknown or used code");
            String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(f.getOrDefault("code_verifier", "").getBytes(StandardCharsets.US_ASCII)));
            if (asked.containsKey("code_challenge") && !challenge.equals(asked.get("code_challenge")))
                return StubServer.Reply.error(400, "invalid_grant", "PKCE verifier does not match");
            String user = asked.get("user");
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("iss", ISSUER);
            claims.addProperty("sub", user);
            claims.addProperty("aud", asked.get("client_id"));
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + 3600);
            if (asked.containsKey("nonce")) claims.addProperty("nonce", asked.get("nonce"));
            claims.addProperty("email", user + "@mail.example");
            claims.addProperty("given_name", user);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", server.issueToken(user));
            reply.addProperty("refresh_token", UUID.randomUUID().toString());
            reply.addProperty("token_type", "Bearer");
            reply.addProperty("expires_in", 3600);
            reply.addProperty("id_token", jwt(claims));
            sessions.put(reply.get("id_token").getAsString(), reply.get("access_token").getAsString());
            DataEndpoints.refreshTokens.put(reply.get("refresh_token").getAsString(), user);
            return StubServer.Reply.json(reply);
        });
        // Its end-session page: the ID token of a session it issued ends that session (its access token no longer
        // answers), and the answer is the address that the page sends the browser back to.
        server.on("GET", ".*/op/oidc/session/end", r -> {
            String access = sessions.remove(r.query.getOrDefault("id_token_hint", "")), redirect = r.query.getOrDefault("post_logout_redirect_uri", "");
            if (access == null) return StubServer.Reply.error(400, "invalid_request", "No session of this ID token");
            server.tokens.remove(access);
            return new StubServer.Reply(200, redirect + (r.query.containsKey("state") ? "?state=" + URLEncoder.encode(r.query.get("state"), StandardCharsets.UTF_8) : ""));
        });
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            if (!"faq".equals(r.query.get("contentName"))) return null;
            return StubServer.Reply.json(faqs.computeIfAbsent(r.query.getOrDefault("locale", "es-co"), ShellEndpoints::faqsOf));
        });
        server.on("GET", ".*/contentstack-api-prd/segmented-entries", r -> {
            if (!"Ad_Splash".equals(r.query.get("contentName"))) return null;
            JsonObject reply = new JsonObject();
            reply.add("entries", ads.computeIfAbsent(r.query.getOrDefault("locale", "es-co"), ShellEndpoints::adsOf));
            return StubServer.Reply.json(reply);
        });
        // Panama's registration reads the signed-in user: its national id (none until one is registered) and the
        // identity-verification instance that the server opens for the user on the first read.
        server.on("GET", ".*/panama-api-prd/user", r -> {
            String user = r.token() == null ? null : server.tokens.get(r.token());
            if (user == null) return StubServer.Reply.error(401, "unauthorized", "No session of this server");
            JsonObject data = panamaUsers.computeIfAbsent(user, u -> {
                JsonObject d = new JsonObject();
                d.addProperty("UID", r.query.getOrDefault("user_sub", u));
                d.addProperty("userId", panamaUsers.size() + 1);
                d.addProperty("appId", 1);
                d.addProperty("isConsumer", false);
                d.addProperty("instanceId", "instance-" + UUID.randomUUID());
                d.addProperty("nationalId", "");
                return d;
            });
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            reply.addProperty("error", 0);
            reply.addProperty("message", "OK");
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/customservices-api-prd/rating", r -> {
            if (r.token() == null || !server.tokens.containsKey(r.token())) return StubServer.Reply.error(401, "unauthorized", "No session of this server");
            if (r.query.getOrDefault("code", "").isBlank()) return StubServer.Reply.error(401, "missing_code", "The request has no function code");
            JsonObject rating = r.json();
            rating.addProperty("user", server.tokens.get(r.token()));
            ratings.add(rating);
            return StubServer.Reply.json("{}");
        });
        server.on("POST", ".*/customservices-api-prd/comments", r -> {
            if (r.token() == null || !server.tokens.containsKey(r.token())) return StubServer.Reply.error(401, "unauthorized", "No session of this server");
            JsonObject body = r.json();
            JsonObject data = body.has("sendCommentDataBody") ? body.getAsJsonObject("sendCommentDataBody") : new JsonObject();
            if (!data.has("comment") || data.get("comment").getAsString().isBlank()) return StubServer.Reply.error(400, "empty_comment", "The comment is empty");
            body.addProperty("userId", r.header("userId"));
            comments.add(body);
            return StubServer.Reply.json("{}");
        });
    }

    /** An unsigned JWT (alg none): the app and AppAuth read its claims without checking a signature. */
    private static String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The locale's splash ad: a campaign running from the day before its first read for thirty days, whose button opens its page in the app. */
    private static JsonArray adsOf(String locale) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis(), day = 86_400_000L;
        JsonObject date = new JsonObject(), action = new JsonObject(), splash = new JsonObject(), ad = new JsonObject();
        date.addProperty("start_date", format.format(new java.util.Date(now - day)));
        date.addProperty("end_date", format.format(new java.util.Date(now + 30 * day)));
        date.addProperty("seconds_to_show", 0);
        action.addProperty("action_type", "1");
        action.addProperty("button_link", "https://promo.example/" + locale + "/oferta");
        action.addProperty("button_name", "Ver oferta");
        splash.addProperty("description", "Paga con QR y recibe un descuento");
        ad.addProperty("uid", "ad_" + locale);
        ad.addProperty("locale", locale);
        ad.addProperty("title", "Oferta del mes");
        ad.addProperty("type", "title_description_action");
        ad.add("date", date);
        ad.add("action", action);
        ad.add("general_splash", splash);
        JsonArray out = new JsonArray();
        out.add(ad);
        return out;
    }

    /** Two categories of the locale, each with its questions; the answers are HTML, as ContentStack keeps them. */
    private static JsonArray faqsOf(String locale) {
        String[][] categories = {
            {"Tarjetas", "¿Cómo bloqueo mi tarjeta?", "Desde <b>Mis tarjetas</b>, elige la tarjeta y toca <b>Bloquear</b>.",
                "¿Cómo consulto mi saldo?", "Tu saldo aparece en la pantalla de inicio, bajo cada tarjeta."},
            {"Cuenta", "¿Cómo cambio mi contraseña?", "En <b>Perfil</b>, toca <b>Seguridad</b> y luego <b>Cambiar contraseña</b>."}};
        JsonArray out = new JsonArray();
        for (String[] c : categories) {
            JsonObject category = new JsonObject();
            category.addProperty("category", c[0]);
            JsonArray questions = new JsonArray();
            for (int i = 1; i + 1 < c.length; i += 2) {
                JsonObject q = new JsonObject();
                q.addProperty("_version", 1);
                q.addProperty("uid", "faq_" + locale + "_" + out.size() + "_" + questions.size());
                q.addProperty("title", c[i]);
                q.addProperty("answer", c[i + 1]);
                q.addProperty("category", c[0]);
                q.addProperty("locale", locale);
                questions.add(q);
            }
            category.add("questions", questions);
            out.add(category);
        }
        return out;
    }
}
