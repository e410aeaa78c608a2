package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for admin.travelapp.example: remote config (service phone), the app's newest version, the
 * bulletins (messages, home banners, home pop-up, splash images) and the recommended apps with their tap
 * counts, seeded from data/admin.json, with the
 * images and pages under data/images and data/pages served at /images/ and /pages/.
 */
public class AdminApi {

    public final ObjectNode config;
    public final ObjectNode app;
    public final ObjectNode bulletins;
    /** The recommended apps; each one's hit_count grows with every hit_count request for its id. */
    public final ArrayNode apps;

    public AdminApi(StubServer server) {
        JsonNode data = StubServer.data("admin.json");
        config = (ObjectNode) data.get("config");
        app = (ObjectNode) data.get("app");
        bulletins = (ObjectNode) data.get("bulletins");
        apps = (ArrayNode) data.get("apps");
        server.on(StubServer.ADMIN, "api/config/config", this::config);
        server.on(StubServer.ADMIN, "api/getapp/get_app_info", this::appInfo);
        server.on(StubServer.ADMIN, "api/bulletin/all_information", this::allInformation);
        server.on(StubServer.ADMIN, "api/apply/get_apply", this::recommendApps);
        server.on(StubServer.ADMIN, "api/apply/hit_count", this::hitCount);
        server.on(StubServer.ADMIN, "/images/", request -> file(request, "image/png"));
        server.on(StubServer.ADMIN, "/pages/", request -> file(request, "text/html; charset=utf-8"));
    }

    /** RemoteConfig has no naming strategy: its keys are telephone and tripTelephone. */
    public Response config(Request request) {
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.put("telephone", config.path("telephone").asText());
        data.put("tripTelephone", config.path("trip_telephone").asText());
        return Response.ok(data);
    }

    /**
     * The newest version, offered (popup_update 1) to a client whose version (the "version" header the
     * app signs each request with) is older, and forced (force_update 1) below min_version.
     */
    public Response appInfo(Request request) {
        String clientVersion = request.header("version");
        ObjectNode appInfo = StubServer.JSON.createObjectNode();
        appInfo.put("app_version", app.path("app_version").asText());
        appInfo.put("popup_update", compareVersions(app.path("app_version").asText(), clientVersion) > 0 ? 1 : 0);
        appInfo.put("force_update", compareVersions(app.path("min_version").asText(), clientVersion) > 0 ? 1 : 0);
        appInfo.put("update_text", app.path("update_text").asText());
        appInfo.put("update_url", app.path("update_url").asText());
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.set("app_info", appInfo);
        return Response.ok(data);
    }

    /** The bulletins for the client type asked (type; all when absent), messages newest first, image URLs on this host. */
    public Response allInformation(Request request) {
        String type = request.param("type");
        ObjectNode data = StubServer.JSON.createObjectNode();
        List<JsonNode> messages = new ArrayList<>();
        for (JsonNode item : bulletins.path("information_list")) {
            if (forType(item, type)) {
                messages.add(item);
            }
        }
        messages.sort((a, b) -> b.path("release_time").asText().compareTo(a.path("release_time").asText()));
        ArrayNode informationList = data.putArray("information_list");
        for (JsonNode item : messages) {
            ObjectNode information = informationList.addObject();
            information.put("title", item.path("title").asText());
            information.put("content", item.path("content").asText());
            information.put("desc", item.path("desc").asText());
            information.put("release_time", item.path("release_time").asText());
        }
        for (String key : new String[]{"app_banner", "app_pop", "splash_screen_img"}) {
            ArrayNode images = data.putArray(key);
            for (JsonNode item : bulletins.path(key)) {
                if (forType(item, type)) {
                    ObjectNode image = images.addObject();
                    image.put("title", item.path("title").asText());
                    image.put("picture_url", "http://" + request.host + "/images/" + item.path("picture").asText());
                    image.put("jump_url", item.path("jump_url").asText());
                }
            }
        }
        return Response.ok(data);
    }

    /** The recommended apps for the system asked (system_type; all when absent), icons on this host. */
    public Response recommendApps(Request request) {
        String systemType = request.param("system_type");
        ArrayNode list = StubServer.JSON.createArrayNode();
        for (JsonNode item : apps) {
            if (forType(item, systemType)) {
                ObjectNode app = list.addObject();
                app.put("id", item.path("id").asInt());
                app.put("app_name", item.path("app_name").asText());
                app.put("desc", item.path("desc").asText());
                app.put("icon_link", "http://" + request.host + "/images/" + item.path("icon").asText());
                app.put("download_link", item.path("download_link").asText());
            }
        }
        return Response.ok(list);
    }

    /** Counts one tap on the app of the given id. */
    public Response hitCount(Request request) {
        String id = request.param("id");
        for (JsonNode item : apps) {
            if (item.path("id").asText().equals(id)) {
                ((ObjectNode) item).put("hit_count", item.path("hit_count").asInt() + 1);
                return Response.ok(StubServer.JSON.createObjectNode());
            }
        }
        return Response.fail(404, "没有这个应用");
    }

    /** The hit count the app of the given id has now. */
    public int hits(int id) {
        for (JsonNode item : apps) {
            if (item.path("id").asInt() == id) {
                return item.path("hit_count").asInt();
            }
        }
        return -1;
    }

    public static boolean forType(JsonNode item, String type) {
        if (type == null) {
            return true;
        }
        for (JsonNode t : item.path("types")) {
            if (t.asText().equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** Compares dotted versions part by part as numbers (missing or non-numeric parts count 0; "1.0" is 1.0.0). */
    public static int compareVersions(String a, String b) {
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = number(pa, i) - number(pb, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    public static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*$", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public Response file(Request request, String contentType) {
        byte[] body = StubServer.dataBytes(request.path.substring(1));
        if (body == null) {
            return Response.fail(404, "not found: " + request.path).status(404);
        }
        return Response.bytes(contentType, body);
    }
}
