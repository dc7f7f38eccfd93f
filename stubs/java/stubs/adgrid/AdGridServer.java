/*
 * Stand-in for the ad-grid service that MitUtils/AdsGridServiceUtils/AdsManager posts to. A small
 * local HTTP server (JDK only) bound to 127.0.0.1 that answers from its own data file:
 *   POST display_ads   (form: package_name, country) -> the data file, with {base} replaced by
 *                      this server's address, e.g. {"places":[{"id":"7","ads":[...]}]}
 *   POST download_app  (form: package_name)          -> logged and counted, answers {"status":"ok"}
 *   GET  icon?color=rrggbb                           -> a small PNG of that colour
 * Run: java stubs/java/stubs/adgrid/AdGridServer.java 8080 stubs/adgrid/ads.json
 * Tests: AdGridServer.start(0, dataFile) on a free port, getBaseUrl() for the app's adgrid.url
 * setting, then stop().
 */
package stubs.adgrid;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class AdGridServer {

    private final HttpServer server;
    private final String data;
    private final AtomicInteger displayAdsCount = new AtomicInteger();
    private final AtomicInteger downloadAppCount = new AtomicInteger();
    private volatile Map<String, String> lastDisplayAdsForm = Collections.emptyMap();
    private volatile Map<String, String> lastDownloadAppForm = Collections.emptyMap();

    private AdGridServer(int port, String dataFile) throws IOException {
        data = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/display_ads", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (!isPost(exchange)) {
                    return;
                }
                lastDisplayAdsForm = readForm(exchange);
                int n = displayAdsCount.incrementAndGet();
                log("display_ads #" + n + " " + lastDisplayAdsForm);
                send(exchange, 200, "application/json; charset=UTF-8",
                        data.replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/download_app", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (!isPost(exchange)) {
                    return;
                }
                lastDownloadAppForm = readForm(exchange);
                int n = downloadAppCount.incrementAndGet();
                log("download_app #" + n + " " + lastDownloadAppForm);
                send(exchange, 200, "application/json; charset=UTF-8",
                        "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/icon", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                String color = parseForm(query == null ? "" : query).get("color");
                log("icon " + color);
                send(exchange, 200, "image/png", icon(color));
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0: a free one) answering from dataFile. */
    public static AdGridServer start(int port, String dataFile) throws IOException {
        return new AdGridServer(port, dataFile);
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address the app's adgrid.url setting takes, ending in a slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public int getDisplayAdsCount() {
        return displayAdsCount.get();
    }

    public int getDownloadAppCount() {
        return downloadAppCount.get();
    }

    public Map<String, String> getLastDisplayAdsForm() {
        return lastDisplayAdsForm;
    }

    public Map<String, String> getLastDownloadAppForm() {
        return lastDownloadAppForm;
    }

    private static boolean isPost(HttpExchange exchange) throws IOException {
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            return true;
        }
        send(exchange, 405, "text/plain; charset=UTF-8", "POST only".getBytes(StandardCharsets.UTF_8));
        return false;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            body.write(buffer, 0, read);
        }
        return parseForm(new String(body.toByteArray(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    /** A 96x96 PNG filled with the colour rrggbb (grey when absent or unreadable). */
    private static byte[] icon(String color) throws IOException {
        Color fill;
        try {
            fill = new Color(Integer.parseInt(color, 16));
        } catch (RuntimeException e) {
            fill = Color.GRAY;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(fill);
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void log(String line) {
        System.out.println("[adgrid] " + line);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dataFile = args.length > 1 ? args[1] : "stubs/adgrid/ads.json";
        AdGridServer adGrid = start(port, dataFile);
        log("listening on " + adGrid.getBaseUrl() + " with " + dataFile);
    }
}
