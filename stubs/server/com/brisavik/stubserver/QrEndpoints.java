/*
 * Part of the stand-in backend (see StubServer): the QR SDK's QR data service (esdk-be-qrdata). A merchant's
 * GenerateQrCode makes an EMVCo payload signed by this server (tag 91: key id 50, signature 51) with a six-digit
 * numeric code; GET QrData/{numeric code} gives the code's QR data back (the QrData service's PascalCase JSON, as the
 * app's numeric-code reading maps it); CheckQrCode tells whether a scanned payload
 * carries this server's signature. Every call needs a token the server issued.
 * The QR payment backend (Panama): PUT panama-api-prd/Api/paymentIntent/{id} reads ("read"), pays ("confirm") or
 * cancels ("cancel") the pay intent of a generated code for the user of the instanceId header; a paid intent
 * can't be read or paid again (error 5320); POST panama-api-prd/Api/Account/validate, the confirmation's account check,
 * lets the payer who read a pay intent confirm it (other pay intents are the transfer's, MoneyEndpoints).
 * POST customservices-api-prd/qrMailConfirmation sends the voucher mail.
 * Colombia: POST qrpayment-api-prd/CardToken gives a card's token for its expiry date; PUT
 * colombia-api-prd/PaymentIntent/{id} reads or pays with that card token (above OTP_ABOVE the read asks for an SMS code). Chile: PUT chile-api-prd/qr-payment/{id}.
 * POST products-api-prd/balance gives a card's balance (its account and wallet), which Colombia's payments take from;
 * GET products-api-prd/cards/{consumer} the product info (title, colour, QR and transfer actions, movements' filters) of the cards' product code.
 */
package com.brisavik.stubserver;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class QrEndpoints implements StubServer.Endpoints {

    private static final String QR_DATA = ".*/gl/payment/esdk-be-qrdata[^/]*/v1/QrData";
    private static final String KEY_ID = "K1";
    private final byte[] key = new byte[32];
    /** Numeric code -> its QR data. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final AtomicInteger nextCode = new AtomicInteger(100000);
    /** Pay intent id -> its amount, merchant, status ("G" generated, "R" read, "A" paid, "C" cancelled) and payer. */
    private final Map<String, JsonObject> intents = new ConcurrentHashMap<>();
    private final AtomicInteger nextAuthId = new AtomicInteger(400001);
    /** Colombia's card token -> card id. */
    private final Map<String, String> cardTokens = new ConcurrentHashMap<>();
    /** Card id -> its balance; a card starts with START. */
    private static final double START = 500000.0;
    private final Map<String, Double> balances = new ConcurrentHashMap<>();
    /** Colombia: a payment above this amount asks the payer for an SMS code before it is confirmed. */
    private static final double OTP_ABOVE = 100000.0;
    private static final Map<String, String> CURRENCIES = Map.of("es-co", "COP", "es-cl", "CLP", "es-pe", "PEN", "es-mx", "MXN", "es-uy", "UYU");

    QrEndpoints() {
        new SecureRandom().nextBytes(key);
    }

    @Override
    public void register(StubServer server) {
        server.on("POST", QR_DATA + "/GenerateQrCode", r -> authorized(server, r) ? generate(r.json()) : unauthorized());
        server.on("POST", QR_DATA + "/CheckQrCode", r -> authorized(server, r) ? check(r.json()) : unauthorized());
        server.on("GET", QR_DATA + "/([0-9]+)", r -> {
            if (!authorized(server, r)) {
                return unauthorized();
            }
            String payload = codes.get(r.groups.get(0));
            if (payload == null) {
                return StubServer.Reply.error(404, "not_found", "No QR code has the numeric code " + r.groups.get(0));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("QRData", payload);
            return StubServer.Reply.json(reply);
        });
        server.on("PUT", ".*/panama-api-prd/Api/paymentIntent/([^/]+)", r -> {
            String token = r.header("access_token");
            return token != null && server.tokens.containsKey(token)
                ? payIntent(r.groups.get(0), String.valueOf(r.header("instanceId")), r.json()) : unauthorized();
        });
        server.on("POST", ".*/panama-api-prd/Api/Account/validate", r -> {
            JsonObject intent = intents.get(text(r.json(), "payIntentID"));
            if (intent == null) {
                return null;
            }
            if (r.header("access_token") == null || !server.tokens.containsKey(r.header("access_token"))) {
                return unauthorized();
            }
            boolean open = "confirm".equals(text(r.json(), "context")) && "R".equals(text(intent, "status"))
                && String.valueOf(r.header("instanceId")).equals(text(intent, "payer"));
            JsonObject reply = new JsonObject();
            reply.addProperty("error", open ? 0 : 5103);
            reply.addProperty("message", open ? "OK" : "The pay intent is not read by this user");
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/qrpayment-api-prd/CardToken", r -> authorized(server, r) ? cardToken(r.json()) : unauthorized());
        server.on("PUT", ".*/colombia-api-prd/PaymentIntent/([^/]+)", r -> authorized(server, r)
            ? colombiaIntent(r.groups.get(0), String.valueOf(r.header("cardToken")), r.json()) : unauthorized());
        server.on("PUT", ".*/chile-api-prd/qr-payment/([^/]+)", r -> authorized(server, r)
            ? chileIntent(r.groups.get(0), server.tokens.get(r.token()), r.json()) : unauthorized());
        server.on("POST", ".*/products-api-prd/balance", r -> authorized(server, r) ? balance(r.json()) : unauthorized());
        server.on("GET", ".*/products-api-prd/cards/[^/]*", r -> {
            JsonObject actions = new JsonObject();
            actions.addProperty("balance_transfer", true);
            actions.addProperty("qr_payments", true);
            JsonObject entry = new JsonObject();
            entry.addProperty("product_code", "GENERAL");
            entry.addProperty("title", "Clásica");
            entry.addProperty("color", "#1B3F8F");
            entry.addProperty("locale", "es-co");
            entry.add("actions", actions);
            JsonObject filters = new JsonObject();
            filters.addProperty("date", true);
            filters.addProperty("search_by_text", true);
            filters.addProperty("type_of_movements", true);
            entry.add("filters_on_off", filters);
            com.google.gson.JsonArray entries = new com.google.gson.JsonArray();
            entries.add(entry);
            JsonObject reply = new JsonObject();
            reply.add("entries", entries);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/customservices-api-prd/qrMailConfirmation", r -> {
            if (!authorized(server, r)) {
                return unauthorized();
            }
            JsonObject send = r.json().getAsJsonObject("send");
            JsonObject data = r.json().getAsJsonObject("data");
            JsonObject reply = new JsonObject();
            reply.addProperty("sent", send != null && send.get("sendEmail").getAsBoolean());
            reply.addProperty("to", text(send, "destinationUsername"));
            reply.addProperty("authId", text(data, "authId"));
            return StubServer.Reply.json(reply);
        });
    }

    private static boolean authorized(StubServer server, StubServer.Request r) {
        return r.token() != null && server.tokens.containsKey(r.token());
    }

    private static StubServer.Reply unauthorized() {
        return StubServer.Reply.error(401, "unauthorized", "Unknown or missing token");
    }

    private StubServer.Reply generate(JsonObject request) throws Exception {
        JsonObject data = request.getAsJsonObject("qrData");
        JsonObject partner = data.getAsJsonObject("partnerReference");
        JsonObject details = data.getAsJsonObject("transactionDetails");
        JsonObject reference = data.getAsJsonObject("qrCodeReference");
        String merchantId = text(reference, "merchantId");
        double amount = details.get("requestedAmount").getAsDouble();
        String currency = text(details, "currency");
        // Values that come back empty are left out by tlv, so a request without a category code,
        // country, merchant name or city gives a payload without tag 52, 58, 59 or 60, all of
        // which EMVCo's merchant-presented QR requires. EMVCo's length limits, such as at most 25
        // characters for tag 59 and 15 for tag 60, are not checked here either.
        StringBuilder payload = new StringBuilder(tlv("00", "01") + tlv("01", "12"))
            .append(tlv("29", tlv("00", merchantId) + tlv("05", text(partner, "merchantUserId"))))
            .append(tlv("52", text(partner, "merchantCategoryCode")))
            .append(tlv("53", String.format(Locale.ROOT, "%03d", java.util.Currency.getInstance(currency).getNumericCode())))
            .append(tlv("54", String.format(Locale.ROOT, "%.2f", amount)))
            .append(tlv("58", text(details, "country")))
            .append(tlv("59", text(partner, "merchantName")))
            .append(tlv("60", text(partner, "merchantCity")))
            .append(tlv("90", tlv("02", text(details, "payIntentId")) + tlv("03", text(partner, "merchantBranchCode"))
                + tlv("05", text(partner, "nationalIdentifier"))));
        payload.append(tlv("91", tlv("50", KEY_ID) + tlv("51", sign(payload.toString()))));
        payload.append("6304");
        payload.append(String.format("%04X", crc16(payload.toString())));
        String numericCode = String.valueOf(nextCode.getAndIncrement());
        JsonObject stored = new JsonObject();
        stored.add("PartnerReference", pascal(partner));
        stored.add("TransactionDetails", pascal(details));
        stored.add("QrCodeReference", pascal(reference));
        codes.put(numericCode, stored.toString());
        JsonObject intent = new JsonObject();
        intent.addProperty("amount", amount);
        intent.addProperty("merchantId", merchantId);
        intent.addProperty("merchantName", text(partner, "merchantName"));
        intent.addProperty("status", "G");
        intents.put(text(details, "payIntentId"), intent);

        JsonObject reply = new JsonObject();
        reply.addProperty("payIntentId", text(details, "payIntentId"));
        reply.addProperty("requestedAmount", amount);
        reply.addProperty("merchantId", merchantId);
        reply.addProperty("qrCode", payload.toString());
        reply.addProperty("qrNumericCode", numericCode);
        reply.addProperty("aggregatorId", text(reference, "aggregatorId"));
        reply.add("partnerReference", partner);
        return StubServer.Reply.json(reply);
    }

    /** A payload is valid when its tag 91 holds this server's key id and the signature of what precedes it. */
    private StubServer.Reply check(JsonObject request) throws Exception {
        String code = text(request, "qrCode");
        boolean valid = false;
        String message = "The QR code carries no signature";
        int at = 0;
        // Only tag 91 is examined. The CRC in tag 63, which an EMVCo reader verifies before it
        // uses a payload, is not recomputed here, so a payload whose checksum after the signature
        // was changed still counts as valid.
        while (at + 4 <= code.length()) {
            String id = code.substring(at, at + 2);
            int length = Integer.parseInt(code.substring(at + 2, at + 4));
            if (id.equals("91")) {
                String signed = code.substring(at + 4, at + 4 + length);
                valid = signed.equals(tlv("50", KEY_ID) + tlv("51", sign(code.substring(0, at))));
                message = valid ? "The QR code is valid" : "The QR code's signature does not match";
                break;
            }
            at += 4 + length;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("checkResult", valid);
        reply.addProperty("message", message);
        return StubServer.Reply.json(reply);
    }

    private StubServer.Reply payIntent(String id, String user, JsonObject request) {
        JsonObject intent = intents.get(id);
        String action = text(request, "action");
        JsonObject reply = new JsonObject();
        if (intent == null) {
            reply.addProperty("responseStatus", 1);
            reply.addProperty("message", "No pay intent " + id);
            return StubServer.Reply.json(reply);
        }
        synchronized (intent) {
            String message = step(intent, user, action);
            int error = message == null ? 0 : 5320;
            message = message == null ? "OK" : message;
            JsonObject merchant = new JsonObject();
            merchant.addProperty("merchantId", text(intent, "merchantId"));
            for (String f : new String[] {"lotId", "posSessionId", "siteId", "terminalId", "transactionId"}) {
                merchant.addProperty(f, id);
            }
            JsonObject data = new JsonObject();
            data.addProperty("AppID", 1);
            data.addProperty("UID", user);
            data.addProperty("amount", intent.get("amount").getAsDouble());
            data.add("authRequired", new com.google.gson.JsonArray());
            data.addProperty("date", java.time.LocalDate.now().toString());
            data.addProperty("error", error);
            data.add("merchant", merchant);
            data.addProperty("message", message);
            data.addProperty("oper", action);
            data.addProperty("authId", intent.has("authId") ? intent.get("authId").getAsString() : null);
            data.addProperty("payIntentId", id);
            data.addProperty("status", text(intent, "status"));
            data.addProperty("type", "QR");
            reply.addProperty("message", message);
            reply.add("responseData", data);
            reply.addProperty("responseStatus", 0);
            return StubServer.Reply.json(reply);
        }
    }

    /** Moves the pay intent on by the payer's action; the refusal's reason, or null when it is done. */
    private String step(JsonObject intent, String user, String action) {
        String status = text(intent, "status");
        if (status.equals("A") || status.equals("C") || (!user.equals(text(intent, "payer")) && !status.equals("G"))) {
            return "The pay intent is closed or taken by another user";
        } else if (action.equals("read")) {
            intent.addProperty("status", "R");
            intent.addProperty("payer", user);
        } else if (action.equals("confirm") && status.equals("R")) {
            intent.addProperty("status", "A");
            intent.addProperty("authId", String.valueOf(nextAuthId.getAndIncrement()));
        } else if (action.equals("cancel")) {
            intent.addProperty("status", "C");
        } else {
            return "A pay intent is read before it is paid";
        }
        return null;
    }

    /** The card's account with the card's one wallet, in the currency of the asked country. */
    private StubServer.Reply balance(JsonObject request) {
        String card = text(request, "card_id");
        double amount = balances.computeIfAbsent(card, c -> START);
        String currency = CURRENCIES.getOrDefault(text(request, "country"), "USD");
        JsonObject wallet = new JsonObject();
        wallet.addProperty("amount", amount);
        wallet.addProperty("currency", currency);
        wallet.add("expiringBalancesList", new com.google.gson.JsonArray());
        wallet.addProperty("expiryDate", "");
        wallet.addProperty("exponent", 2);
        wallet.addProperty("sign", "C");
        wallet.addProperty("uniqueCardId", card);
        wallet.addProperty("uniqueWalletId", "W" + card);
        wallet.addProperty("walletType", "MAIN");
        wallet.addProperty("balanceUpdateDate", java.time.LocalDateTime.now().withNano(0).toString());
        com.google.gson.JsonArray wallets = new com.google.gson.JsonArray();
        wallets.add(wallet);
        JsonObject account = new JsonObject();
        account.addProperty("amount", amount);
        account.addProperty("currency", currency);
        account.addProperty("exponent", 2);
        account.addProperty("sign", "C");
        account.addProperty("uniqueAccountId", "A" + card);
        account.add("walletBalanceList", wallets);
        com.google.gson.JsonArray accounts = new com.google.gson.JsonArray();
        accounts.add(account);
        JsonObject reply = new JsonObject();
        reply.add("accountBalances", accounts);
        return StubServer.Reply.json(reply);
    }

    /** Colombia: the card token stands for a card and its expiry (yyMM) at this server. */
    private StubServer.Reply cardToken(JsonObject request) throws Exception {
        String card = text(request, "CardId");
        String expiry = text(request, "ExpirationDate");
        if (card.isEmpty() || !expiry.matches("[0-9]{2}(0[1-9]|1[0-2])")
            || expiry.compareTo(java.time.format.DateTimeFormatter.ofPattern("yyMM").format(java.time.LocalDate.now())) < 0) {
            return colombiaError(400, "invalid_card", "The card or its expiration date is not valid");
        }
        String token = sign("card:" + card + ":" + expiry);
        cardTokens.put(token, card);
        JsonObject data = new JsonObject();
        data.addProperty("responseStatus", 0);
        JsonObject responseData = new JsonObject();
        responseData.addProperty("cardtoken", token);
        data.add("responseData", responseData);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return StubServer.Reply.json(reply);
    }

    /** Colombia: reads, pays or cancels the pay intent with the card that the card token stands for. */
    private StubServer.Reply colombiaIntent(String id, String cardToken, JsonObject request) {
        JsonObject intent = intents.get(id);
        String card = cardTokens.get(cardToken);
        if (intent == null || card == null) {
            return colombiaError(404, "not_found", intent == null ? "No pay intent " + id : "Unknown card token");
        }
        synchronized (intent) {
            String refused = step(intent, card, text(request, "action"));
            if (refused != null) {
                return colombiaError(409, "5320", refused);
            }
            if (text(request, "action").equals("confirm")) {
                balances.compute(card, (c, had) -> (had == null ? START : had) - intent.get("amount").getAsDouble());
            }
            JsonObject merchant = new JsonObject();
            merchant.addProperty("merchantId", text(intent, "merchantId"));
            merchant.addProperty("branchId", id);
            JsonObject data = new JsonObject();
            data.addProperty("payIntentId", id);
            data.addProperty("amount", (int) intent.get("amount").getAsDouble());
            data.addProperty("authId", intent.has("authId") ? intent.get("authId").getAsString() : null);
            data.addProperty("status", text(intent, "status"));
            data.addProperty("authRequired", intent.get("amount").getAsDouble() > OTP_ABOVE ? "OTP" : "NONE");
            data.add("merchant", merchant);
            JsonObject reply = new JsonObject();
            reply.addProperty("responseStatus", 0);
            reply.add("responseData", data);
            return StubServer.Reply.json(reply);
        }
    }

    /** Chile: the pay intent read ("R" leads the app to the PIN) and paid from the account of the body. */
    private StubServer.Reply chileIntent(String id, String user, JsonObject request) {
        JsonObject intent = intents.get(id);
        JsonObject reply = new JsonObject();
        if (intent == null) {
            reply.addProperty("error", "not_found");
            reply.addProperty("message", "No pay intent " + id);
            reply.addProperty("responseStatus", "1");
            return new StubServer.Reply(404, StubServer.GSON.toJson(reply));
        }
        synchronized (intent) {
            String refused = step(intent, user, text(request, "action"));
            JsonObject merchant = new JsonObject();
            merchant.addProperty("merchantId", text(intent, "merchantId"));
            for (String f : new String[] {"siteID", "terminalId", "posSessionId", "fiscalID"}) {
                merchant.addProperty(f, id);
            }
            merchant.addProperty("paymentDate", java.time.LocalDate.now().toString());
            JsonObject source = new JsonObject();
            source.addProperty("accountNo", text(request.getAsJsonObject("source"), "accountNo"));
            JsonObject data = new JsonObject();
            data.addProperty("paymentIntentId", id);
            data.add("merchant", merchant);
            data.addProperty("amount", (int) intent.get("amount").getAsDouble());
            data.addProperty("status", text(intent, "status"));
            data.add("source", source);
            data.addProperty("authId", intent.has("authId") ? intent.get("authId").getAsString() : null);
            data.addProperty("qrCode", id);
            reply.addProperty("error", refused == null ? null : "5320");
            reply.addProperty("message", refused == null ? "OK" : refused);
            reply.addProperty("responseStatus", refused == null ? "0" : "1");
            reply.add("responseData", data);
            return StubServer.Reply.json(reply);
        }
    }

    private static StubServer.Reply colombiaError(int status, String error, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseStatus", "1");
        o.addProperty("error", error);
        o.addProperty("message", message);
        return new StubServer.Reply(status, StubServer.GSON.toJson(o));
    }

    private String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.substring(0, 32);
    }

    /** The same fields with their names capitalised, as the QrData service writes them. */
    private static JsonObject pascal(JsonObject o) {
        JsonObject out = new JsonObject();
        if (o != null) {
            o.entrySet().forEach(e -> out.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue()));
        }
        return out;
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** An EMVCo field: id, two-digit length, value; empty values are left out. */
    private static String tlv(String id, String value) {
        return value.isEmpty() ? "" : id + String.format("%02d", value.length()) + value;
    }

    /** EMVCo's CRC-16/CCITT-FALSE over the payload including "6304". */
    private static int crc16(String data) {
        int crc = 0xFFFF;
        for (byte b : data.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
