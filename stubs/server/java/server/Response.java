package server;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One answer of the server stand-in. The own servers answer {code, msg, data}: ok(data) with code 200,
 * fail(code, msg) otherwise.
 */
public class Response {

    public int status = 200;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public byte[] body;

    public static Response ok(Object data) {
        ObjectNode resp = StubServer.JSON.createObjectNode();
        resp.put("code", 200);
        resp.put("msg", "成功");
        resp.set("data", StubServer.JSON.valueToTree(data));
        return json(resp);
    }

    public static Response fail(int code, String msg) {
        ObjectNode resp = StubServer.JSON.createObjectNode();
        resp.put("code", code);
        resp.put("msg", msg);
        return json(resp);
    }

    public static Response json(Object value) {
        try {
            return bytes("application/json; charset=utf-8", StubServer.JSON.writeValueAsBytes(value));
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    public static Response text(String contentType, String text) {
        return bytes(contentType + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Response bytes(String contentType, byte[] body) {
        Response response = new Response();
        response.headers.put("Content-Type", contentType);
        response.body = body;
        return response;
    }

    public Response status(int status) {
        this.status = status;
        return this;
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public void write(OutputStream out, boolean close) throws IOException {
        // Every status other than 200 gets the reason phrase Error in this stub. HTTP names each
        // status with its own phrase, such as Not Found. Clients that read only the number see no
        // difference.
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : " Error").append("\r\n");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("Content-Length: ").append(body.length).append("\r\n");
        head.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
