/*
 * Part of the stand-in backend (see StubServer): the delivery part's endpoints. The marketplace of external
 * services is ContentStack content (contentName=marketplace): a catalogue kept here per locale, which tests and
 * runs may change through services().
 */
package com.brisavik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DeliveryEndpoints implements StubServer.Endpoints {

    /** Marketplace services of each locale; made on the first read of that locale. */
    static final Map<String, List<JsonObject>> SERVICES = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("GET", ".*/contentstack-api-prd/GetEntries", r -> {
            if (!"marketplace".equals(r.query.get("contentName"))) {
                return null;
            }
            JsonArray entries = new JsonArray();
            services(r.query.getOrDefault("locale", "es-co")).forEach(entries::add);
            JsonObject reply = new JsonObject();
            reply.add("entries", entries);
            return StubServer.Reply.json(reply);
        });
    }

    static List<JsonObject> services(String locale) {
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
        button.addProperty("url", "https://" + slug + ".services.example/" + locale);
        JsonObject buttons = new JsonObject();
        buttons.add("button_1", button);
        e.add("botones", buttons);
        return e;
    }
}
