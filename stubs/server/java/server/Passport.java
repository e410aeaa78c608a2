/*
 * Keeps every token, captcha answer and passenger list in memory for as long as this object lives,
 * so a restart loses all sign-ins and passenger edits. A real account service would keep them.
 * Each step of the sign-in chain consumes the token or mark the step before it made: the captcha
 * answer, the checked session and the app token. A retried or out-of-order request therefore fails
 * and must start again from a new captcha.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * Stands for 12306's sign-in and passengers (https://kyfw.12306.cn/, through the CONNECT tunnel).
 * Sign-in is plain: a captcha image of 8 coloured cells (4 by 2 under a 30px header showing the
 * colour to pick); the answer is the touched points ("x,y,..." in image pixels, y below the header),
 * right when they hit exactly the cells of that colour. Then any well-formed account signs in:
 * login (uamtk cookie) → uamtk (newapptk) → uamauthclient (tk cookie, the otn session). Each account
 * keeps its passengers in memory, seeded from data/accounts.json ("12306"); a new account has none.
 */
public class Passport {

    public static final int WIDTH = 293;
    public static final int HEIGHT = 190;
    public static final int HEADER = 30;
    public static final Color ANSWER = new Color(0xE53935);
    public static final Color[] OTHERS = {new Color(0x1E88E5), new Color(0x43A047), new Color(0xFDD835),
            new Color(0x8E24AA), new Color(0x757575), new Color(0xFB8C00)};
    public static final Map<String, String> ID_TYPE_NAMES = Map.of("1", "二代身份证", "B", "护照", "C", "港澳通行证", "G", "台湾通行证");
    public static final Map<String, String> PASSENGER_TYPE_NAMES = Map.of("1", "成人", "2", "儿童", "3", "学生", "4", "残疾军人");

    public final SecureRandom random = new SecureRandom();
    /** Captcha answer (cell numbers, row * 4 + column) by passport session. */
    public final Map<String, Set<Integer>> captchas = new HashMap<>();
    /** Passport sessions whose captcha was answered right (one login each). */
    public final Set<String> checked = new TreeSet<>();
    /** Signed-in accounts by uamtk cookie, by newapptk (until uamauthclient) and by otn session (tk). */
    public final Map<String, String> uamtks = new HashMap<>();
    public final Map<String, String> apptks = new HashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    /** The account's name (shown by the app) and its passengers, by account. */
    public final Map<String, String> names = new HashMap<>();
    public final Map<String, List<ObjectNode>> passengers = new LinkedHashMap<>();
    /** The answer of the captcha served last (what a person sees on it). */
    public Set<Integer> lastCaptcha;

    public Passport(StubServer server) {
        for (JsonNode account : StubServer.data("accounts.json").path("12306")) {
            String username = account.path("username").asText();
            names.put(username, account.path("name").asText(username));
            List<ObjectNode> list = passengers(username);
            for (JsonNode p : account.path("passengers")) {
                list.add(passenger(list, p.path("passenger_name").asText(), p.path("sex_code").asText(),
                        p.path("passenger_id_type_code").asText(), p.path("passenger_id_no").asText(), p.path("passenger_type").asText()));
            }
        }
        server.on(StubServer.RAILWAY, "/passport/captcha/captcha-image64", this::captchaImage);
        server.on(StubServer.RAILWAY, "/passport/captcha/captcha-check", this::captchaCheck);
        server.on(StubServer.RAILWAY, "/passport/web/login", this::login);
        server.on(StubServer.RAILWAY, "/passport/web/auth/uamtk", this::uamtk);
        server.on(StubServer.RAILWAY, "/otn/uamauthclient", this::uamAuthClient);
        server.on(StubServer.RAILWAY, "/otn/login/checkUser", this::checkUser);
        server.on(StubServer.RAILWAY, "/otn/login/loginOut", this::loginOut);
        server.on(StubServer.RAILWAY, "/otn/confirmPassenger/getPassengerDTOs", this::getPassengerDTOs);
        server.on(StubServer.RAILWAY, "/otn/passengers/add", this::addPassenger);
        server.on(StubServer.RAILWAY, "/otn/passengers/edit", this::editPassenger);
        server.on(StubServer.RAILWAY, "/otn/passengers/delete", this::deletePassenger);
    }

    /** The signed-in 12306 account of the request (its tk cookie), or null. */
    public String account(Request request) {
        return sessions.get(cookie(request, "tk"));
    }

    /** The passengers of an account (a new account has none). */
    public List<ObjectNode> passengers(String account) {
        return passengers.computeIfAbsent(account, k -> new ArrayList<>());
    }

    public static String cookie(Request request, String name) {
        String header = request.header("Cookie");
        if (header != null) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    public String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** A new captcha for the passport session (made when the request has none): 1 to 3 cells of the header's colour. */
    public Response captchaImage(Request request) throws IOException {
        String session = cookie(request, "_passport_session");
        Response response;
        Set<Integer> answer = new TreeSet<>();
        int count = 1 + random.nextInt(3);
        while (answer.size() < count) {
            answer.add(random.nextInt(8));
        }
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(ANSWER);
        g.fillRect(WIDTH / 2 - 10, 5, 20, 20);
        for (int cell = 0; cell < 8; cell++) {
            g.setColor(answer.contains(cell) ? ANSWER : OTHERS[random.nextInt(OTHERS.length)]);
            int x = (cell % 4) * WIDTH / 4;
            int y = HEADER + (cell / 4) * (HEIGHT - HEADER) / 2;
            g.fillRect(x + 4, y + 4, WIDTH / 4 - 8, (HEIGHT - HEADER) / 2 - 8);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ObjectNode result = StubServer.JSON.createObjectNode();
        result.put("image", Base64.getEncoder().encodeToString(png.toByteArray()));
        result.put("result_message", "生成验证码成功");
        result.put("result_code", "0");
        response = Response.json(result);
        if (session == null) {
            session = token();
            response.header("Set-Cookie", "_passport_session=" + session + "; Path=/passport");
        }
        captchas.put(session, answer);
        checked.remove(session);
        lastCaptcha = answer;
        return response;
    }

    /** Checks the touched points against the session's captcha (used once): result_code 4 right, 5 wrong, 7 none served; JSONP when a callback is given. */
    public Response captchaCheck(Request request) {
        String session = cookie(request, "_passport_session");
        Set<Integer> answer = session == null ? null : captchas.remove(session);
        ObjectNode result = StubServer.JSON.createObjectNode();
        if (answer == null) {
            result.put("result_message", "验证码已经过期");
            result.put("result_code", "7");
        } else if (answer.equals(cells(request.param("answer")))) {
            checked.add(session);
            result.put("result_message", "验证码校验成功");
            result.put("result_code", "4");
        } else {
            result.put("result_message", "验证码校验失败");
            result.put("result_code", "5");
        }
        String callback = request.param("callback");
        if (callback == null || callback.isEmpty()) {
            return Response.json(result);
        }
        return Response.text("application/javascript", "/**/" + callback + "(" + result + ");");
    }

    /** The cells hit by "x,y,x,y,..." (image pixels, y from below the header), or null when it is not such a list. */
    public static Set<Integer> cells(String answer) {
        Set<Integer> cells = new TreeSet<>();
        if (answer == null) {
            return null;
        }
        String[] parts = answer.split(",");
        if (parts.length % 2 != 0) {
            return null;
        }
        try {
            for (int i = 0; i < parts.length; i += 2) {
                int x = Integer.parseInt(parts[i].trim());
                int y = Integer.parseInt(parts[i + 1].trim());
                if (x < 0 || x >= WIDTH || y < 0 || y >= HEIGHT - HEADER) {
                    return null;
                }
                cells.add((y * 2 / (HEIGHT - HEADER)) * 4 + x * 4 / WIDTH);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return cells;
    }

    /** Signs in after a right captcha: a user name (a letter, then 5-29 letters, digits or _), a mobile or an e-mail, and a password of 6 or more. */
    public Response login(Request request) {
        String session = cookie(request, "_passport_session");
        String username = request.param("username");
        String password = request.param("password");
        ObjectNode result = StubServer.JSON.createObjectNode();
        // Unlike a real sign-in, no stored password is compared here. Only the shape of the user
        // name and a password length of six or more are tested, so any such pair signs in, even an
        // account that is not in accounts.json.
        if (session == null || !checked.remove(session)) {
            result.put("result_message", "验证码校验失败");
            result.put("result_code", 5);
            return Response.json(result);
        }
        if (username == null || password == null || password.length() < 6
                || !username.matches("[A-Za-z][A-Za-z0-9_]{5,29}|1\\d{10}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            result.put("result_message", "登录名或密码错误");
            result.put("result_code", 1);
            return Response.json(result);
        }
        String uamtk = token();
        uamtks.put(uamtk, username);
        names.putIfAbsent(username, username);
        result.put("result_message", "登录成功");
        result.put("result_code", 0);
        result.put("uamtk", uamtk);
        return Response.json(result).header("Set-Cookie", "uamtk=" + uamtk + "; Path=/passport");
    }

    /** Hands the signed-in account (uamtk cookie) on to otn by a new app token. */
    public Response uamtk(Request request) {
        String account = uamtks.get(cookie(request, "uamtk"));
        ObjectNode result = StubServer.JSON.createObjectNode();
        if (account == null) {
            result.put("result_message", "用户未登录");
            result.put("result_code", 1);
            return Response.json(result);
        }
        String newapptk = token();
        apptks.put(newapptk, account);
        result.put("result_message", "验证通过");
        result.put("result_code", 0);
        result.put("newapptk", newapptk);
        return Response.json(result);
    }

    /** Opens the otn session (tk cookie) of the app token given (used once); answers the account's name. */
    public Response uamAuthClient(Request request) {
        String tk = request.param("tk");
        String account = tk == null ? null : apptks.remove(tk);
        ObjectNode result = StubServer.JSON.createObjectNode();
        if (account == null) {
            result.put("result_message", "用户未登录");
            result.put("result_code", 2);
            return Response.json(result);
        }
        // The app token itself becomes the otn session key and the tk cookie. The real site is not
        // known to reuse the token this way, so nothing should rely on tk equalling newapptk.
        sessions.put(tk, account);
        result.put("result_message", "验证通过");
        result.put("result_code", 0);
        result.put("apptk", tk);
        result.put("username", names.get(account));
        return Response.json(result).header("Set-Cookie", "tk=" + tk + "; Path=/otn");
    }

    public static Response railway(Object data) {
        ObjectNode resp = StubServer.JSON.createObjectNode();
        resp.put("validateMessagesShowId", "_validatorMessage");
        resp.put("status", true);
        resp.put("httpstatus", 200);
        resp.set("data", StubServer.JSON.valueToTree(data));
        resp.putArray("messages");
        return Response.json(resp);
    }

    public Response checkUser(Request request) {
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.put("flag", account(request) != null);
        return railway(data);
    }

    public Response loginOut(Request request) {
        sessions.remove(cookie(request, "tk"));
        return Response.text("text/html", "<html></html>");
    }

    public Response getPassengerDTOs(Request request) {
        String account = account(request);
        ObjectNode data = StubServer.JSON.createObjectNode();
        if (account == null) {
            data.put("noLogin", "true");
            data.put("isExist", false);
            data.put("exMsg", "用户未登录");
            return railway(data);
        }
        data.put("isExist", true);
        data.put("exMsg", "");
        ArrayNode normal = data.putArray("normal_passengers");
        passengers(account).forEach(normal::add);
        data.putArray("dj_passengers");
        return railway(data);
    }

    public static ObjectNode flag(boolean flag, String message) {
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.put("flag", flag);
        data.put("message", message);
        return data;
    }

    public ObjectNode passenger(List<ObjectNode> list, String name, String sexCode, String idTypeCode, String idNo, String type) {
        int code = 1;
        for (ObjectNode p : list) {
            code = Math.max(code, p.path("code").asInt() + 1);
        }
        ObjectNode p = StubServer.JSON.createObjectNode();
        p.put("code", String.valueOf(code));
        p.put("country_code", "CN");
        p.put("isAdult", "2".equals(type) ? "N" : "Y");
        p.put("total_times", "99");
        update(p, name, sexCode, idTypeCode, idNo, type);
        return p;
    }

    public static void update(ObjectNode p, String name, String sexCode, String idTypeCode, String idNo, String type) {
        type = type == null || type.isEmpty() ? "1" : type;
        p.put("passenger_name", name);
        p.put("sex_code", sexCode == null || sexCode.isEmpty() ? "M" : sexCode);
        p.put("passenger_id_type_code", idTypeCode);
        p.put("passenger_id_type_name", ID_TYPE_NAMES.getOrDefault(idTypeCode, ""));
        p.put("passenger_id_no", idNo);
        p.put("passenger_type", type);
        p.put("passenger_type_name", PASSENGER_TYPE_NAMES.getOrDefault(type, ""));
    }

    public static ObjectNode find(List<ObjectNode> list, String idTypeCode, String idNo) {
        for (ObjectNode p : list) {
            if (p.path("passenger_id_type_code").asText().equals(idTypeCode) && p.path("passenger_id_no").asText().equalsIgnoreCase(idNo)) {
                return p;
            }
        }
        return null;
    }

    public Response addPassenger(Request request) {
        String account = account(request);
        if (account == null) {
            return railway(flag(false, "用户未登录"));
        }
        String name = request.param("passenger_name");
        String idTypeCode = request.param("passenger_id_type_code");
        String idNo = request.param("passenger_id_no");
        if (name == null || name.isEmpty() || idNo == null || idNo.isEmpty() || !ID_TYPE_NAMES.containsKey(idTypeCode)) {
            return railway(flag(false, "请填写完整的乘客信息"));
        }
        List<ObjectNode> list = passengers(account);
        if (find(list, idTypeCode, idNo) != null) {
            return railway(flag(false, "该联系人已存在"));
        }
        list.add(passenger(list, name, request.param("sex_code"), idTypeCode, idNo, request.param("passenger_type")));
        return railway(flag(true, ""));
    }

    public Response editPassenger(Request request) {
        String account = account(request);
        if (account == null) {
            return railway(flag(false, "用户未登录"));
        }
        List<ObjectNode> list = passengers(account);
        ObjectNode p = find(list, request.param("old_passenger_id_type_code"), request.param("old_passenger_id_no"));
        String name = request.param("passenger_name");
        String idTypeCode = request.param("passenger_id_type_code");
        String idNo = request.param("passenger_id_no");
        if (p == null) {
            return railway(flag(false, "未找到该乘客"));
        }
        if (name == null || name.isEmpty() || idNo == null || idNo.isEmpty() || !ID_TYPE_NAMES.containsKey(idTypeCode)) {
            return railway(flag(false, "请填写完整的乘客信息"));
        }
        ObjectNode other = find(list, idTypeCode, idNo);
        if (other != null && other != p) {
            return railway(flag(false, "该联系人已存在"));
        }
        update(p, name, request.param("sex_code"), idTypeCode, idNo, request.param("passenger_type"));
        return railway(flag(true, ""));
    }

    public Response deletePassenger(Request request) {
        String account = account(request);
        if (account == null) {
            return railway(flag(false, "用户未登录"));
        }
        List<ObjectNode> list = passengers(account);
        ObjectNode p = find(list, request.param("passenger_id_type_code"), request.param("passenger_id_no"));
        if (p == null) {
            return railway(flag(false, "未找到该乘客"));
        }
        list.remove(p);
        return railway(flag(true, ""));
    }
}
