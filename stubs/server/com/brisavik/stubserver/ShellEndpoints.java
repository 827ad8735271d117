/*
 * Part of the stand-in backend (see StubServer): the sign-in server's OpenID discovery, and the shell part's help zone, the FAQs of each locale (ContentStack
 * entries "faq", made on the first read of a locale and kept), and the ratings and contact-form comments that the
 * app sends (kept with the user of the session; each needs a token this server issued, a rating also the function code, a comment its text).
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class ShellEndpoints implements StubServer.Endpoints {

    private final Map<String, JsonArray> faqs = new ConcurrentHashMap<>();
    /** Ratings and comments as received, in order. */
    final List<JsonObject> ratings = new CopyOnWriteArrayList<>(), comments = new CopyOnWriteArrayList<>();

    @Override
    public void register(StubServer server) {
        // The sign-in server's OpenID discovery: the endpoints under the issuer that the request names.
        server.on("GET", "(.*)/\\.well-known/openid-configuration", r -> {
            String issuer = "https://" + r.host + r.groups.get(0);
            JsonObject doc = new JsonObject();
            doc.addProperty("issuer", issuer);
            doc.addProperty("authorization_endpoint", issuer + "/oidc/auth");
            doc.addProperty("token_endpoint", issuer + "/oidc/token");
            doc.addProperty("end_session_endpoint", issuer + "/oidc/session/end");
            doc.addProperty("jwks_uri", issuer + "/oidc/jwks");
            for (String[] list : new String[][] {{"response_types_supported", "code"}, {"subject_types_supported", "public"}, {"id_token_signing_alg_values_supported", "RS256"}}) {
                JsonArray values = new JsonArray();
                values.add(list[1]);
                doc.add(list[0], values);
            }
            return StubServer.Reply.json(doc);
        });
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            if (!"faq".equals(r.query.get("contentName"))) return null;
            return StubServer.Reply.json(faqs.computeIfAbsent(r.query.getOrDefault("locale", "es-co"), ShellEndpoints::faqsOf));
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
