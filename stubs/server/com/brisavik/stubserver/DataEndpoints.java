/*
 * Part of the stand-in backend (see StubServer): the endpoints of the start path and of the data part's own jobs,
 * general settings (ContentStack entries of each locale) and the user token (OAuth2 token grant and refresh).
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DataEndpoints implements StubServer.Endpoints {

    /** General settings entry kept for each locale; made on the first read of that locale. */
    private final Map<String, JsonObject> settings = new ConcurrentHashMap<>();
    /** Refresh token -> user id: the sign-in server's, which its code exchange (ShellEndpoints) adds to. */
    static final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            if (!"general_settings".equals(r.query.get("contentName"))) {
                return null;   // other parts' content
            }
            JsonArray entries = new JsonArray();
            entries.add(settings.computeIfAbsent(r.query.getOrDefault("locale", "es-co"), DataEndpoints::settingsOf));
            JsonObject reply = new JsonObject();
            reply.add("entries", entries);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/connect/token", r -> token(server, r.form()));
    }

    private static JsonObject settingsOf(String locale) {
        String country = locale.contains("-") ? locale.substring(locale.indexOf('-') + 1) : locale;
        JsonObject e = new JsonObject();
        e.addProperty("uid", "general_settings_" + locale);
        e.addProperty("locale", locale);
        e.addProperty("title", "General settings " + locale);
        e.addProperty("country_configured", country);
        e.addProperty("welcome_message", "Welcome");
        e.addProperty("contact_customer_service_email", "support@" + country + ".services.example");
        e.addProperty("contact_phone_number", "+0 000 000 0000");
        e.addProperty("whatsapp", "+0 000 000 0000");
        // The help zone's contact screen reads its rows from the custom fields: the phone to dial, the WhatsApp chat
        // (its link followed by the number's digits) and the screen's description.
        JsonArray fields = new JsonArray();
        fields.add(field("ContactDescription", "Llámanos o escríbenos por WhatsApp", null, null));
        fields.add(field("Phone", e.get("contact_phone_number").getAsString(), "Phone", null));
        fields.add(field("WhatsApp", e.get("whatsapp").getAsString().replaceAll("\\D", ""), "WhatsApp", "https://wa.me/"));
        e.add("custom_fields", fields);
        e.addProperty("terms_of_service_url", "https://services.example/" + locale + "/terms");
        e.addProperty("store_locator_map_distance", 5);
        e.addProperty("store_locator_km_limit", 50);
        e.addProperty("store_locator_max_stores_per_request", 20);
        e.addProperty("store_locator_online_quantity_carrousel", 5);
        e.addProperty("store_locator_promoted_quantity_carrousel", 5);
        // The store locator's point when the device gives no location: the country's capital.
        e.addProperty("store_locator_default_ubication", Map.of("co", "4.6510,-74.0550", "cl", "-33.4489,-70.6693",
                "mx", "19.4326,-99.1332", "pe", "-12.0464,-77.0428", "pa", "8.9824,-79.5199").getOrDefault(country, "4.6510,-74.0550"));
        JsonObject banner = new JsonObject();   // the home carousel's image while a banner has none
        banner.addProperty("url", "https://api.company.example/images/home_default.png");
        e.add("home_carrousel_default", banner);
        e.add("tags", new JsonArray());
        return e;
    }

    private static JsonObject field(String label, String value, String typeId, String redirectionLink) {
        JsonObject f = new JsonObject();
        f.addProperty("label", label);
        f.addProperty("value", value);
        f.addProperty("type_id", typeId);
        f.addProperty("redirection_link", redirectionLink);
        return f;
    }

    /** grant_type password (username, password), authorization_code (code) or refresh_token (refresh_token). */
    private StubServer.Reply token(StubServer server, Map<String, String> form) {
        String grant = form.getOrDefault("grant_type", "");
        String userId;
        if ("refresh_token".equals(grant)) {
            userId = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            if (userId == null) {
                return StubServer.Reply.error(400, "invalid_grant", "Unknown or used refresh token");
            }
        } else if ("password".equals(grant) || "authorization_code".equals(grant)) {
            userId = "password".equals(grant) ? form.get("username") : form.get("code");
            if (userId == null || userId.isEmpty()) {
                return StubServer.Reply.error(400, "invalid_request", "Missing user");
            }
            JsonObject user = server.users.get(userId);
            if (user != null && user.has("password") && !user.get("password").getAsString().equals(form.get("password"))) {
                return StubServer.Reply.error(400, "invalid_grant", "Wrong password");
            }
            server.users.computeIfAbsent(userId, id -> {
                JsonObject u = new JsonObject();
                u.addProperty("id", id);
                if (form.get("password") != null) {
                    u.addProperty("password", form.get("password"));
                }
                return u;
            });
        } else {
            return StubServer.Reply.error(400, "unsupported_grant_type", "Unsupported grant " + grant);
        }
        String refresh = server.issueToken(userId);
        server.tokens.remove(refresh);
        refreshTokens.put(refresh, userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", server.issueToken(userId));
        reply.addProperty("id_token", server.issueToken(userId));
        reply.addProperty("refresh_token", refresh);
        reply.addProperty("expires_in", 3600);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("scope", form.getOrDefault("scope", ""));
        reply.addProperty("resource", form.getOrDefault("resource", ""));
        return StubServer.Reply.json(reply);
    }
}
