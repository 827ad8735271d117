/*
 * Part of the stand-in backend (see StubServer): the virtual cards of the eSDK client (kit part). A user signed in
 * with a bearer token creates virtual cards for one of their cards and lists them.
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

final class KitEndpoints implements StubServer.Endpoints {

    /** Virtual cards of each user id. */
    private final Map<String, List<JsonObject>> cards = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("POST", ".*/spl-virtualcardsmgmt[^/]*/v1/virtualCards", r -> {
            String user = r.token() == null ? null : server.tokens.get(r.token());
            if (user == null) return StubServer.Reply.error(401, "unauthorized", "Unknown bearer token");
            if (r.header("x-Issuer-Id") == null) return StubServer.Reply.error(400, "issuer_required", "x-Issuer-Id missing");
            JsonObject request = r.json();
            String number = String.format("%016d", ThreadLocalRandom.current().nextLong(1_000_000_000_000_000L));
            String today = LocalDate.now().toString();
            String expiry = LocalDate.now().plusYears(3).toString();
            JsonObject card = new JsonObject();
            card.addProperty("bin", number.substring(0, 6));
            card.addProperty("last4Digits", number.substring(12));
            card.addProperty("expiryDate", expiry);
            card.addProperty("creationDate", today);
            JsonObject created = new JsonObject();
            created.addProperty("vcnId", UUID.randomUUID().toString());
            created.addProperty("providerId", r.header("x-Issuer-Id"));
            created.addProperty("name", request.get("name").getAsString());
            created.addProperty("payload", request.get("uniqueCardId").getAsString());
            created.addProperty("bin", number.substring(0, 6));
            created.addProperty("last4Digits", number.substring(12));
            created.addProperty("expiryDate", expiry);
            created.addProperty("maxNumberOfPayments", request.has("maxNumberOfPayments") ? request.get("maxNumberOfPayments").getAsInt() : 1);
            created.addProperty("maxValidityDate", expiry);
            created.addProperty("status", "Active");
            created.addProperty("creationDate", today);
            created.add("card", card);
            cards.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(created);
            return StubServer.Reply.json(created);
        });
        server.on("GET", ".*/spl-virtualcardsmgmt[^/]*/v1/virtualCards/vcnList", r -> {
            String user = r.token() == null ? null : server.tokens.get(r.token());
            if (user == null) return StubServer.Reply.error(401, "unauthorized", "Unknown bearer token");
            String uniqueCardId = r.query.get("uniqueCardId");
            JsonArray list = new JsonArray();
            for (JsonObject card : cards.getOrDefault(user, List.of())) {
                if (uniqueCardId == null || uniqueCardId.equals(card.get("payload").getAsString())) list.add(card);
            }
            return StubServer.Reply.json(list);
        });
    }
}
