/*
 * Part of the stand-in backend (see StubServer): the endpoints of the home and products part, the welcome
 * carousel and the home banner carousel (ContentStack entries of each locale) and the user's cards (kept per
 * user, made on the user's first read).
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ProductsEndpoints implements StubServer.Endpoints {

    /** Cards of each user id. */
    private final Map<String, JsonArray> cards = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            if (!"welcome_carrousel".equals(r.query.get("contentName"))) {
                return null;   // other parts' content
            }
            String locale = r.query.getOrDefault("locale", "es-co");
            JsonArray entries = new JsonArray();
            String[][] slides = {{"Tu tarjeta en tu celular", "Consulta tu saldo y tus movimientos"},
                    {"Paga con QR", "Paga en comercios sin sacar tu tarjeta"}, {"Bloquea tu tarjeta", "Al instante y cuando lo necesites"}};
            for (int i = 0; i < slides.length; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("uid", "welcome_" + locale + "_" + i);
                e.addProperty("locale", locale);
                e.addProperty("title", slides[i][0]);
                e.addProperty("description", slides[i][1]);
                entries.add(e);
            }
            return StubServer.Reply.json(entriesOf(entries));
        });
        server.on("GET", ".*/contentstack-api-prd/segmented-entries", r -> {
            if (!"home_carrousel".equals(r.query.get("contentName"))) {
                return null;
            }
            // A guest (no segments header) gets the public banner, a segmented user one banner a segment too.
            String locale = r.query.getOrDefault("locale", "es-co");
            String segments = r.header("segments") == null ? "" : r.header("segments");
            JsonArray entries = new JsonArray();
            entries.add(banner(locale, "public", "Conoce tu tarjeta"));
            for (String segment : segments.replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (!segment.isEmpty()) {
                    entries.add(banner(locale, segment, "Beneficios " + segment));
                }
            }
            return StubServer.Reply.json(entriesOf(entries));
        });
        server.on("GET", ".*/products-api-prd/cards", r -> {
            String id = r.token() == null ? null : server.tokens.get(r.token());
            if (id == null) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown or expired token");
            }
            JsonArray list = cards.computeIfAbsent(id, ProductsEndpoints::cardsOf).deepCopy();
            // A card's status is the one its last status change left (AlertEndpoints), active until then.
            Map<String, String> statuses = StubServer.ENDPOINTS.stream().filter(AlertEndpoints.class::isInstance)
                    .map(e -> ((AlertEndpoints) e).statuses).findFirst().orElse(Map.of());
            list.forEach(item -> {
                JsonObject card = item.getAsJsonObject().getAsJsonObject("card");
                card.addProperty("cardStatus", statuses.getOrDefault(card.get("cardId").getAsString(), "A"));
            });
            JsonObject reply = new JsonObject();
            reply.add("cards", list);
            return StubServer.Reply.json(reply);
        });
    }

    private static JsonObject entriesOf(JsonArray entries) {
        JsonObject reply = new JsonObject();
        reply.add("entries", entries);
        return reply;
    }

    private static JsonObject banner(String locale, String segment, String title) {
        JsonObject e = new JsonObject();
        e.addProperty("uid", "home_" + locale + "_" + segment);
        e.addProperty("locale", locale);
        e.addProperty("title", title);
        e.addProperty("type", "Banner");
        e.addProperty("action", "InApp");
        e.addProperty("description", "<p>" + title + "</p>");
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://api.company.example/images/" + segment + ".png");
        e.add("image", image);
        return e;
    }

    /** One active card, its last four digits taken from the user id. */
    private static JsonArray cardsOf(String userId) {
        String digits = String.format("%04d", Math.abs(userId.hashCode()) % 10000);
        JsonObject card = new JsonObject();
        card.addProperty("cardId", "1" + digits);
        card.addProperty("cardStatus", "A");
        card.addProperty("expiryDate", "12/30");
        card.addProperty("hidingParameter", false);
        card.addProperty("imageName", "card");
        card.addProperty("maskedPan", "************" + digits);
        card.addProperty("nameOnCard", userId);
        card.add("notificationChannel", new JsonArray());
        card.addProperty("panLastFourDigits", digits);
        card.addProperty("preferredCard", true);
        card.addProperty("productCode", "GENERAL");
        JsonObject item = new JsonObject();
        item.add("card", card);
        item.addProperty("processorConsumerId", userId);
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }
}
