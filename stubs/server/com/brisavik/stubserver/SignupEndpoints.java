/*
 * Part of the stand-in backend (see StubServer): the endpoints of the signup part's jobs, the SMS one-time code
 * (send, then check), the CVV and the NIP of a Mexico card, the Chile dynamic key, and the Mexico account (its
 * registration state, and its creation with the RFC form).
 */
package com.brisavik.stubserver;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignupEndpoints implements StubServer.Endpoints {

    /** The last SMS code sent for each token: what the user reads on the phone. */
    public static final Map<String, String> SMS = new ConcurrentHashMap<>();
    /** Minutes a dynamic key stays valid. */
    static final int DYNAMIC_KEY_MINUTES = 5;

    private final Map<String, String> cvvs = new ConcurrentHashMap<>();
    /** Mexico accounts by the connect user id that created them. */
    private final Map<String, JsonObject> mexicoAccounts = new ConcurrentHashMap<>();
    private final Map<String, String> nips = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer server) {
        // The send and the check share the path; a check carries the typed code in the query.
        server.on("POST", ".*/customservices-api-prd/v2/otp-twilio", r -> {
            String token = r.token();
            if (token == null || token.isEmpty()) {
                return StubServer.Reply.error(401, "unauthorized", "Missing token");
            }
            JsonObject reply = new JsonObject();
            String check = r.query.get("check");
            if (check == null) {
                SMS.put(token, digits(6));
                reply.addProperty("status", "pending");
                reply.addProperty("valid", false);
            } else {
                boolean valid = check.equals(SMS.get(token));
                if (valid) {
                    SMS.remove(token);
                }
                reply.addProperty("status", valid ? "approved" : "pending");
                reply.addProperty("valid", valid);
            }
            return StubServer.Reply.json(reply);
        });
        // Code 1: the user already has an account; 0: not yet. A request without user id is refused.
        server.on("GET", ".*/mexico-api-prd/account/status", r -> {
            String userId = r.header("userId");
            if (userId == null || userId.isEmpty()) {
                return mexicoError(400, "Usuario no válido", "La solicitud no indica el usuario.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            reply.addProperty("code", mexicoAccounts.containsKey(userId) ? 1 : 0);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/mexico-api-prd/account", r -> {
            String userId = r.header("userId");
            JsonObject account = r.json();
            if (userId == null || userId.isEmpty() || !account.has("documentId") || account.get("documentId").getAsString().isEmpty()) {
                return mexicoError(400, "Datos incompletos", "Falta el usuario o el RFC.");
            }
            if (mexicoAccounts.putIfAbsent(userId, account) != null) {
                return mexicoError(409, "Cuenta existente", "El usuario ya tiene una cuenta.");
            }
            return new StubServer.Reply(200, "");
        });
        server.on("GET", ".*/mexico-api-prd/cards/([^/]+)/cvv", r -> card(r, cvvs, "cvv", 3));
        server.on("GET", ".*/mexico-api-prd/cards/([^/]+)/nip", r -> card(r, nips, "pin", 4));
        // The key is given to a signed-in user whose PIN ("pin" of the user) matches.
        server.on("POST", ".*/chile-api-prd/dynamic-key", r -> {
            JsonObject user = server.user(r);
            if (user == null) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonObject body = r.json();
            JsonObject message = new JsonObject();
            JsonObject reply = new JsonObject();
            boolean pinOk = user.has("pin") && body.has("nip") && user.get("pin").getAsString().equals(body.get("nip").getAsString());
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Date now = new Date();
            message.addProperty("paymentCode", pinOk ? digits(12) : "0");
            message.addProperty("localDate", format.format(now));
            message.addProperty("endValidity", format.format(new Date(now.getTime() + DYNAMIC_KEY_MINUTES * 60_000L)));
            message.addProperty("responseCode", pinOk ? "00" : "98");
            message.addProperty("responseMessage", pinOk ? "OK" : "Clave incorrecta");
            reply.addProperty("status", pinOk);
            reply.add("message", message);
            return StubServer.Reply.json(reply);
        });
    }

    /** The card's secret value, made once per card and kept; only for a request that carries a token. */
    private StubServer.Reply card(StubServer.Request r, Map<String, String> store, String field, int length) {
        String token = r.token();
        if (token == null || token.isEmpty()) {
            return StubServer.Reply.error(401, "unauthorized", "Missing token");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty(field, store.computeIfAbsent(r.groups.get(0), card -> digits(length)));
        return StubServer.Reply.json(reply);
    }

    /** The Mexico backend's error format: {"error": {status_code, short_message, message, error_code}}. */
    private static StubServer.Reply mexicoError(int status, String shortMessage, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("status_code", String.valueOf(status));
        detail.addProperty("short_message", shortMessage);
        detail.addProperty("message", message);
        detail.addProperty("error_code", "MX" + status);
        JsonObject error = new JsonObject();
        error.add("error", detail);
        return new StubServer.Reply(status, StubServer.GSON.toJson(error));
    }

    private String digits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
