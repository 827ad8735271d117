/*
 * Part of the stand-in backend (see StubServer): the money part's endpoints. Movements of a card (kept per card, listed
 * within the asked dates) and their e-mail, and the Chilean balance transfer (recipient by RUT, transfer from the
 * card's balance with its PIN), and the store locator (stores near a point, narrowed by the asked filters, and the
 * filters it offers, its online and promoted carousels, a promoted store's stores and the stores users recommend), the legal documents, social
 * links, product types and promotions of a locale, and the Panama transfer's confirmation (from the account's balance;
 * above SMS_ABOVE once the session has checked its SMS code) with its SMS notice.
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
    /** Panama payment intent -> the contexts of its steps still to verify. */
    final Map<String, List<String>> intents = new ConcurrentHashMap<>();
    /** Panama account -> its saved recipients. */
    final Map<String, List<JsonObject>> favorites = new ConcurrentHashMap<>();
    /** Panama account -> its balance; a new account starts with 500.00. */
    final Map<String, Double> panamaBalances = new ConcurrentHashMap<>();
    /** Panama: a transfer above this amount needs the SMS code; payment intent -> the session that was asked for it. */
    static final double SMS_ABOVE = 250.0;
    final Map<String, String> smsAsked = new ConcurrentHashMap<>();
    /** Product types of the promotions' filters: uid, title. */
    static final String[][] PRODUCT_TYPES = {{"prepaid", "Tarjeta prepago"}, {"payroll", "Tarjeta nómina"}};
    /** Stores that users recommended, as received. */
    final List<JsonObject> suggestions = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** E-mails sent: address -> number of movements in it. */
    final Map<String, Integer> mails = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        registerStoreLocator(server);
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            if ("social_network".equals(r.query.get("contentName"))) {
                String country = r.query.getOrDefault("locale", "es-co").replaceAll(".*-", "");
                JsonObject e = new JsonObject();
                for (String network : new String[]{"instagram", "facebook", "linkedin"}) {
                    e.addProperty(network, "https://www." + network + ".com/brisavik" + country);
                }
                JsonArray entries = new JsonArray();
                entries.add(e);
                JsonObject reply = new JsonObject();
                reply.add("entries", entries);
                return StubServer.Reply.json(reply);
            }
            if ("products".equals(r.query.get("contentName"))) {
                JsonArray entries = new JsonArray();
                for (String[] type : PRODUCT_TYPES) {
                    JsonObject e = new JsonObject();
                    e.addProperty("uid", type[0]);
                    e.addProperty("title", type[1]);
                    e.addProperty("product_code", type[0].toUpperCase());
                    e.addProperty("locale", r.query.getOrDefault("locale", "es-co"));
                    entries.add(e);
                }
                JsonObject reply = new JsonObject();
                reply.add("entries", entries);
                return StubServer.Reply.json(reply);
            }
            if (!"legal".equals(r.query.get("contentName"))) {
                return null;   // other parts' content
            }
            String locale = r.query.getOrDefault("locale", "es-co");
            JsonArray entries = new JsonArray();
            for (String[] doc : new String[][]{{"terms", "Términos y condiciones"}, {"privacy", "Aviso de privacidad"}}) {
                JsonObject e = new JsonObject();
                e.addProperty("uid", "legal_" + doc[0] + "_" + locale);
                e.addProperty("locale", locale);
                e.addProperty("title", doc[1]);
                e.addProperty("general_terms_and_conditions", "<h1>" + doc[1] + "</h1><p>Vigente para " + locale + ".</p>");
                entries.add(e);
            }
            JsonObject reply = new JsonObject();
            reply.add("entries", entries);
            return StubServer.Reply.json(reply);
        });
        server.on("GET", ".*/contentstack-api-prd/segmented-entries", r -> {
            if (!"promotion".equals(r.query.get("contentName"))) {
                return null;
            }
            // Promotions around today: one running, one over, one still to come, each for one product type.
            String locale = r.query.getOrDefault("locale", "es-co");
            LocalDate today = LocalDate.now();
            String[][] promos = {{"Descuento en supermercados", "-5", "10"}, {"Cuotas sin interés", "-40", "-10"}, {"Cashback en farmacias", "3", "30"}};
            JsonArray entries = new JsonArray();
            for (int i = 0; i < promos.length; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("uid", "promo_" + locale + "_" + i);
                e.addProperty("locale", locale);
                e.addProperty("title", promos[i][0]);
                e.addProperty("description", "<p>" + promos[i][0] + "</p>");
                JsonObject date = new JsonObject();
                date.addProperty("start_date", today.plusDays(Long.parseLong(promos[i][1])).toString());
                date.addProperty("end_date", today.plusDays(Long.parseLong(promos[i][2])).toString());
                e.add("date", date);
                JsonArray reference = new JsonArray();
                JsonObject ref = new JsonObject();
                ref.addProperty("_content_type_uid", "products");
                ref.addProperty("uid", PRODUCT_TYPES[i % PRODUCT_TYPES.length][0]);
                reference.add(ref);
                e.add("reference", reference);
                entries.add(e);
            }
            JsonObject reply = new JsonObject();
            reply.add("entries", entries);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/panama-api-prd/Api/Transfer/Create", r -> {
            if (r.header("access_token") == null || !server.tokens.containsKey(r.header("access_token"))) {
                return panamaError(401, "The session is not valid");
            }
            String intent = "PI-" + (intents.size() + 1) + "-" + Integer.toHexString(r.header("instanceId").hashCode());
            JsonArray steps = new JsonArray();
            List<String> contexts = new ArrayList<>();
            for (String type : new String[]{"otp", "pw"}) {
                JsonObject step = new JsonObject();
                step.addProperty("type", type);
                step.addProperty("context", type + "-" + intent);
                step.addProperty("verified", 0);
                steps.add(step);
                contexts.add(type + "-" + intent);
            }
            intents.put(intent, contexts);
            JsonObject reply = new JsonObject();
            reply.addProperty("action", "transfer");
            reply.addProperty("type", "P2P");
            reply.addProperty("oper", "create");
            reply.add("authRequired", steps);
            reply.addProperty("error", 0);
            reply.addProperty("message", "OK");
            reply.addProperty("payIntentID", intent);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/panama-api-prd/Api/Account/validate", r -> {
            JsonObject body = r.json();
            List<String> open = intents.get(body.has("payIntentID") ? body.get("payIntentID").getAsString() : "");
            String context = body.has("context") ? body.get("context").getAsString() : "";
            // A step's context is verified once; "confirm" asks whether the intent is still open to be confirmed.
            boolean verified = open != null && ("confirm".equals(context) || open.remove(context));
            JsonObject reply = new JsonObject();
            reply.addProperty("error", verified ? 0 : 5103);
            reply.addProperty("message", verified ? "OK" : "Unknown payment intent or step");
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/panama-api-prd/Api/Favorites/List", r -> {
            List<JsonObject> saved = favorites.getOrDefault(r.header("instanceId"), new ArrayList<>());
            JsonArray records = new JsonArray();
            saved.forEach(records::add);
            JsonObject reply = new JsonObject();
            reply.addProperty("pageIndex", 0);
            reply.addProperty("pageSize", Math.max(20, saved.size()));
            reply.addProperty("rowCount", saved.size());
            reply.add("records", records);
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/panama-api-prd/Api/Favorites/Delete", r -> {
            int favId = r.json().get("favID").getAsInt();
            favorites.getOrDefault(r.header("instanceId"), new ArrayList<>()).removeIf(f -> f.get("favID").getAsInt() == favId);
            return StubServer.Reply.json(new JsonObject());
        });
        server.on("POST", ".*/panama-api-prd/Api/Transfer/Confirm", r -> {
            if (r.header("access_token") == null || !server.tokens.containsKey(r.header("access_token"))) {
                return panamaError(401, "The session is not valid");
            }
            JsonObject body = r.json();
            String account = r.header("instanceId");
            double amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsDouble() : 0;
            double balance = panamaBalances.computeIfAbsent(account, a -> 500.0);
            JsonObject reply = new JsonObject();
            boolean toSomeone = body.has("destination") && body.get("destination").isJsonObject()
                    && !body.getAsJsonObject("destination").get("legalID").getAsString().isEmpty();
            // Above SMS_ABOVE the intent is held (5110) until the session checks the SMS code sent after that answer.
            String intent = body.has("payIntentID") && !body.get("payIntentID").isJsonNull() ? body.get("payIntentID").getAsString() : "";
            boolean coded = r.header("access_token").equals(smsAsked.get(intent)) && SignupEndpoints.CHECKED.remove(r.header("access_token"));
            int error = amount <= 0 || !toSomeone || amount > balance ? 5103 : amount > SMS_ABOVE && !coded ? 5110 : 0;
            if (error == 5110) {
                smsAsked.put(intent, r.header("access_token"));
                SignupEndpoints.CHECKED.remove(r.header("access_token"));
            }
            if (error == 0) {
                panamaBalances.put(account, balance - amount);
                intents.remove(intent);   // spent
                smsAsked.remove(intent);
                JsonObject to = body.getAsJsonObject("destination");
                if (to.has("save") && to.get("save").getAsBoolean()) {
                    List<JsonObject> saved = favorites.computeIfAbsent(account, a -> new ArrayList<>());
                    JsonObject favorite = new JsonObject();
                    favorite.addProperty("rowID", saved.size() + 1);
                    favorite.addProperty("favID", 100 + saved.size() + 1);
                    favorite.addProperty("name", to.get("firstName").getAsString() + " " + to.get("lastName").getAsString());
                    favorite.addProperty("accountNo", to.get("legalID").getAsString());
                    favorite.addProperty("description", body.has("description") && !body.get("description").isJsonNull() ? body.get("description").getAsString() : "");
                    favorite.addProperty("phone", to.get("phone").getAsString());
                    saved.add(favorite);
                }
                reply.addProperty("regToken", "reg-" + Integer.toHexString((account + amount + balance).hashCode()));
                reply.addProperty("status", "CONFIRMED");
            }
            reply.addProperty("amount", amount);
            reply.addProperty("error", error);
            reply.addProperty("message", error == 0 ? "OK" : error == 5110 ? "The amount needs the SMS code" : amount > balance ? "Amount exceeds the balance" : "Invalid transfer");
            return StubServer.Reply.json(reply);
        });
        server.on("POST", ".*/customservices-api-prd/sendSms", r -> {
            JsonObject body = r.json();
            JsonObject reply = new JsonObject();
            reply.addProperty("response", body.has("regToken") && !body.get("regToken").isJsonNull() && !body.get("to_phone").getAsString().isEmpty()
                    ? "ok" : "missing recipient");
            return StubServer.Reply.json(reply);
        });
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

    /** The store locator's stores: id, name, category, product codes, payment methods, latitude, longitude, online. */
    static final Object[][] STORES = {
        {"st-1", "Supermercado Central", "Supermercados", "ALIM,REGALO", "Tarjeta,Online", 4.6520, -74.0560, false},
        {"st-2", "Farmacia Norte", "Farmacias", "SALUD", "Tarjeta", 4.6700, -74.0500, false},
        {"st-3", "Restaurante Plaza", "Restaurantes", "ALIM", "Tarjeta,Efectivo", 4.6100, -74.0700, false},
        {"st-4", "Tienda Online Hogar", "Hogar", "REGALO", "Online", 4.6500, -74.0600, true},
        {"st-5", "Almacen Medellin", "Supermercados", "ALIM", "Tarjeta", 6.2442, -75.5812, false},
    };
    static final String[][] PRODUCTS = {{"p-1", "Alimentacion", "ALIM"}, {"p-2", "Regalo", "REGALO"}, {"p-3", "Salud", "SALUD"}};

    private void registerStoreLocator(StubServer server) {
        server.on("GET", ".*/storelocator-api-prd/stores", r -> {
            double lat = Double.parseDouble(r.query.getOrDefault("latitude", "0"));
            double lng = Double.parseDouble(r.query.getOrDefault("longitude", "0"));
            double radius = Double.parseDouble(r.query.getOrDefault("radius", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "0"));
            List<String> products = split(r.query.get("amenity")), categories = split(r.query.get("category")), payments = split(r.query.get("type"));
            String text = r.query.getOrDefault("fields", "").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (Object[] s : STORES) {
                double km = distanceKm(lat, lng, (double) s[5], (double) s[6]);
                if (km > radius || !((String) s[1]).toLowerCase().contains(text)) continue;
                if (!products.isEmpty() && split((String) s[3]).stream().noneMatch(products::contains)) continue;
                if (!categories.isEmpty() && !categories.contains(s[2])) continue;
                if (!payments.isEmpty() && split((String) s[4]).stream().noneMatch(payments::contains)) continue;
                found.add(store(s, km));
            }
            found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            JsonArray data = new JsonArray();
            found.stream().limit(limit > 0 ? limit : found.size()).forEach(data::add);
            JsonObject meta = new JsonObject();
            meta.addProperty("currentPage", 1);
            meta.addProperty("itemsPerPage", data.size());
            meta.addProperty("totalItems", found.size());
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            reply.add("meta", meta);
            return StubServer.Reply.json(reply);
        });
        // Online merchants and promoted (physical) stores within `page` km, narrowed by the product codes in `metadata`
        // and the text in `order` (the order the app sends its carousels' filters in).
        server.on("GET", ".*/storelocator-api-prd/online-merchants", r -> {
            JsonObject reply = new JsonObject();
            reply.add("data", carousel(r, true));
            return StubServer.Reply.json(reply);
        });
        server.on("GET", ".*/storelocator-api-prd/promoted", r -> {
            JsonArray data = new JsonArray();
            for (com.google.gson.JsonElement e : carousel(r, false)) {
                JsonObject attributes = e.getAsJsonObject().getAsJsonObject("attributes"), a = new JsonObject();
                String id = e.getAsJsonObject().get("id").getAsString();
                for (String key : new String[]{"locale", "createdAt", "createdBy", "logo", "updatedAt", "updatedBy"}) a.addProperty(key, "");
                a.addProperty("uid", "promoted-" + id);
                a.addProperty("affiliate_id", id);
                a.addProperty("name", attributes.get("name").getAsString());
                a.addProperty("title", attributes.get("name").getAsString());
                a.addProperty("isPromoted", true);
                a.addProperty("version", 1);
                a.addProperty("priority", data.size() + 1);
                a.add("tags", new JsonArray());
                JsonObject promoted = new JsonObject();
                promoted.add("affiliate_stores", a);
                data.add(promoted);
            }
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            return StubServer.Reply.json(reply);
        });
        // A promoted store's own stores (its affiliate id in `order`) within `page` km.
        server.on("GET", ".*/storelocator-api-prd/promoted-detail", r -> {
            double lat = Double.parseDouble(r.query.getOrDefault("latitude", "0"));
            double lng = Double.parseDouble(r.query.getOrDefault("longitude", "0"));
            JsonArray data = new JsonArray();
            for (Object[] s : STORES) {
                double km = distanceKm(lat, lng, (double) s[5], (double) s[6]);
                if (s[0].equals(r.query.get("order")) && km <= Double.parseDouble(r.query.getOrDefault("page", "0"))) data.add(store(s, km));
            }
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            return StubServer.Reply.json(reply);
        });
        // A store the user recommends: kept when the session is valid and its name, categories, phone and address (the form's e-mail) are given.
        server.on("POST", ".*/recommendation-api-prd/suggest-store", r -> {
            if (r.header("Authorization") == null || !server.tokens.containsKey(r.header("Authorization").replace("Bearer ", ""))) {
                return refusal(401, "Sesión no válida", "The session is not valid", "TOKEN");
            }
            JsonObject data = r.json().getAsJsonObject("data");
            for (String key : new String[]{"store_name", "category", "phone", "address"}) {
                if (data == null || !data.has(key) || data.get(key).getAsString().isEmpty()) return refusal(400, "Dato faltante", key, "FIELD");
            }
            suggestions.add(data);
            return StubServer.Reply.json(new JsonObject());
        });
        server.on("GET", ".*/storelocator-api-prd/filter-options", r -> {
            JsonObject data = new JsonObject();
            JsonArray products = new JsonArray(), categories = new JsonArray(), payments = new JsonArray();
            for (String[] p : PRODUCTS) products.add(option(p[0], p[1], p[2]));
            for (Object[] s : STORES) {
                if (!categories.toString().contains("\"" + s[2] + "\"")) categories.add(option("c-" + s[2], (String) s[2], (String) s[2]));
                for (String m : split((String) s[4])) if (!payments.toString().contains("\"" + m + "\"")) payments.add(option("m-" + m, m, m));
            }
            data.add("products", products);
            data.add("categories", categories);
            data.add("paymentMethods", payments);
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            return StubServer.Reply.json(reply);
        });
    }

    /** The online (or physical) stores of a carousel's request, nearest first. */
    private static JsonArray carousel(StubServer.Request r, boolean online) {
        double lat = Double.parseDouble(r.query.getOrDefault("latitude", "0"));
        double lng = Double.parseDouble(r.query.getOrDefault("longitude", "0"));
        double radius = Double.parseDouble(r.query.getOrDefault("page", "0"));
        List<String> products = split(r.query.getOrDefault("metadata", "").toUpperCase());   // the app sends the codes lowercased
        String text = r.query.getOrDefault("order", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (Object[] s : STORES) {
            double km = distanceKm(lat, lng, (double) s[5], (double) s[6]);
            if ((boolean) s[7] != online || km > radius || !((String) s[1]).toLowerCase().contains(text)) continue;
            if (!products.isEmpty() && split((String) s[3]).stream().noneMatch(products::contains)) continue;
            found.add(store(s, km));
        }
        found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray data = new JsonArray();
        found.forEach(data::add);
        return data;
    }

    private static JsonObject store(Object[] s, double km) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("name", (String) s[1]);
        attributes.addProperty("category", (String) s[2]);
        attributes.addProperty("merchantType", (boolean) s[7] ? "online" : "physical");
        attributes.addProperty("latitude", (double) s[5]);
        attributes.addProperty("longitude", (double) s[6]);
        attributes.addProperty("isOnline", (boolean) s[7]);
        attributes.addProperty("streetAddress", "Calle " + s[0].hashCode() % 100);
        attributes.addProperty("telephone", "601555" + Math.abs(s[0].hashCode() % 10000));
        JsonArray catalog = new JsonArray();
        for (String code : split((String) s[3])) {
            JsonObject item = new JsonObject();
            item.addProperty("productId", code);
            item.addProperty("profitability", 1);
            catalog.add(item);
        }
        attributes.add("productCatalog", catalog);
        attributes.add("pictures", new JsonArray());
        JsonArray methods = new JsonArray();
        for (String m : split((String) s[4])) methods.add(option("m-" + m, m, null));
        JsonObject payments = new JsonObject();
        payments.add("data", methods);
        JsonObject relationships = new JsonObject();
        relationships.add("paymentMethods", payments);
        JsonObject store = new JsonObject();
        store.addProperty("id", (String) s[0]);
        store.addProperty("type", "stores");
        store.addProperty("distance", Math.round(km * 10) / 10.0);
        store.add("attributes", attributes);
        store.add("relationships", relationships);
        return store;
    }

    private static JsonObject option(String id, String name, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        if (code != null) o.addProperty("code", code);
        return o;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (String part : list.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static StubServer.Reply panamaError(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", status);
        reply.addProperty("message", message);
        return new StubServer.Reply(status, StubServer.GSON.toJson(reply));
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
