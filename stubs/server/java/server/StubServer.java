package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stands for the servers the app talks to: its own (admin., order., user., pay., api.flight., api.hotel.
 * travelapp.example, plain http) and 12306 (https://kyfw.12306.cn/). It runs in the app's JVM on a free
 * loopback port as an HTTP proxy: the JVM proxy properties send the app's requests here with absolute
 * URIs, and 12306's https comes as a CONNECT tunnel that ends here in TLS with the certificate of
 * .build/stub-server.jks (made by build/prepare.sh; its trust store is given to the test JVM).
 * Each area registers its handlers (host + route) and keeps its state in memory, seeded from the
 * data files under stubs/server/data (read by path: tests run from the project root).
 */
public class StubServer {

    public static final String ADMIN = "admin.travelapp.example";
    public static final String ORDER = "order.travelapp.example";
    public static final String USER = "user.travelapp.example";
    public static final String PAY = "pay.travelapp.example";
    public static final String FLIGHT = "api.flight.travelapp.example";
    public static final String HOTEL = "api.hotel.travelapp.example";
    public static final String RAILWAY = "kyfw.12306.cn";

    public static final File DATA = new File("stubs/server/data");
    public static final File KEYSTORE = new File(".build/stub-server.jks");
    public static final String KEYSTORE_PASSWORD = "stubserver";

    public static final ObjectMapper JSON = new ObjectMapper();

    /** Computes the answer to one request from the request and the area's state. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public final ServerSocket serverSocket;
    public final Map<String, Handler> handlers = new HashMap<>();
    public final Set<Socket> sockets = Collections.synchronizedSet(new HashSet<Socket>());
    public final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stub-server");
        thread.setDaemon(true);
        return thread;
    });
    public SSLContext tls;

    public final Orders orders;
    public final Pay pay;
    public final AdminApi admin;
    public final HotelApi hotel;
    public final FlightApi flight;
    public final Railway railway;
    public final Passport passport;
    public final UserApi user;
    public final TrainOrders trainOrders;

    public StubServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        orders = new Orders(this);
        pay = new Pay(this);
        admin = new AdminApi(this);
        hotel = new HotelApi(this);
        flight = new FlightApi(this);
        railway = new Railway(this);
        passport = new Passport(this);
        user = new UserApi(this);
        trainOrders = new TrainOrders(this);
    }

    /** Binds a free loopback port, serves on daemon threads and points the JVM's proxy properties here. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            server.executor.execute(server::acceptLoop);
            String port = String.valueOf(server.port());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", port);
            return server;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        String port = String.valueOf(port());
        if (port.equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (sockets) {
            for (Socket socket : sockets) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
        executor.shutdownNow();
    }

    /** Registers a handler for a host and a route: the `r` parameter, or a path ("/otn/..."; one ending in "/" serves what lies under it). */
    public void on(String host, String route, Handler handler) {
        handlers.put(host + " " + route, handler);
    }

    public void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                sockets.add(socket);
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Serves one connection: requests one after another (keep-alive), and a CONNECT turns it into a TLS tunnel. */
    public void serve(Socket socket) {
        Socket current = socket;
        try {
            InputStream in = new BufferedInputStream(current.getInputStream());
            OutputStream out = current.getOutputStream();
            String tunnelHost = null;
            while (true) {
                Request request = Request.read(in, tunnelHost);
                if (request == null) {
                    return;
                }
                if ("CONNECT".equals(request.method)) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket ssl = (SSLSocket) tls().getSocketFactory()
                            .createSocket(current, request.host, current.getPort(), true);
                    ssl.setUseClientMode(false);
                    sockets.add(ssl);
                    current = ssl;
                    in = new BufferedInputStream(ssl.getInputStream());
                    out = ssl.getOutputStream();
                    tunnelHost = request.host;
                    continue;
                }
                Response response = dispatch(request);
                boolean close = "close".equalsIgnoreCase(request.header("Connection"));
                response.write(out, close);
                if (close) {
                    return;
                }
            }
        } catch (Exception e) {
            if (!serverSocket.isClosed()) {
                e.printStackTrace();
            }
        } finally {
            try {
                current.close();
            } catch (IOException ignored) {
            }
            sockets.remove(socket);
            sockets.remove(current);
        }
    }

    /** Finds the handler of the request's host and route; handlers run one at a time, so the areas' state needs no locks. */
    public synchronized Response dispatch(Request request) {
        String route = request.query.containsKey("r") ? request.query.get("r") : request.path;
        Handler handler = handlers.get(request.host + " " + route);
        for (int i = route.lastIndexOf('/'); handler == null && i >= 0; i = route.lastIndexOf('/', i - 1)) {
            handler = handlers.get(request.host + " " + route.substring(0, i + 1));
        }
        if (handler == null) {
            return Response.fail(404, "no such route: " + request.host + " " + route).status(404);
        }
        try {
            return handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            return Response.fail(500, String.valueOf(e)).status(500);
        }
    }

    public synchronized SSLContext tls() throws Exception {
        if (tls == null) {
            KeyStore keyStore = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(KEYSTORE)) {
                keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
        }
        return tls;
    }

    /** Reads a JSON data file under stubs/server/data. */
    public static JsonNode data(String name) {
        try {
            return JSON.readTree(new File(DATA, name));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads a data file's bytes, or null when there is none (or the name leaves the data folder). */
    public static byte[] dataBytes(String name) {
        File file = new File(DATA, name);
        try {
            if (name.contains("..") || !file.isFile()) {
                return null;
            }
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
