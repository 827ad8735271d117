/*
 * Part of the stand-in backend (see StubServer): the money part's endpoints. Movements of a card (kept per card, listed
 * within the asked dates) and their e-mail, and the Chilean balance transfer (recipient by RUT, transfer from the
 * card's balance with its PIN).
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MoneyEndpoints implements StubServer.Endpoints {

    /** Card id -> its movements, newest first; made on the card's first request. */
    final Map<String, List<JsonObject>> movements = new ConcurrentHashMap<>();
    /** Card id -> balance of a Chilean card, and its PIN. */
    final Map<String, Double> balances = new ConcurrentHashMap<>();
    final Map<String, String> pins = new ConcurrentHashMap<>();
    /** E-mails sent: address -> number of movements in it. */
    final Map<String, Integer> mails = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("POST", ".*/transactions-api-prd/transactions", r -> {
            JsonObject body = r.json();
            String card = body.has("cardId") ? body.get("cardId").getAsString() : "";
            LocalDate from = date(body, "startDate"), to = date(body, "endDate");
            JsonArray list = new JsonArray();
            for (JsonObject m : movements.computeIfAbsent(card, MoneyEndpoints::movementsOf)) {
                LocalDate day = LocalDate.parse(m.get("authorizationDate").getAsString().substring(0, 10));
                if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                    JsonObject entry = new JsonObject();
                    entry.add("loadReferenceIds", new JsonArray());
                    entry.add("transaction", m);
                    list.add(entry);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("maskedPAN", "xxxxxxxxxxxx" + last4(card));
            reply.addProperty("panLast4Digits", last4(card));
            reply.add("transactions", list);
            reply.addProperty("uniqueAccountId", "account-" + card);
            reply.addProperty("uniqueCardId", card);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/customservices-api-prd/transactions/email", r -> {
            JsonObject body = r.json();
            String to = body.getAsJsonObject("send").get("to").getAsString();
            int count = body.getAsJsonArray("transactions").size();
            if (count == 0) return StubServer.Reply.error(400, "no_movements", "There are no movements to send");
            mails.merge(to, count, Integer::sum);
            JsonObject reply = new JsonObject();
            reply.addProperty("message", count + " movements sent to " + to);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/balance-transfer/beneficiary", r -> {
            String rut = r.json().get("rut").getAsString().replace(".", "").replace("-", "").toUpperCase();
            if (rut.length() < 2 || !checkDigit(rut.substring(0, rut.length() - 1)).equals(rut.substring(rut.length() - 1))) {
                return refusal(404, "RUT no encontrado", "El RUT " + rut + " no pertenece a un cliente", "RUT_NOT_FOUND");
            }
            JsonObject client = new JsonObject();
            client.addProperty("fiscalId", rut);
            client.addProperty("socialReason", "Cliente " + rut);
            client.addProperty("fantasyName", "Cliente " + rut);
            JsonObject data = new JsonObject();
            data.addProperty("name", "Cliente " + rut.substring(0, Math.min(4, rut.length())));
            data.addProperty("fiscalId", rut);
            data.add("client", client);
            JsonObject reply = new JsonObject();
            reply.addProperty("beneficiaryState", true);
            reply.add("data", data);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/balance-transfer/transfer", r -> {
            JsonObject body = r.json();
            String card = body.get("cardId").getAsString();
            double amount = Double.parseDouble(body.get("ammount").getAsString());
            double balance = balances.computeIfAbsent(card, c -> 50000.0);
            if (!pins.computeIfAbsent(card, c -> last4(c)).equals(body.get("pin").getAsString())) {
                return refusal(401, "PIN incorrecto", "El pin de la tarjeta no es correcto", "PIN");
            }
            if (amount < 1000 || amount > 30000 || amount > balance) {
                return refusal(422, "Monto no permitido", "El monto " + (long) amount + " no se puede transferir", "AMOUNT");
            }
            balances.put(card, balance - amount);
            JsonObject reply = new JsonObject();
            reply.addProperty("timeTransference", java.time.OffsetDateTime.now().toString());
            reply.addProperty("ammount", String.valueOf((long) amount));
            reply.addProperty("fiscalIdRecipient", body.get("fiscalIdRecipient").getAsString());
            return StubServer.Reply.json(reply);
        });
    }

    private static StubServer.Reply refusal(int status, String title, String message, String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("title", title);
        reply.addProperty("message", message);
        reply.addProperty("codeError", code);
        return new StubServer.Reply(status, StubServer.GSON.toJson(reply));
    }

    /** The Chilean RUT check digit (modulo 11) of the number part. */
    static String checkDigit(String number) {
        int sum = 0, factor = 2;
        for (int i = number.length() - 1; i >= 0; i--) {
            sum += Character.getNumericValue(number.charAt(i)) * factor;
            factor = factor == 7 ? 2 : factor + 1;
        }
        int digit = 11 - sum % 11;
        return digit == 11 ? "0" : digit == 10 ? "K" : String.valueOf(digit);
    }

    private static String last4(String card) {
        String digits = card.replaceAll("\\D", "");
        return digits.length() >= 4 ? digits.substring(digits.length() - 4) : String.format("%4s", digits).replace(' ', '0');
    }

    private static LocalDate date(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).isJsonNull() || body.get(key).getAsString().isEmpty()) return null;
        String[] p = body.get(key).getAsString().split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** A card's first movements: over the last days, of each kind, with amounts from the card's id. */
    private static List<JsonObject> movementsOf(String card) {
        String[][] kinds = {{"Purchase", "D", "SUPERMERCADO CENTRAL"}, {"Load", "C", "ABONO NOMINA"}, {"Purchase", "D", "FARMACIA NORTE"},
                {"Transfer", "D", "TRANSFERENCIA"}, {"Fee", "D", "COMISION"}, {"Refund", "C", "REVERSO COMPRA"}};
        List<JsonObject> list = new ArrayList<>();
        int seed = Math.abs(card.hashCode());
        LocalDate today = LocalDate.now();
        for (int i = 0; i < kinds.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("authorizationDate", today.minusDays(i / 2).format(DateTimeFormatter.ISO_LOCAL_DATE) + "T1" + i + ":15:00");
            t.addProperty("merchantNameAddress", kinds[i][2]);
            t.addProperty("transactionAmount", 5 + (seed >> i) % 200);
            t.addProperty("transactionCode", kinds[i][0]);
            t.addProperty("transactionSign", kinds[i][1]);
            t.addProperty("transactionCurrency", "USD");
            t.addProperty("uniqueTransactionId", card + "-" + i);
            list.add(t);
        }
        return list;
    }
}
