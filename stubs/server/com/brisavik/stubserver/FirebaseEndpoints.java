/*
 * Part of the stand-in backend (see StubServer): the two Firebase REST services that the real Remote Config SDK
 * (firebase-config 21.5.0) calls at the splash. Firebase Installations: creating an installation (its FID, a refresh
 * token and a first auth token) and generating a new auth token with the refresh token. Remote Config: a project's
 * template of parameters, published through the Remote Config REST API (PUT projects/{project}/remoteConfig, as a
 * console or admin tool publishes it), and the client fetch (namespaces/firebase:fetch), which needs the API key and
 * an installation auth token this server issued, and answers the template's values for the installation that asks.
 */
package com.brisavik.stubserver;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class FirebaseEndpoints implements StubServer.Endpoints {

    /** FID -> its refresh token; auth token -> the FID it was issued to; project -> its published template. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>(), authTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> templates = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("POST", "/v1/projects/([^/]+)/installations", r -> {
            JsonObject body = r.json();
            if (r.header("x-goog-api-key") == null) return StubServer.Reply.error(403, "PERMISSION_DENIED", "No API key");
            if (!body.has("fid") || !body.has("appId")) return StubServer.Reply.error(400, "INVALID_ARGUMENT", "fid and appId are required");
            String fid = body.get("fid").getAsString(), refresh = UUID.randomUUID().toString();
            refreshTokens.put(fid, refresh);
            JsonObject reply = new JsonObject();
            reply.addProperty("name", "projects/" + r.groups.get(0) + "/installations/" + fid);
            reply.addProperty("fid", fid);
            reply.addProperty("refreshToken", refresh);
            reply.add("authToken", authToken(fid));
            return StubServer.Reply.json(reply);
        });
        server.on("POST", "/v1/projects/([^/]+)/installations/([^/]+)/authTokens:generate", r -> {
            String fid = r.groups.get(1), auth = r.header("Authorization");
            if (auth == null || !auth.equals("FIS_v2 " + refreshTokens.get(fid)))
                return StubServer.Reply.error(401, "UNAUTHENTICATED", "Not this installation's refresh token");
            return StubServer.Reply.json(authToken(fid));
        });
        // Publishes the project's template: {"parameters": {KEY: {"defaultValue": {"value": "..."}}}}.
        server.on("PUT", "/v1/projects/([^/]+)/remoteConfig", r -> {
            JsonObject template = r.json();
            if (!template.has("parameters")) template.add("parameters", new JsonObject());
            JsonObject old = templates.get(r.groups.get(0));
            JsonObject version = new JsonObject();
            version.addProperty("versionNumber", String.valueOf(old == null ? 1 : old.getAsJsonObject("version").get("versionNumber").getAsLong() + 1));
            template.add("version", version);
            templates.put(r.groups.get(0), template);
            return StubServer.Reply.json(template);
        });
        server.on("POST", "/v1/projects/([^/]+)/namespaces/firebase:fetch", r -> {
            JsonObject body = r.json();
            String fid = authTokens.get(String.valueOf(r.header("X-Goog-Firebase-Installations-Auth")));
            if (r.header("X-Goog-Api-Key") == null || fid == null || !body.has("appInstanceId") || !fid.equals(body.get("appInstanceId").getAsString()))
                return StubServer.Reply.error(403, "PERMISSION_DENIED", "No API key or no auth token of this installation");
            JsonObject template = templates.get(r.groups.get(0)), reply = new JsonObject();
            if (template == null) {
                reply.addProperty("state", "NO_TEMPLATE");
                return StubServer.Reply.json(reply);
            }
            JsonObject entries = new JsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> p : template.getAsJsonObject("parameters").entrySet()) {
                JsonObject value = p.getValue().getAsJsonObject().getAsJsonObject("defaultValue");
                if (value != null && value.has("value")) entries.addProperty(p.getKey(), value.get("value").getAsString());
            }
            reply.addProperty("state", entries.size() == 0 ? "EMPTY_CONFIG" : "UPDATE");
            reply.add("entries", entries);
            reply.addProperty("templateVersion", template.getAsJsonObject("version").get("versionNumber").getAsString());
            return StubServer.Reply.json(reply);
        });
    }

    /** A new auth token of the installation, valid for a week. */
    private JsonObject authToken(String fid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        authTokens.put(token, fid);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("expiresIn", "604800s");
        return o;
    }
}
