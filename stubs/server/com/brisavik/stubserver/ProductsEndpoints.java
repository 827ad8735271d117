/*
 * Part of the stand-in backend (see StubServer): the endpoints of the home and products part, the welcome
 * carousel (or ContentStack's missing entry, where unpublished) and the home banner carousel (ContentStack entries of each locale) and the user's cards (kept per
 * user, made on the user's first read), Chile's online payment (commerce search by its code, payment with the card's PIN),
 * Mexico's add card (the typed card's product read from its BIN; the fintech products go on to an onboarding flow) and
 * the collections of its confirmation form.
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProductsEndpoints implements StubServer.Endpoints {

    /** Cards of each user id. */
    private final Map<String, JsonArray> cards = new ConcurrentHashMap<>();
    /** Online commerces by their code: id, name, address, fiscal id. */
    private static final Map<String, String[]> COMMERCES = Map.of(
            "1001", new String[] {"501", "Farmacia Andina", "Av. Providencia 1234, Santiago", "76000001-1"},
            "1002", new String[] {"502", "Libreria Central", "Calle Huerfanos 820, Santiago", "76000002-2"});
    /** Mexico's card products by their BIN, and whether the product is a fintech one (onboarded through a flow). */
    private static final Map<String, String[]> MEXICO_BINS = Map.of(
            "506302", new String[] {"BusinessPass", ""}, "506303", new String[] {"Diligo", "fintech"},
            "506304", new String[] {"PremiumPassOne", "fintech"});
    /** The content service's collections of Mexico's confirmation form, by name. */
    private static final Map<String, String[]> COLLECTIONS = Map.of(
            "country", new String[] {"MEXICO", "ESTADOS UNIDOS", "GUATEMALA"},
            "state", new String[] {"CIUDAD DE MEXICO", "JALISCO", "NUEVO LEON"});
    /** Cards signed up in Colombia, as user/number. */
    private final java.util.Set<String> addedCards = ConcurrentHashMap.newKeySet();
    /** Cards added in Mexico, by their number: the user who added them. */
    private final Map<String, String> mexicoCards = new ConcurrentHashMap<>();
    /** Locales whose welcome carousel is not published: ContentStack answers that it doesn't exist. */
    public static final java.util.Set<String> WELCOME_UNPUBLISHED = ConcurrentHashMap.newKeySet();
    private final java.util.concurrent.atomic.AtomicLong transactions = new java.util.concurrent.atomic.AtomicLong(880000);

    @Override
    public void register(StubServer server) {
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            if (!"welcome_carrousel".equals(r.query.get("contentName"))) {
                return null;   // other parts' content
            }
            String locale = r.query.getOrDefault("locale", "es-co");
            if (WELCOME_UNPUBLISHED.contains(locale)) {
                return StubServer.Reply.error(422, "141", "The requested entry doesn't exist.");
            }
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
            // Everyone gets the public banners (one of each action), a segmented user one banner a segment too.
            String locale = r.query.getOrDefault("locale", "es-co");
            String segments = r.header("segments") == null ? "" : r.header("segments");
            JsonArray entries = new JsonArray();
            entries.add(banner(locale, "public", "Conoce tu tarjeta", "InApp", null));
            entries.add(banner(locale, "fees", "Tarifas", "URL WebView", "https://promos.example/tarifas"));
            entries.add(banner(locale, "promotions", "Promociones", "Deeplink", "brisavik://open?deeplink=promotions"));
            entries.add(banner(locale, "web", "Nuestra web", "URL External", "https://promos.example/externa"));
            for (String segment : segments.replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (!segment.isEmpty()) {
                    entries.add(banner(locale, segment, "Beneficios " + segment, "InApp", null));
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
        server.on("GET", ".*/contentstack-api-prd/get_collection", r -> {
            String[] names = COLLECTIONS.get(String.valueOf(r.query.get("collection_name")));
            if (names == null) {
                return StubServer.Reply.error(404, "not_found", "Unknown collection");
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < names.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("name", names[i]);
                item.addProperty("value", names[i].replace(' ', '_'));
                list.add(item);
            }
            return StubServer.Reply.json(list);
        });
        server.on("POST", ".*/mexico-api-prd/cards", r -> addMexicoCard(server, r));
        server.on("POST", ".*/chile-api-prd/commerces/search", r -> searchCommerce(server, r));
        server.on("POST", ".*/chile-api-prd/online-payment", r -> pay(server, r));
    }

    /** Adds a Mexican card by its number: a known BIN names the product, a card is added once. */
    private StubServer.Reply addMexicoCard(StubServer server, StubServer.Request r) {
        String user = r.token() == null ? null : server.tokens.get(r.token());
        if (user == null) {
            return mexicoError(401, "Sesión no válida", "Vuelve a iniciar sesión.");
        }
        String pan = r.json().has("noTarjeta") ? r.json().get("noTarjeta").getAsString() : "";
        String[] product = pan.matches("\\d{16}") ? MEXICO_BINS.get(pan.substring(0, 6)) : null;
        if (product == null) {
            return mexicoError(400, "Tarjeta no válida", "El número no corresponde a una tarjeta que puedas agregar.");
        }
        if (mexicoCards.putIfAbsent(pan, user) != null) {
            return mexicoError(409, "Tarjeta registrada", "Esta tarjeta ya está agregada a una cuenta.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("tipoProducto", product[0]);
        if (!product[1].isEmpty()) {
            reply.addProperty("idProductFlow", product[0].toLowerCase() + "-" + pan.substring(12));
        }
        reply.addProperty("date", java.time.LocalDate.now().toString());
        return StubServer.Reply.json(reply);
    }

    private static StubServer.Reply mexicoError(int status, String shortMessage, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("short_message", shortMessage);
        detail.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.add("error", detail);
        return new StubServer.Reply(status, StubServer.GSON.toJson(error));
    }

    private StubServer.Reply searchCommerce(StubServer server, StubServer.Request r) {
        if (r.token() == null || server.tokens.get(r.token()) == null) {
            return StubServer.Reply.error(401, "unauthorized", "Unknown or expired token");
        }
        String[] c = COMMERCES.get(r.json().get("mcCode").getAsString());
        JsonArray list = new JsonArray();
        if (c != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(c[0]));
            o.addProperty("name", c[1]);
            o.addProperty("address", c[2]);
            o.addProperty("consumerFiscalId", c[3]);
            list.add(o);
        }
        JsonObject message = new JsonObject();
        message.add("object", list);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", c != null);
        reply.add("message", message);
        return StubServer.Reply.json(reply);
    }

    /** Pays a commerce: the PIN is the card's last four digits (as validate-pin checks it), the amount a positive number. */
    private StubServer.Reply pay(StubServer server, StubServer.Request r) {
        if (r.token() == null || server.tokens.get(r.token()) == null) {
            return StubServer.Reply.error(401, "unauthorized", "Unknown or expired token");
        }
        JsonObject body = r.json();
        String card = body.has("cardID") && !body.get("cardID").isJsonNull() ? body.get("cardID").getAsString() : "";
        String pin = body.has("pin") ? body.get("pin").getAsString() : "";
        if (card.length() < 4 || !card.substring(card.length() - 4).equals(pin)) {
            return StubServer.Reply.error(400, "invalid_pin", "PIN incorrecto");
        }
        String amount = body.has("transactionAmount") ? body.get("transactionAmount").getAsString() : "";
        if (!amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0) {
            return StubServer.Reply.error(400, "invalid_amount", "Monto no valido");
        }
        String subsidiary = body.has("subsidiaryId") ? body.get("subsidiaryId").getAsString() : "";
        String address = COMMERCES.values().stream().filter(c -> c[0].equals(subsidiary)).map(c -> c[2]).findFirst().orElse(null);
        if (address == null) {
            return StubServer.Reply.error(404, "unknown_commerce", "Comercio no encontrado");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("subsidiaryAddress", address);
        payment.addProperty("amount", amount);
        payment.addProperty("date", java.time.LocalDate.now().toString());
        payment.addProperty("mcTransactionId", transactions.incrementAndGet());
        JsonObject reply = new JsonObject();
        reply.add("object", payment);
        reply.addProperty("message", "Pago realizado");
        reply.addProperty("httpStatus", "OK");
        return StubServer.Reply.json(reply);
    }

    private static JsonObject entriesOf(JsonArray entries) {
        JsonObject reply = new JsonObject();
        reply.add("entries", entries);
        return reply;
    }

    private static JsonObject banner(String locale, String segment, String title, String action, String webUrl) {
        JsonObject e = new JsonObject();
        e.addProperty("uid", "home_" + locale + "_" + segment);
        e.addProperty("locale", locale);
        e.addProperty("title", title);
        e.addProperty("type", "Banner");
        e.addProperty("action", action);
        e.addProperty("web_url", webUrl);
        e.addProperty("description", "<p>" + title + "</p>");
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://api.company.example/images/" + segment + ".png");
        e.add("image", image);
        return e;
    }

    /** Adds a card that the user signed up (Colombia's add card) after the user's cards, once; its id numbered after theirs. */
    void addCard(String userId, String pan) {
        JsonArray list = cards.computeIfAbsent(userId, ProductsEndpoints::cardsOf);
        synchronized (list) {
            if (addedCards.add(userId + "/" + pan)) {
                String digits = pan.substring(pan.length() - 4);
                list.add(item(userId, (list.size() + 1) + digits, digits, false));
            }
        }
    }

    /** One active card, its last four digits taken from the user id. */
    private static JsonArray cardsOf(String userId) {
        JsonArray list = new JsonArray();
        String digits = String.format("%04d", Math.abs(userId.hashCode()) % 10000);
        list.add(item(userId, "1" + digits, digits, true));
        return list;
    }

    /** A card of the user as the cards list gives it: its id, its last four digits and whether it is the preferred one. */
    private static JsonObject item(String userId, String cardId, String digits, boolean preferred) {
        JsonObject card = new JsonObject();
        card.addProperty("cardId", cardId);
        card.addProperty("cardStatus", "A");
        card.addProperty("expiryDate", "12/30");
        card.addProperty("hidingParameter", false);
        card.addProperty("imageName", "card");
        card.addProperty("maskedPan", "************" + digits);
        card.addProperty("nameOnCard", userId);
        card.add("notificationChannel", new JsonArray());
        card.addProperty("panLastFourDigits", digits);
        card.addProperty("preferredCard", preferred);
        card.addProperty("productCode", "GENERAL");
        JsonObject item = new JsonObject();
        item.add("card", card);
        item.addProperty("processorConsumerId", userId);
        return item;
    }
}
