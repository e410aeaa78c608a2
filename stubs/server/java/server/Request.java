package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP/1.1 request to the server stand-in: a proxy request with an absolute URI, a CONNECT, or a
 * request inside a CONNECT tunnel (origin form; its host is the tunnel's). The query and a
 * form-encoded body are decoded.
 */
public class Request {

    public String method;
    public String host;
    public String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public byte[] body = new byte[0];

    /** Reads the next request, or null at the end of the stream. */
    public static Request read(InputStream in, String tunnelHost) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) {
            line = readLine(in);
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        Request request = new Request();
        request.method = parts[0];
        for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
            int colon = header.indexOf(':');
            request.headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
        }
        if ("CONNECT".equals(request.method)) {
            request.host = parts[1].substring(0, parts[1].lastIndexOf(':'));
            return request;
        }
        URI uri = URI.create(parts[1]);
        request.host = uri.getHost() != null ? uri.getHost() : tunnelHost;
        if (request.host == null && request.header("Host") != null) {
            request.host = request.header("Host").replaceAll(":\\d+$", "");
        }
        request.path = uri.getPath();
        decode(uri.getRawQuery(), request.query);
        // The body is read only by Content-Length. A chunked body, which an HTTP/1.1 server must
        // accept, is not decoded here. Its bytes stay in the stream and are read as the next
        // request line.
        String length = request.header("Content-Length");
        if (length != null) {
            request.body = in.readNBytes(Integer.parseInt(length));
        }
        String type = request.header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(request.body, StandardCharsets.UTF_8), request.form);
        }
        return request;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** A form field, else a query parameter, else null. */
    public String param(String name) {
        return form.containsKey(name) ? form.get(name) : query.get(name);
    }

    public static void decode(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
