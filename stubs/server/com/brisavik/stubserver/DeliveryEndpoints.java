/*
 * Part of the stand-in backend (see StubServer): the delivery part's endpoints. The marketplace of external
 * services is ContentStack content (contentName=marketplace): a catalogue kept here per locale, which tests and
 * runs may change through services() or leave unpublished (UNPUBLISHED). The food delivery service (uydelivery-api-prd): the delivery token of a
 * signed-in user, the stores of a city (paged, by category or searched name), their products and prices, favourites, comments,
 * the user's addresses, cards and orders (and an order repeated at today's prices). Each call carries the user's access token (Authorization) and the
 * delivery token that this server issued to that user (body "token").
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeliveryEndpoints implements StubServer.Endpoints {

    /** Marketplace services of each locale; made on the first read of that locale. */
    static final Map<String, List<JsonObject>> SERVICES = new ConcurrentHashMap<>();
    /** Locales whose marketplace entry is not published: ContentStack answers that it doesn't exist. */
    public static final java.util.Set<String> UNPUBLISHED = ConcurrentHashMap.newKeySet();
    /** Contents of the delivery home (carousel, promo banner) that ContentStack fails to give. */
    public static final java.util.Set<String> FAILING = ConcurrentHashMap.newKeySet();
    /** Users whose card the service declines: their new orders fail, with the reason. */
    public static final java.util.Set<String> DECLINED = ConcurrentHashMap.newKeySet();

    @Override
    public void register(StubServer server) {
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            if (!"marketplace".equals(r.query.get("contentName"))) {
                return null;
            }
            if (UNPUBLISHED.contains(r.query.getOrDefault("locale", "es-co"))) {
                return StubServer.Reply.error(422, "141", "The requested entry doesn't exist.");
            }
            JsonArray entries = new JsonArray();
            services(r.query.getOrDefault("locale", "es-co")).forEach(entries::add);
            JsonObject reply = new JsonObject();
            reply.add("entries", entries);
            return StubServer.Reply.json(reply);
        });
        registerFoodDelivery(server);
    }

    /** Delivery token -> the user it was issued to. */
    final Map<String, String> deliveryTokens = new ConcurrentHashMap<>();
    /** Stores by nameseo, in catalogue order; and each store's products. */
    static final Map<String, JsonObject> PLACES = new LinkedHashMap<>();
    static final Map<String, List<JsonObject>> PRODUCTS = new LinkedHashMap<>();
    /** Extras to choose for a product: its itemExtras data (type -> attributes; a group's required count of choices). */
    static final Map<String, JsonObject> EXTRAS = new LinkedHashMap<>();
    /** Cities of the service: id, name, centre. */
    static final String[][] CITIES = {{"1", "Bogotá", "4.65", "-74.08"}, {"2", "Medellín", "6.24", "-75.58"}};
    /** Streets of each city: city, street, neighbourhood, its centre (a street crossing two neighbourhoods is there twice). */
    static final String[][] STREETS = {{"1", "Calle 80", "Los Andes", "4.667", "-74.062"}, {"1", "Calle 80", "Santa Rosa", "4.690", "-74.085"},
            {"1", "Carrera 7", "Chapinero", "4.645", "-74.062"}, {"2", "Calle 10", "El Poblado", "6.210", "-75.570"}};
    /** Per user: favourite stores, addresses, cards, orders (newest first); per store: comments. */
    final Map<String, List<String>> favorites = new ConcurrentHashMap<>();
    static final Map<String, List<JsonObject>> ADDRESSES = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> cards = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> orders = new ConcurrentHashMap<>();
    static final Map<String, List<JsonObject>> COMMENTS = new ConcurrentHashMap<>();
    final AtomicInteger ids = new AtomicInteger(100);

    static {
        // nameseo, name, category, city, open, delivery cost, minimum order; products: category, name, price
        place("la-arepa", "La Arepa", "Comida típica", "1", true, 3000, 10000,
                new String[][]{{"Arepas", "Arepa de queso", "8000"}, {"Arepas", "Arepa de huevo", "9500"}, {"Bebidas", "Limonada", "4000"}});
        place("pizza-nona", "Pizza Nona", "Pizza", "1", true, 4000, 20000,
                new String[][]{{"Pizzas", "Margarita", "28000"}, {"Pizzas", "Pepperoni", "32000"}});
        place("sushi-ko", "Sushi Ko", "Sushi", "1", false, 5000, 30000,
                new String[][]{{"Rollos", "California", "26000"}});
        place("paisa-grill", "Paisa Grill", "Comida típica", "2", true, 3500, 15000,
                new String[][]{{"Platos", "Bandeja paisa", "35000"}});
        extras("pizza-nona-1", "select", "1_Tamaño", "1", new String[][]{{"Personal", "0"}, {"Mediana", "6000"}});
        extras("la-arepa-2", "checkbox", "2_Salsas", "2", new String[][]{{"Ajo", "0"}, {"Suero", "1000"}, {"Picante", "0"}});
    }

    private static void extras(String comidaid, String type, String meta, String count, String[][] choices) {
        JsonArray list = new JsonArray();
        for (String[] c : choices) {
            JsonObject a = new JsonObject();
            a.addProperty("cextraid", comidaid + "-x" + (list.size() + 1));
            a.addProperty("comidaid", comidaid);
            a.addProperty("meta", meta);
            a.addProperty("key", c[0]);
            a.addProperty("adicional", c[1]);
            a.addProperty("requerido", "1");
            a.addProperty("cantidad", count);
            a.addProperty("estado", "1");
            list.add(a);
        }
        JsonObject data = new JsonObject();
        data.add(type, list);
        EXTRAS.put(comidaid, data);
        product(comidaid).addProperty("haveExtras", "true");
    }

    /** The added price of a product's extra. */
    private static double extraPrice(String comidaid, String cextraid) {
        for (Map.Entry<String, JsonElement> type : EXTRAS.getOrDefault(comidaid, new JsonObject()).entrySet()) {
            for (JsonElement a : type.getValue().getAsJsonArray()) {
                if (str(a.getAsJsonObject(), "cextraid").equals(cextraid)) {
                    return Double.parseDouble(str(a.getAsJsonObject(), "adicional"));
                }
            }
        }
        return 0;
    }

    private static void place(String seo, String name, String category, String city, boolean open, int cost, int min, String[][] products) {
        JsonObject p = new JsonObject();
        int n = PLACES.size() + 1;
        p.addProperty("uId", "p" + n);
        p.addProperty("restid", String.valueOf(n));
        p.addProperty("nameseo", seo);
        p.addProperty("name", name);
        p.addProperty("mainCategories", category);
        p.addProperty("cityid", city);
        p.addProperty("countryid", "1");
        p.addProperty("status", open);
        p.addProperty("estado", open ? "abierto" : "cerrado");
        p.addProperty("enhorario", open ? "1" : "0");
        p.addProperty("deliverycost", String.valueOf(cost));
        p.addProperty("mindeliveryprice", String.valueOf(min));
        p.addProperty("delay", "30-45");
        p.addProperty("distance", "1.2 km");
        p.addProperty("image", "https://images.delivery.example/" + seo + ".png");
        p.addProperty("address", "Calle " + (10 * n) + " # " + n + "-20");
        p.addProperty("direccion", p.get("address").getAsString());
        p.addProperty("phone", "60100000" + n);
        for (String[] c : CITIES) {
            if (c[0].equals(city)) { // a few hundred metres apart, around their city's point
                p.addProperty("lat", String.valueOf(Double.parseDouble(c[2]) + n / 1000.0));
                p.addProperty("lng", c[3]);
            }
        }
        JsonObject bar = new JsonObject();
        bar.addProperty("abierto", open);
        bar.addProperty("msg", open ? "Abierto" : "Cerrado");
        p.add("bar", bar);
        p.add("deliveryArea", new JsonArray());
        p.add("promotion", new JsonArray());
        PLACES.put(seo, p);
        List<JsonObject> list = new ArrayList<>();
        for (String[] pr : products) {
            JsonObject f = new JsonObject();
            f.addProperty("comidaid", seo + "-" + (list.size() + 1));
            f.addProperty("categoryName", pr[0]);
            f.addProperty("foodName", pr[1]);
            f.addProperty("foodPrice", pr[2]);
            f.addProperty("foodDescription", pr[1] + " de " + name);
            f.addProperty("haveExtras", "false");
            f.addProperty("haveDiscount", "false");
            list.add(f);
        }
        PRODUCTS.put(seo, list);
    }

    /** The user of a call: its access token is one this server issued and its delivery token was issued to that user. */
    private String user(StubServer server, StubServer.Request r, JsonObject body) {
        String user = server.tokens.get(String.valueOf(r.token()));
        String dt = body.has("token") && !body.get("token").isJsonNull() ? body.get("token").getAsString() : "";
        return user != null && user.equals(deliveryTokens.get(dt)) ? user : null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static StubServer.Reply ok(String key, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add(key, data);
        return StubServer.Reply.json(reply);
    }

    private static JsonObject product(String comidaid) {
        for (List<JsonObject> list : PRODUCTS.values()) {
            for (JsonObject p : list) {
                if (p.get("comidaid").getAsString().equals(comidaid)) {
                    return p;
                }
            }
        }
        return null;
    }

    /** The stores that a places query asks for: its city and, if given, category and searched text (in the name); a store of the user's favourites is marked. */
    private List<JsonObject> places(String user, JsonObject body) {
        List<JsonObject> found = new ArrayList<>();
        String city = str(body, "city"), category = str(body, "category"), text = str(body, "prefer").toLowerCase();
        for (JsonObject p : PLACES.values()) {
            if ((city.isEmpty() || city.equals(p.get("cityid").getAsString()))
                    && (category.isEmpty() || category.equals(p.get("mainCategories").getAsString()))
                    && p.get("name").getAsString().toLowerCase().contains(text)) {
                JsonObject copy = p.deepCopy();
                copy.addProperty("isUserFavorite", favorites.getOrDefault(user, List.of()).contains(p.get("nameseo").getAsString()));
                copy.addProperty("totalCommentsCount", COMMENTS.getOrDefault(p.get("nameseo").getAsString(), List.of()).size());
                found.add(copy);
            }
        }
        return found;
    }

    private interface Call {
        StubServer.Reply answer(String user, JsonObject body) throws Exception;
    }

    /** A delivery call: 401 unless the access and delivery tokens belong to one user. */
    private void on(StubServer server, String name, Call call) {
        server.on("POST", ".*/uydelivery-api-prd/" + name, r -> {
            JsonObject body = r.json();
            String user = user(server, r, body);
            return user == null ? StubServer.Reply.error(401, "unauthorized", "Unknown token") : call.answer(user, body);
        });
    }

    private void registerFoodDelivery(StubServer server) {
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            String content = String.valueOf(r.query.get("contentName"));
            // Carousel and promo banner of the delivery home: no entries are published here.
            if (!content.equals("uy_delivery_carrousell") && !content.equals("uy_delivery_promobanner")) {
                return null;
            }
            if (FAILING.contains(content)) {
                return StubServer.Reply.error(500, "server_error", "Content unavailable");
            }
            JsonObject reply = new JsonObject();
            reply.add("entries", new JsonArray());
            return StubServer.Reply.json(reply);
        });
        // The delivery token of the user whose access token comes with the request (its document number is kept).
        server.on("POST", ".*/uydelivery-api-prd/getToken", r -> {
            String user = server.tokens.get(String.valueOf(r.token()));
            if (user == null) {
                return StubServer.Reply.error(401, "unauthorized", "Unknown token");
            }
            String token = "dt-" + UUID.randomUUID().toString().replace("-", "");
            deliveryTokens.put(token, user);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.addProperty("token", token);
            return StubServer.Reply.json(reply);
        });
        on(server, "getLocation", (user, body) -> {
            JsonArray cities = new JsonArray();
            for (String[] c : CITIES) {
                JsonObject city = new JsonObject();
                city.addProperty("ciudadid", c[0]);
                city.addProperty("paisid", "1");
                city.addProperty("nombre", c[1]);
                city.addProperty("nameseo", c[1].toLowerCase());
                city.addProperty("cx", c[2]);
                city.addProperty("cy", c[3]);
                city.addProperty("xs", c[2]);
                city.addProperty("ys", c[3]);
                cities.add(city);
            }
            JsonObject country = new JsonObject();
            country.addProperty("paisid", "1");
            country.addProperty("nombre", "Colombia");
            country.addProperty("capital", CITIES[0][1]);
            country.addProperty("icon", "");
            JsonArray countries = new JsonArray();
            countries.add(country);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.add("countries", countries);
            reply.add("cities", cities);
            reply.addProperty("countrySelected", "Colombia");
            reply.addProperty("citySelected", CITIES[0][1]);
            reply.addProperty("countryid", "1");
            reply.addProperty("cityid", CITIES[0][0]);
            reply.addProperty("debug", 0);
            return StubServer.Reply.json(reply);
        });
        on(server, "getPlacesTotal", (user, body) -> ok("data", new com.google.gson.JsonPrimitive(String.valueOf(places(user, body).size()))));
        // One page of 50 stores from the body's offset.
        on(server, "getPlaces", (user, body) -> {
            List<JsonObject> all = places(user, body);
            int offset = body.has("offset") ? body.get("offset").getAsInt() : 0;
            JsonArray page = new JsonArray();
            all.stream().skip(offset).limit(50).forEach(page::add);
            return ok("data", page);
        });
        on(server, "getFilters", (user, body) -> {
            JsonArray categories = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject p : places(user, body)) {
                String name = p.get("mainCategories").getAsString();
                if (!seen.contains(name)) {
                    seen.add(name);
                    JsonObject c = new JsonObject();
                    c.addProperty("nombre", name);
                    c.addProperty("catid", String.valueOf(seen.size()));
                    c.addProperty("imagen", "");
                    categories.add(c);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.add("data", categories);
            reply.add("tengan", new JsonArray());
            reply.add("tipopago", new JsonArray());
            return StubServer.Reply.json(reply);
        });
        on(server, "placeInfo", (user, body) -> {
            JsonObject place = PLACES.get(str(body, "nameseo"));
            if (place == null) {
                return StubServer.Reply.error(404, "not_found", "Unknown store");
            }
            JsonObject copy = place.deepCopy();
            copy.addProperty("isUserFavorite", favorites.getOrDefault(user, List.of()).contains(str(body, "nameseo")));
            return ok("data", copy);
        });
        on(server, "placeItems", (user, body) -> {
            List<JsonObject> products = PRODUCTS.get(str(body, "nameseo"));
            if (products == null) {
                return StubServer.Reply.error(404, "not_found", "Unknown store");
            }
            JsonArray data = new JsonArray();
            products.forEach(data::add);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.add("data", data);
            reply.add("extra", new JsonArray());
            return StubServer.Reply.json(reply);
        });
        // The extras to choose for a product (none for most).
        on(server, "itemExtras", (user, body) -> product(str(body, "comidaid")) == null
                ? StubServer.Reply.error(404, "not_found", "Unknown product")
                : ok("data", EXTRAS.getOrDefault(str(body, "comidaid"), new JsonObject())));
        // Each item priced: unit price, with its chosen extras' prices, times quantity.
        on(server, "renderItems", (user, body) -> {
            JsonArray rendered = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = product(str(item, "comidaid"));
                if (p == null) {
                    return StubServer.Reply.error(404, "not_found", "Unknown product");
                }
                int qty = Integer.parseInt(str(item, "qty").isEmpty() ? "1" : str(item, "qty"));
                double unit = p.get("foodPrice").getAsDouble();
                for (JsonElement x : item.has("cextra") ? item.getAsJsonArray("cextra") : new JsonArray()) {
                    unit += extraPrice(str(item, "comidaid"), x.getAsString());
                }
                JsonObject out = new JsonObject();
                out.addProperty("comidaid", p.get("comidaid").getAsString());
                out.addProperty("nombre", p.get("foodName").getAsString());
                out.addProperty("quantity", String.valueOf(qty));
                out.addProperty("foodPrice", p.get("foodPrice").getAsString());
                out.addProperty("original", p.get("foodPrice").getAsString());
                out.addProperty("originalPrice", unit);
                out.addProperty("price", unit * qty);
                out.addProperty("type", str(item, "type"));
                out.addProperty("notas", str(item, "notas"));
                out.addProperty("descontado", 0.0);
                out.add("extras", new JsonObject());
                rendered.add(out);
            }
            return StubServer.Reply.json(rendered);
        });
        on(server, "checkItem", (user, body) -> {
            JsonObject data = new JsonObject();
            if (product(str(body, "id")) != null) {
                data.addProperty("comidaid", str(body, "id"));
            }
            return ok("data", data);
        });
        // Adds the store to the user's favourites, or takes it out if it is there.
        on(server, "addFavorite", (user, body) -> {
            String seo = str(body, "nameseo");
            JsonObject place = PLACES.get(seo);
            if (place == null) {
                return StubServer.Reply.error(404, "not_found", "Unknown store");
            }
            List<String> mine = favorites.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>());
            boolean added = !mine.remove(seo) && mine.add(seo);
            JsonObject copy = place.deepCopy();
            copy.addProperty("isUserFavorite", added);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.add("data", copy);
            reply.addProperty("msg", added ? "Agregado" : "Eliminado");
            return StubServer.Reply.json(reply);
        });
        on(server, "getFavorites", (user, body) -> {
            JsonArray data = new JsonArray();
            favorites.getOrDefault(user, List.of()).forEach(seo -> {
                JsonObject copy = PLACES.get(seo).deepCopy();
                copy.addProperty("isUserFavorite", true);
                data.add(copy);
            });
            return ok("data", data);
        });
        on(server, "getFavoritesCount", (user, body) -> {
            int count = favorites.getOrDefault(user, List.of()).size();
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.addProperty("data", String.valueOf(count));
            reply.addProperty("count", count);
            return StubServer.Reply.json(reply);
        });
        on(server, "placeComments", (user, body) -> {
            JsonArray data = new JsonArray();
            COMMENTS.getOrDefault(str(body, "nameseo"), List.of()).forEach(data::add);
            return ok("data", data);
        });
        // A review of one of the user's orders becomes a comment of its store.
        on(server, "addReview", (user, body) -> {
            JsonObject order = order(user, str(body, "orderid").isEmpty() ? str(body, "pedidoid") : str(body, "orderid"));
            if (order == null) {
                return StubServer.Reply.error(404, "not_found", "Unknown order");
            }
            order.addProperty("cancomment", false);
            JsonObject c = new JsonObject();
            c.addProperty("name", user);
            c.addProperty("comment", str(body, "msg"));
            c.addProperty("date", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
            c.addProperty("stars", str(body, "valoration"));
            c.addProperty("haveImage", false);
            COMMENTS.computeIfAbsent(order.get("nameseo").getAsString(), k -> new CopyOnWriteArrayList<>()).add(0, c);
            return ok("data", PLACES.get(order.get("nameseo").getAsString()));
        });
        on(server, "dismissReview", (user, body) -> {
            JsonObject order = order(user, str(body, "orderid").isEmpty() ? str(body, "pedidoid") : str(body, "orderid"));
            if (order == null) {
                return StubServer.Reply.error(404, "not_found", "Unknown order");
            }
            order.addProperty("cancomment", false);
            return ok("data", PLACES.get(order.get("nameseo").getAsString()));
        });
        registerAccount(server);
    }

    /** Adds an address (in a city of the service, placed at its centre) to the user's addresses and returns it. */
    public static JsonObject address(String user, String alias, String street, String apt, String phone, String cityId) {
        String[] city = CITIES[0];
        for (String[] c : CITIES) {
            if (c[0].equals(cityId)) {
                city = c;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("dirid", String.valueOf(ADDRESS_IDS.incrementAndGet()));
        a.addProperty("alias", alias);
        a.addProperty("street", street);
        a.addProperty("apt", apt);
        a.addProperty("phone", phone);
        a.addProperty("countryid", "1");
        a.addProperty("cityid", city[0]);
        a.addProperty("x", city[2]);
        a.addProperty("y", city[3]);
        ADDRESSES.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(a);
        return a;
    }

    static final AtomicInteger ADDRESS_IDS = new AtomicInteger(10);

    private JsonObject order(String user, String id) {
        return orders.getOrDefault(user, List.of()).stream().filter(o -> o.get("pedidoid").getAsString().equals(id)).findFirst().orElse(null);
    }

    private void registerAccount(StubServer server) {
        on(server, "getUserAddresses", (user, body) -> {
            JsonArray data = new JsonArray();
            ADDRESSES.getOrDefault(user, List.of()).forEach(data::add);
            return ok("data", data);
        });
        on(server, "addUserAddress", (user, body) -> {
            if (str(body, "street").isBlank() || str(body, "city").isBlank()) {
                return StubServer.Reply.error(400, "invalid_request", "Faltan la calle o la ciudad");
            }
            JsonObject a = address(user, str(body, "alias"), str(body, "street"), str(body, "apt"), str(body, "phone"), str(body, "city"));
            a.addProperty("corners", str(body, "corners"));
            a.addProperty("notas", str(body, "notes"));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.addProperty("lat", a.get("x").getAsString());
            reply.addProperty("long", a.get("y").getAsString());
            reply.addProperty("dirid", a.get("dirid").getAsInt());
            return StubServer.Reply.json(reply);
        });
        on(server, "deleteUserAddress", (user, body) -> {
            String id = str(body, "dirid");
            boolean removed = ADDRESSES.getOrDefault(user, new ArrayList<>()).removeIf(a -> a.get("dirid").getAsString().equals(id));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", removed ? "success" : "fail");
            reply.addProperty("msg", removed ? "Dirección eliminada" : "No existe la dirección");
            return StubServer.Reply.json(reply);
        });
        // Delivery cost and minimum order of the store for the address (pickup: no cost).
        on(server, "deliveryData", (user, body) -> {
            JsonObject place = PLACES.get(str(body, "nameseo"));
            JsonObject reply = new JsonObject();
            if (place == null) {
                reply.addProperty("status", "fail");
                return StubServer.Reply.json(reply);
            }
            boolean pickup = "1".equals(str(body, "pickup"));
            reply.addProperty("status", "success");
            reply.addProperty("deliverycost", pickup ? 0 : place.get("deliverycost").getAsInt());
            reply.addProperty("mindeliveryprice", pickup ? 0 : place.get("mindeliveryprice").getAsInt());
            reply.addProperty("hora", place.get("delay").getAsString());
            reply.addProperty("zonaid", place.get("cityid").getAsString());
            reply.addProperty("area", place.get("address").getAsString());
            reply.addProperty("servicecharge", 0);
            return StubServer.Reply.json(reply);
        });
        // The user's cards; a user's wallet starts with one card.
        on(server, "paymentCards", (user, body) -> {
            JsonArray data = new JsonArray();
            cards.computeIfAbsent(user, u -> {
                List<JsonObject> list = new CopyOnWriteArrayList<>();
                JsonObject c = new JsonObject();
                c.addProperty("id", "1");
                c.addProperty("maskepan", "**** **** **** 4242");
                c.addProperty("cv", 0);
                c.addProperty("name", "Visa **** 4242");
                c.addProperty("date", "12/30");
                c.addProperty("InstrumentToken", "it-" + u);
                list.add(c);
                return list;
            }).forEach(data::add);
            JsonObject reply = new JsonObject();
            reply.add("cards", data);
            return StubServer.Reply.json(reply);
        });
        // A card enrolment: the page where the user types the card.
        on(server, "paymentAuth", (user, body) -> {
            String auth = UUID.randomUUID().toString();
            JsonObject data = new JsonObject();
            data.addProperty("Authorization", auth);
            data.addProperty("Url", "https://api.delivery.example/gl/oav3/uydelivery-api-prd/cardForm?authorization=" + auth);
            data.addProperty("ResultCode", 0);
            JsonObject reply = new JsonObject();
            reply.add("Data", data);
            reply.addProperty("Code", 0);
            reply.addProperty("status", "success");
            return StubServer.Reply.json(reply);
        });
        // An order of cart items (all of one store), priced from the catalogue; it heads the user's orders.
        on(server, "newOrder", (user, body) -> {
            JsonObject order = body.getAsJsonObject("order");
            JsonArray items = order == null ? null : order.getAsJsonArray("items");
            JsonObject reply = new JsonObject();
            if (items == null || items.isEmpty()) {
                reply.addProperty("status", "fail");
                reply.addProperty("msg", "El carrito está vacío");
                return StubServer.Reply.json(reply);
            }
            if (DECLINED.contains(user)) {
                reply.addProperty("status", "fail");
                reply.addProperty("msg", "La tarjeta fue rechazada");
                return StubServer.Reply.json(reply);
            }
            JsonArray lines = new JsonArray();
            double subtotal = 0;
            String seo = null;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = product(str(item, "id"));
                if (p == null) {
                    return StubServer.Reply.error(404, "not_found", "Unknown product");
                }
                seo = p.get("comidaid").getAsString().replaceFirst("-\\d+$", "");
                int qty = (int) Double.parseDouble(str(item, "quantity"));
                long total = Math.round(p.get("foodPrice").getAsDouble() * qty);
                subtotal += total;
                JsonObject line = new JsonObject();
                line.addProperty("comidaid", p.get("comidaid").getAsString());
                line.addProperty("quantity", String.valueOf(qty));
                line.addProperty("total", total);
                line.addProperty("name", p.get("foodName").getAsString());
                line.addProperty("notas", str(item, "notas"));
                line.addProperty("precio", p.get("foodPrice").getAsString());
                lines.add(line);
            }
            JsonObject place = PLACES.get(seo);
            boolean delivery = !str(order, "dirid").isEmpty();
            long ship = delivery ? place.get("deliverycost").getAsLong() : 0;
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonObject o = new JsonObject();
            o.addProperty("pedidoid", String.valueOf(ids.incrementAndGet()));
            o.addProperty("restaurant", place.get("name").getAsString());
            o.addProperty("image", place.get("image").getAsString());
            o.addProperty("nameseo", seo);
            o.addProperty("date", now);
            o.addProperty("updated", now);
            o.addProperty("status", "pending");
            o.addProperty("horaentrega", place.get("delay").getAsString());
            o.addProperty("shipcharge", String.valueOf(ship));
            o.addProperty("type", delivery ? "delivery" : "pickup");
            o.addProperty("modalidad", delivery ? "delivery" : "pickup");
            o.addProperty("notas", str(order, "orderNotes"));
            o.add("voucher", new JsonArray());
            o.addProperty("tipopago", str(order, "paymentMethod"));
            o.addProperty("subtotal", Math.round(subtotal));
            o.addProperty("total", String.valueOf(Math.round(subtotal) + ship));
            o.addProperty("address", str(order, "dirid"));
            o.addProperty("cancomment", true);
            o.addProperty("discountcash", "0");
            o.addProperty("discount", 0);
            o.add("items", lines);
            orders.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(0, o);
            reply.addProperty("status", "success");
            reply.addProperty("msg", "");
            reply.addProperty("code", 0);
            reply.addProperty("orderid", o.get("pedidoid").getAsString());
            reply.addProperty("horaEntrega", o.get("horaentrega").getAsString());
            return StubServer.Reply.json(reply);
        });
        // The city's street names that hold the typed word.
        on(server, "autocompleteAddress", (user, body) -> {
            JsonArray data = new JsonArray();
            String word = str(body, "word").toLowerCase();
            for (String[] st : STREETS) {
                if (st[0].equals(str(body, "city")) && st[1].toLowerCase().contains(word) && !data.contains(new com.google.gson.JsonPrimitive(st[1]))) {
                    data.add(st[1]);
                }
            }
            return ok("data", data);
        });
        // "street number" of the city: one neighbourhood gives its place (code 0), several are offered to choose (code 2),
        // none is an error (code 3).
        on(server, "validateaddress", (user, body) -> {
            JsonArray choices = new JsonArray();
            String address = str(body, "address").trim();
            for (String[] st : STREETS) {
                if (st[0].equals(str(body, "city")) && address.toLowerCase().startsWith(st[1].toLowerCase() + " ")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("name", st[2]);
                    c.addProperty("nameseo", st[2].toLowerCase().replace(' ', '-'));
                    c.addProperty("displayName", address + ", " + st[2]);
                    c.addProperty("lat", st[3]);
                    c.addProperty("lng", st[4]);
                    c.addProperty("selected", false);
                    choices.add(c);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.addProperty("code", choices.isEmpty() ? 3 : choices.size() == 1 ? 0 : 2);
            reply.addProperty("msg", choices.isEmpty() ? "Dirección no encontrada" : "");
            if (choices.size() == 1) {
                reply.add("lat", choices.get(0).getAsJsonObject().get("lat"));
                reply.add("lng", choices.get(0).getAsJsonObject().get("lng"));
            }
            reply.add("choise", choices.size() > 1 ? choices : new JsonArray());
            return StubServer.Reply.json(reply);
        });
        // One page of 10 of the user's orders from the body's offset.
        on(server, "getUserOrders", (user, body) -> {
            int offset = str(body, "offset").isEmpty() ? 0 : Integer.parseInt(str(body, "offset"));
            JsonArray page = new JsonArray();
            orders.getOrDefault(user, List.of()).stream().skip(offset).limit(10).forEach(page::add);
            return ok("data", page);
        });
        on(server, "getOrderDetails", (user, body) -> {
            JsonObject o = order(user, str(body, "orderid"));
            return o == null ? StubServer.Reply.error(404, "not_found", "Unknown order") : ok("data", o);
        });
        // The items of one of the user's orders, at the catalogue's prices now (those no longer sold are left out).
        on(server, "orderRepeat", (user, body) -> {
            JsonObject o = order(user, str(body, "orderid"));
            if (o == null) {
                return StubServer.Reply.error(404, "not_found", "Unknown order");
            }
            JsonObject place = PLACES.get(o.get("nameseo").getAsString());
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject(), p = product(str(line, "comidaid"));
                if (p != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("comidaid", str(line, "comidaid"));
                    item.addProperty("nombre", p.get("foodName").getAsString());
                    item.addProperty("quantity", str(line, "quantity"));
                    item.addProperty("foodPrice", p.get("foodPrice").getAsString());
                    item.addProperty("original", p.get("foodPrice").getAsString());
                    item.addProperty("price", p.get("foodPrice").getAsDouble() * Integer.parseInt(str(line, "quantity")));
                    item.addProperty("notas", str(line, "notas"));
                    items.add(item);
                }
            }
            JsonObject restinfo = new JsonObject();
            for (String k : new String[]{"image", "name", "delay", "mainCategories"}) {
                restinfo.addProperty(k, place.get(k).getAsString());
            }
            restinfo.addProperty("status", place.get("status").getAsBoolean());
            JsonObject data = new JsonObject();
            data.addProperty("dirid", str(o, "address"));
            data.addProperty("notas", str(o, "notas"));
            data.addProperty("tipopago", str(o, "tipopago"));
            data.addProperty("modalidad", str(o, "modalidad"));
            data.addProperty("restid", place.get("restid").getAsString());
            data.addProperty("status", place.get("status").getAsBoolean());
            data.add("restinfo", restinfo);
            data.add("items", items);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.add("data", data);
            reply.addProperty("cityid", place.get("cityid").getAsString());
            reply.addProperty("countryid", "1");
            return StubServer.Reply.json(reply);
        });
    }

    public static List<JsonObject> services(String locale) {
        return SERVICES.computeIfAbsent(locale, l -> {
            List<JsonObject> list = new ArrayList<>();
            String[][] seed = {{"Taxi", "1", "external"}, {"Pharmacy", "2", "app"}, {"Tickets", "3", "dialog"}};
            for (String[] s : seed) {
                list.add(service(l, s[0], s[1], s[2]));
            }
            return list;
        });
    }

    static JsonObject service(String locale, String title, String priority, String action) {
        String slug = title.toLowerCase();
        JsonObject e = new JsonObject();
        e.addProperty("uid", "marketplace_" + slug + "_" + locale);
        e.addProperty("locale", locale);
        e.addProperty("title", title);
        e.addProperty("priority", priority);
        e.addProperty("accion_", action);
        e.addProperty("url", "https://" + slug + ".services.example/" + locale);
        JsonObject logo = new JsonObject();
        logo.addProperty("url", "https://images.services.example/" + slug + ".png");
        e.add("logo", logo);
        JsonObject button = new JsonObject();
        button.addProperty("button_name", "Open " + title);
        button.addProperty("button_action", "external");
        button.addProperty("url", "https://" + slug + ".services.example/" + locale);
        JsonObject buttons = new JsonObject();
        buttons.add("button_1", button);
        e.add("botones", buttons);
        return e;
    }
}
