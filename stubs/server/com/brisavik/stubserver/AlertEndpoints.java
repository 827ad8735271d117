/*
 * Part of the stand-in backend (see StubServer): the alert part's endpoint, a card's status change (block, unblock,
 * activate, suspend, cancel, delete). Each card keeps its status here ("A", active, until changed); a change needs a
 * token and an action code, and the answer carries the card's new status. And the Chilean PIN check that comes before
 * a Chilean card is blocked: as on the money part's endpoints, a card's PIN is its last four digits.
 */
package com.brisavik.stubserver;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AlertEndpoints implements StubServer.Endpoints {

    /** Card id -> its status. */
    final Map<String, String> statuses = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("PATCH", ".*/products-api-prd/cards/([^/]+)/status", r -> {
            String token = r.token();
            if (token == null || token.isBlank()) return StubServer.Reply.error(401, "unauthorized", "The request has no session token");
            JsonObject body = r.json();
            String code = body.has("actionCode") ? body.get("actionCode").getAsString() : "";
            if (code.isBlank()) return StubServer.Reply.error(400, "invalid_action", "The request names no status");
            String card = r.groups.get(0), old = statuses.getOrDefault(card, "A");
            if (old.equals(code)) return StubServer.Reply.error(409, "same_status", "The card is already in status " + code);
            statuses.put(card, code);
            JsonObject reply = new JsonObject();
            reply.addProperty("previousCardStatus", old);
            reply.addProperty("newCardStatus", code);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/chile-api-prd/validate-pin", r -> {
            String token = r.token(), card = r.header("password"), pin = r.header("pin");
            if (token == null || token.isBlank()) return StubServer.Reply.error(401, "unauthorized", "The request has no session token");
            boolean valid = card != null && card.length() >= 4 && card.substring(card.length() - 4).equals(pin);
            JsonObject reply = new JsonObject();
            reply.addProperty("response", valid);
            reply.addProperty("message", valid ? "PIN correcto" : "PIN incorrecto");
            return StubServer.Reply.json(reply);
        });
    }
}
