/*
 * Part of the stand-in backend (see StubServer): the endpoints of the signup part's jobs, the SMS one-time code
 * (send, then check), the CVV and the NIP of a Mexico card, the Chile dynamic key, and the Mexico account (its
 * registration state, and its creation with the RFC form), Peru's document types and registration, and
 * Colombia's master data, products, user accounts and business sign-up, Uruguay's user products and business
 * sign-up, the Connect service update that follows a sign-up and the Connect user info, and Chile's user check and
 * card services.
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignupEndpoints implements StubServer.Endpoints {

    /** The last SMS code sent for each token: what the user reads on the phone. */
    public static final Map<String, String> SMS = new ConcurrentHashMap<>();
    /** Tokens whose last code was checked, until a backend that asked for it (Panama's transfer) takes the check. */
    public static final java.util.Set<String> CHECKED = ConcurrentHashMap.newKeySet();
    /** Minutes a dynamic key stays valid. */
    static final int DYNAMIC_KEY_MINUTES = 5;

    private final Map<String, String> cvvs = new ConcurrentHashMap<>();
    /** Mexico accounts by the connect user id that created them. */
    private final Map<String, JsonObject> mexicoAccounts = new ConcurrentHashMap<>();
    private final Map<String, String> nips = new ConcurrentHashMap<>();
    /** Colombia accounts by the connect user (sub) that signed up. */
    private final Map<String, JsonObject> colombiaAccounts = new ConcurrentHashMap<>();
    /** Uruguay document numbers (nid) by the connect user (sub) that signed up. */
    private final Map<String, String> uruguayNids = new ConcurrentHashMap<>();
    /** Peru registrations by document number. */
    private final Map<String, JsonObject> peruDocuments = new ConcurrentHashMap<>();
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
                    CHECKED.add(token);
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
        // Peru: the document types (name, length, numeric or not) and a document's registration (once).
        server.on("GET", ".*/peru-api-prd/document-types", r -> {
            if (!server.tokens.containsKey(String.valueOf(r.token()))) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonArray types = new JsonArray();
            types.add(peruType("1", "DNI", 8, 1));
            types.add(peruType("4", "Carné de extranjería", 12, 2));
            types.add(peruType("7", "Pasaporte", 12, 2));
            return StubServer.Reply.json(types);
        });
        server.on("POST", ".*/peru-api-prd/user/register", r -> {
            if (!server.tokens.containsKey(String.valueOf(r.token()))) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonObject body = r.json();
            String number = body.has("numero") ? body.get("numero").getAsString() : "";
            if (number.isEmpty()) {
                return StubServer.Reply.error(400, "invalid_document", "Falta el número de documento");
            }
            if (peruDocuments.containsKey(number)) {
                return StubServer.Reply.error(400, "already_registered", "El documento ya está registrado");
            }
            JsonObject reply = new JsonObject();
            reply.add("tipo", peruType(body.has("tipo") ? body.get("tipo").getAsString() : "1", "", number.length(), 1));
            reply.addProperty("numero", number);
            peruDocuments.put(number, reply);
            return StubServer.Reply.json(reply);
        });
        // Colombia: the master data (document and product types), the products, the accounts of a user (sub) and
        // the business sign-up that creates one.
        server.on("GET", ".*/colombia-api-prd/datamaster", r -> {
            if (!server.tokens.containsKey(String.valueOf(r.token()))) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonObject reply = new JsonObject();
            reply.add("DocumentTypes", items("Cédula de ciudadanía", "Cédula de extranjería", "NIT"));
            reply.add("ProductTypes", items("Tarjeta", "Cuenta", "Bono digital"));
            return StubServer.Reply.json(reply);
        });
        server.on("GET", ".*/colombia-api-prd/products", r -> {
            if (!server.tokens.containsKey(String.valueOf(r.token()))) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonArray sales = new JsonArray();
            String[] names = {"Alimentación", "Gasolina", "Regalo"};
            for (int i = 0; i < names.length; i++) {
                JsonObject sale = new JsonObject();
                sale.addProperty("codProducto", "P" + (i + 1));
                sale.addProperty("idProduct", i + 1);
                sale.addProperty("nameProduct", names[i]);
                sale.addProperty("validationForm", i == 2 ? 3 : 1);
                sales.add(sale);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            reply.add("listPointOfSales", sales);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/colombia-api-prd/user/products", r -> {
            JsonObject account = colombiaAccounts.get(r.json().has("sub") ? r.json().get("sub").getAsString() : "");
            return account == null || !server.tokens.containsKey(String.valueOf(r.token()))
                    ? StubServer.Reply.error(404, "not_found", "El usuario no tiene productos")
                    : StubServer.Reply.json(account);
        });
        server.on("POST", ".*/colombia-api-prd/business/signup", r -> {
            JsonObject body = r.json();
            String sub = body.has("sub") ? body.get("sub").getAsString() : "";
            if (!server.tokens.containsKey(String.valueOf(r.token())) || sub.isEmpty() || !body.has("nid")) {
                return StubServer.Reply.error(400, "invalid_request", "Faltan datos del registro");
            }
            JsonObject account = new JsonObject();
            account.addProperty("doc", body.get("nid").getAsString());
            account.addProperty("nombre", body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString() : "");
            account.addProperty("productType", body.has("productType") ? body.get("productType").getAsString() : "");
            account.add("products", new JsonArray());
            colombiaAccounts.put(sub, account);
            // A card number signed up (the add-card form's) joins the cards of the token's user.
            String product = body.has("product") ? body.get("product").getAsString() : "";
            if (product.matches("\\d{16}")) {
                StubServer.ENDPOINTS.stream().filter(ProductsEndpoints.class::isInstance).findFirst()
                        .ifPresent(e -> ((ProductsEndpoints) e).addCard(server.tokens.get(r.token()), product));
            }
            return new StubServer.Reply(200, "");
        });
        // Uruguay: the products of a user (errid "200" once signed up) and the business sign-up.
        server.on("POST", ".*/uruguay-api-prd/user/products", r -> {
            if (!server.tokens.containsKey(String.valueOf(r.token()))) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            String nid = uruguayNids.get(String.valueOf(r.query.get("userId")));
            return StubServer.Reply.json(uruguayReply(nid == null ? "404" : "200", nid == null ? "Usuario sin productos" : "OK", nid));
        });
        server.on("POST", ".*/uruguay-api-prd/business/signup", r -> {
            if (!server.tokens.containsKey(String.valueOf(r.token()))) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonObject body = r.json();
            String nid = body.has("nid") ? body.get("nid").getAsString().trim() : "";
            String product = body.has("product") ? body.get("product").getAsString().trim() : "";
            if (nid.isEmpty() || product.isEmpty()) {
                return StubServer.Reply.error(400, "invalid_request", "Faltan el documento o el producto");
            }
            uruguayNids.put(body.has("sub") ? body.get("sub").getAsString() : "", nid);
            JsonObject reply = uruguayReply("200", "OK", nid);
            reply.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            return StubServer.Reply.json(reply);
        });
        // The Connect user's service update after a sign-up: accepted for a token that this server issued.
        server.on("GET", ".*/pluxeeconnect-api-prd/service_update", r -> server.tokens.containsKey(String.valueOf(r.header("access_token")))
                ? new StubServer.Reply(200, "")
                : StubServer.Reply.error(401, "unauthorized", "Unknown token"));
        // The Connect user info (OpenID userinfo) of the token's user, which the Peru and Chile sign-ups read.
        server.on("GET", ".*/connect/userinfo", r -> {
            String user = server.tokens.get(String.valueOf(r.token()));
            if (user == null) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonObject info = new JsonObject();
            info.addProperty("sub", user);
            info.addProperty("email", user + "@mail.example");
            return StubServer.Reply.json(info);
        });
        // Chile: whether the signed-in user is validated (it has a RUT), and the card services (ids) that it holds.
        server.on("GET", ".*/chile-api-prd/check-user", r -> {
            JsonObject user = server.user(r);
            if (user == null) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("validated", user.has("rut"));
            return StubServer.Reply.json(reply);
        });
        server.on("GET", ".*/chile-api-prd/card-services", r -> {
            JsonObject user = server.user(r);
            if (user == null) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            JsonArray ids = user.has("chileServices") ? user.getAsJsonArray("chileServices") : new JsonArray();
            JsonArray codes = new JsonArray();
            ids.forEach(id -> codes.add("SRV" + id.getAsInt()));
            JsonObject message = new JsonObject();
            message.add("serviceCode", codes);
            message.add("serviceIds", ids);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", true);
            reply.add("message", message);
            return StubServer.Reply.json(reply);
        });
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

    private static JsonObject uruguayReply(String errid, String message, String nid) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errid", errid);
        reply.addProperty("errtitle", message);
        reply.addProperty("errmessage", message);
        reply.addProperty("nid", nid == null ? "" : nid);
        reply.addProperty("termsAccepted", nid != null);
        return reply;
    }

    /** Master-data items {id, name}, numbered from 1. */
    private static JsonArray items(String... names) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("name", names[i]);
            list.add(item);
        }
        return list;
    }

    private static JsonObject peruType(String code, String name, int length, int entryType) {
        JsonObject type = new JsonObject();
        type.addProperty("codigo", code);
        type.addProperty("nombre", name);
        type.addProperty("longitud", length);
        type.addProperty("tipoEntrada", entryType);
        type.addProperty("tipoLongitud", 1);
        return type;
    }

    private String digits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
