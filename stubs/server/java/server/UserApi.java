package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for user.travelapp.example, the app's own accounts: sign-in by an SMS code (plain: the
 * code send_sms makes for a mobile is kept here, for a test to read, and signs that mobile in once;
 * a new mobile gets a new user) and each user's link men (passengers), kept in memory and seeded
 * from data/accounts.json ("user"). A deleted link man stays with del 1 and is no longer listed.
 */
public class UserApi {

    public final SecureRandom random = new SecureRandom();
    /** The code last sent to each mobile (until it signs in). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Users ({user_id, user_phone}) by mobile, and all link men by id. */
    public final Map<String, ObjectNode> users = new LinkedHashMap<>();
    public final Map<Integer, ObjectNode> linkMans = new LinkedHashMap<>();
    public int nextUserId = 10001;
    public int nextLinkManId = 1;

    public UserApi(StubServer server) {
        for (JsonNode user : StubServer.data("accounts.json").path("user")) {
            ObjectNode u = user(user.path("user_phone").asText(), user.path("user_id").asInt());
            for (JsonNode linkMan : user.path("link_mans")) {
                linkMan(u.path("user_id").asInt(), linkMan.path("passenger").asText(), linkMan.path("certificates_type").asText(),
                        linkMan.path("certificates_number").asText(), linkMan.path("link_phone").asText());
            }
        }
        server.on(StubServer.USER, "interface/send_sms", this::sendSms);
        server.on(StubServer.USER, "interface/login", this::login);
        server.on(StubServer.USER, "interface/get_link_man_list", this::linkManList);
        server.on(StubServer.USER, "interface/create_link_man", this::createLinkMan);
        server.on(StubServer.USER, "interface/update_link_man", this::updateLinkMan);
        server.on(StubServer.USER, "interface/delete_link_man", this::deleteLinkMan);
    }

    /** The SMS code last sent to a mobile and not used yet, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The listed (not deleted) link men of a user. */
    public List<ObjectNode> linkMans(int userId) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode linkMan : linkMans.values()) {
            if (linkMan.path("user_id").asInt() == userId && linkMan.path("del").asInt() == 0) {
                list.add(linkMan);
            }
        }
        return list;
    }

    public ObjectNode user(String mobile, int userId) {
        ObjectNode user = StubServer.JSON.createObjectNode();
        user.put("user_id", String.valueOf(userId));
        user.put("user_phone", mobile);
        users.put(mobile, user);
        nextUserId = Math.max(nextUserId, userId + 1);
        return user;
    }

    public ObjectNode linkMan(int userId, String passenger, String certificatesType, String certificatesNumber, String linkPhone) {
        ObjectNode linkMan = StubServer.JSON.createObjectNode();
        linkMan.put("id", nextLinkManId);
        linkMan.put("passenger", passenger);
        linkMan.put("certificates_type", certificatesType);
        linkMan.put("certificates_number", certificatesNumber);
        linkMan.put("link_phone", linkPhone);
        linkMan.put("user_id", userId);
        linkMan.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        linkMan.put("del", 0);
        linkMans.put(nextLinkManId++, linkMan);
        return linkMan;
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    public Response sendSms(Request request) {
        String mobile = request.param("mobiles");
        if (!isMobile(mobile)) {
            return Response.fail(400, "手机号码格式错误");
        }
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        return Response.ok(StubServer.JSON.createObjectNode());
    }

    /** Signs a mobile in with the code sent to it (sign), once; a new mobile becomes a new user. */
    public Response login(Request request) {
        String mobile = request.param("mobile");
        String code = request.param("sign");
        if (!isMobile(mobile) || code == null || !code.equals(smsCodes.get(mobile))) {
            return Response.fail(400, "验证码错误");
        }
        smsCodes.remove(mobile);
        ObjectNode user = users.containsKey(mobile) ? users.get(mobile) : user(mobile, nextUserId);
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.set("user", user);
        return Response.ok(data);
    }

    public boolean isUser(String userId) {
        for (ObjectNode user : users.values()) {
            if (user.path("user_id").asText().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    public Response linkManList(Request request) {
        String userId = request.param("user_id");
        if (!isUser(userId)) {
            return Response.fail(400, "用户不存在");
        }
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode list = data.putArray("link_mans");
        linkMans(Integer.parseInt(userId)).forEach(list::add);
        return Response.ok(data);
    }

    /** The user's listed link man with that certificate, or null. */
    public ObjectNode find(int userId, String certificatesType, String certificatesNumber) {
        for (ObjectNode linkMan : linkMans(userId)) {
            if (linkMan.path("certificates_type").asText().equals(certificatesType)
                    && linkMan.path("certificates_number").asText().equalsIgnoreCase(certificatesNumber)) {
                return linkMan;
            }
        }
        return null;
    }

    public static boolean filled(String... values) {
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public Response createLinkMan(Request request) {
        String userId = request.param("user_id");
        String passenger = request.param("passenger");
        String type = request.param("certificates_type");
        String number = request.param("certificates_number");
        if (!isUser(userId)) {
            return Response.fail(400, "用户不存在");
        }
        if (!filled(passenger, type, number)) {
            return Response.fail(400, "请填写完整的乘客信息");
        }
        if (find(Integer.parseInt(userId), type, number) != null) {
            return Response.fail(400, "该乘客已存在");
        }
        String linkPhone = request.param("link_phone");
        linkMan(Integer.parseInt(userId), passenger, type, number, linkPhone == null ? "0" : linkPhone);
        return Response.ok(StubServer.JSON.createObjectNode());
    }

    /** The listed link man of that id (and of that user, when given), or null. */
    public ObjectNode linkMan(Request request) {
        try {
            ObjectNode linkMan = linkMans.get(Integer.parseInt(request.param("id")));
            String userId = request.param("user_id");
            if (linkMan == null || linkMan.path("del").asInt() != 0
                    || (userId != null && !userId.equals(linkMan.path("user_id").asText()))) {
                return null;
            }
            return linkMan;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Response updateLinkMan(Request request) {
        ObjectNode linkMan = linkMan(request);
        String passenger = request.param("passenger");
        String type = request.param("certificates_type");
        String number = request.param("certificates_number");
        if (linkMan == null) {
            return Response.fail(400, "乘客不存在");
        }
        if (!filled(passenger, type, number)) {
            return Response.fail(400, "请填写完整的乘客信息");
        }
        ObjectNode other = find(linkMan.path("user_id").asInt(), type, number);
        if (other != null && other != linkMan) {
            return Response.fail(400, "该乘客已存在");
        }
        linkMan.put("passenger", passenger);
        linkMan.put("certificates_type", type);
        linkMan.put("certificates_number", number);
        return Response.ok(StubServer.JSON.createObjectNode());
    }

    public Response deleteLinkMan(Request request) {
        ObjectNode linkMan = linkMan(request);
        if (linkMan == null) {
            return Response.fail(400, "乘客不存在");
        }
        linkMan.put("del", 1);
        return Response.ok(StubServer.JSON.createObjectNode());
    }
}
