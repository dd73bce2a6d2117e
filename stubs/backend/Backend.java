// Replaces the shop maker's HTTP server (the app's /jshop/api/service commands, file uploads,
// pictures, captcha image and static pages), which cannot be had: a small working server over
// in-memory state seeded from seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * The backend replacement. Run alone: {@code java backend.Backend [port] [host]} (default 8080 on
 * 127.0.0.1). In-process: {@link #start(int)} on 127.0.0.1 (port 0 = any free port) and
 * {@link #stop()}.
 */
public final class Backend {
    interface Command {
        JsonObject run(Req r);
    }

    static final Map<String, Command> COMMANDS = new LinkedHashMap<>();

    static {
        UserCmds.register(COMMANDS);
        ShopCmds.register(COMMANDS);
        OrderCmds.register(COMMANDS);
        ContentCmds.register(COMMANDS);
    }

    private static HttpServer server;
    private static Db db;
    private static final Random RANDOM = new Random();

    private Backend() {
    }

    /** Args: [port (default 8080)] [host to bind (default 127.0.0.1)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String host = args.length > 1 ? args[1] : InetAddress.getLoopbackAddress().getHostAddress();
        int bound = start(new InetSocketAddress(host, port));
        System.out.println("backend listening on " + host + ":" + bound + " (" + COMMANDS.size() + " commands)");
    }

    /** Starts a fresh server (state re-read from the seed) on 127.0.0.1 and returns its port. */
    public static synchronized int start(int port) throws IOException {
        return start(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    private static synchronized int start(InetSocketAddress address) throws IOException {
        stop();
        System.setProperty("java.awt.headless", "true");
        db = new Db(Db.loadSeed());
        drawSeedPictures(db);
        server = HttpServer.create(address, 0);
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    /** Port of the running server, or -1. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The SMS gateway's outbox: the last code sent to this phone by command U05, or null. */
    public static String smsCode(String phone) {
        return db == null || phone == null ? null : db.sms.get(phone);
    }

    /** The text drawn in the captcha image fetched with this key, or null. */
    public static String captchaText(String key) {
        return db == null || key == null ? null : db.captchas.get(key);
    }

    /** Marks a pending payment (trade number from a U30/S05 answer) paid, as the payment provider's notice does. */
    public static String notifyPaid(String tradeNo) {
        if (db == null) return "not started";
        synchronized (db) {
            return OrderCmds.paid(db, tradeNo);
        }
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/jshop/api/service")) service(ex);
            else if (path.startsWith("/jshop/file/")) upload(ex);
            else if (path.equals("/jshop/verify.html")) captcha(ex);
            else if (path.equals("/jshop/pay/notify")) payNotify(ex);
            else if (path.startsWith("/static/") || path.startsWith("/jshop/share/")) page(ex, path);
            else file(ex, path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + port() : host);
    }

    private static void service(HttpExchange ex) throws IOException {
        Map<String, String> form = formFields(ex);
        JsonObject head, body;
        try {
            head = parseObject(form.get("head"));
            body = parseObject(form.get("body"));
        } catch (RuntimeException e) {
            sendJson(ex, J.of("result", Fail.REFUSED, "message", "请求格式有误"));
            return;
        }
        String cmd = query(ex).get("cmd");
        if (J.empty(cmd)) cmd = J.s(head, "cmd");
        JsonObject answer;
        Command c = cmd == null ? null : COMMANDS.get(cmd);
        if (c == null) {
            answer = J.of("result", Fail.NOT_FOUND, "message", "未知命令: " + cmd);
        } else {
            try {
                synchronized (db) {
                    answer = c.run(new Req(db, cmd, head, body, base(ex)));
                }
                if (answer == null) answer = new JsonObject();
                answer.addProperty("result", 0);
                if (!answer.has("message")) answer.addProperty("message", "成功");
            } catch (Fail f) {
                answer = J.of("result", f.code, "message", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = J.of("result", Fail.REFUSED, "message", "请求参数有误: " + e.getMessage());
            }
        }
        sendJson(ex, answer);
    }

    private static JsonObject parseObject(String json) {
        if (J.empty(json)) return new JsonObject();
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Multipart upload: stores the part named "file" and answers {picUrl} with its path. */
    private static void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] data = ex.getRequestBody().readAllBytes();
        JsonObject answer;
        Multipart.Part file = type != null && type.startsWith("multipart/") ? Multipart.parse(type, data).get("file") : null;
        if (file == null || file.data.length == 0) {
            answer = J.of("result", Fail.REFUSED, "message", "没有收到文件");
        } else {
            String name = file.filename == null ? "file" : file.filename;
            int dot = name.lastIndexOf('.');
            String ext = dot >= 0 ? name.substring(dot).toLowerCase() : ex.getRequestURI().getPath().contains("video") ? ".mp4" : ".jpg";
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
            String path = "/upload/" + day + "/" + db.newId("f") + ext;
            db.files.put(path, file.data);
            db.fileTypes.put(path, file.contentType != null ? file.contentType : contentTypeOf(ext));
            answer = J.of("result", 0, "message", "成功", "picUrl", path);
        }
        sendJson(ex, answer);
    }

    private static void file(HttpExchange ex, String path) throws IOException {
        byte[] data = db.files.get(path);
        if (data == null) {
            send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, db.fileTypes.getOrDefault(path, "application/octet-stream"), data);
    }

    private static String contentTypeOf(String ext) {
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    /** GET /jshop/verify.html?code=KEY: a new four-digit captcha for KEY, drawn as a PNG. */
    private static void captcha(HttpExchange ex) throws IOException {
        String key = query(ex).getOrDefault("code", "");
        StringBuilder text = new StringBuilder();
        for (int n = 0; n < 4; n++) text.append(RANDOM.nextInt(10));
        db.captchas.put(key, text.toString());
        send(ex, 200, "image/png", Pictures.captcha(text.toString()));
    }

    /** The payment provider's notice: tradeNo of a pending top-up or order payment becomes paid. */
    private static void payNotify(HttpExchange ex) throws IOException {
        Map<String, String> form = formFields(ex);
        form.putAll(query(ex));
        String tradeNo = form.get("tradeNo");
        String outcome;
        synchronized (db) {
            outcome = OrderCmds.paid(db, tradeNo);
        }
        send(ex, outcome == null ? 200 : 400, "text/plain", (outcome == null ? "success" : outcome).getBytes(StandardCharsets.UTF_8));
    }

    private static void page(HttpExchange ex, String path) throws IOException {
        String html;
        synchronized (db) {
            html = Pages.render(db, path, base(ex));
        }
        if (html == null) send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void drawSeedPictures(Db db) throws IOException {
        for (Map.Entry<String, JsonElement> e : db.obj("pictures").entrySet()) {
            db.files.put(e.getKey(), Pictures.plain(Color.decode(e.getValue().getAsString())));
            db.fileTypes.put(e.getKey(), "image/png");
        }
    }

    // ---- plumbing ----

    private static Map<String, String> query(HttpExchange ex) {
        return decodeForm(ex.getRequestURI().getRawQuery());
    }

    private static Map<String, String> formFields(HttpExchange ex) throws IOException {
        byte[] data = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Map<String, String> out = new HashMap<>();
            for (Map.Entry<String, Multipart.Part> p : Multipart.parse(type, data).entrySet())
                if (p.getValue().filename == null) out.put(p.getKey(), new String(p.getValue().data, StandardCharsets.UTF_8));
            return out;
        }
        return decodeForm(new String(data, StandardCharsets.UTF_8));
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void sendJson(HttpExchange ex, JsonObject answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    /** Tiny PNGs drawn in memory: seed placeholders and captcha digits (no fonts needed). */
    static final class Pictures {
        private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

        static byte[] plain(Color color) throws IOException {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 64, 64);
            g.setColor(color.darker());
            g.fillOval(16, 16, 32, 32);
            g.dispose();
            return png(img);
        }

        static byte[] captcha(String digits) {
            BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xF2F2F2));
            g.fillRect(0, 0, 100, 40);
            g.setColor(new Color(0x334455));
            for (int n = 0; n < digits.length(); n++) {
                int seg = SEGMENTS[digits.charAt(n) - '0'];
                int x = 8 + n * 23, y = 6, w = 14, h = 13, t = 3;
                if ((seg & 1) != 0) g.fillRect(x, y, w, t);
                if ((seg & 2) != 0) g.fillRect(x + w - t, y, t, h);
                if ((seg & 4) != 0) g.fillRect(x + w - t, y + h, t, h);
                if ((seg & 8) != 0) g.fillRect(x, y + 2 * h - t, w, t);
                if ((seg & 16) != 0) g.fillRect(x, y + h, t, h);
                if ((seg & 32) != 0) g.fillRect(x, y, t, h);
                if ((seg & 64) != 0) g.fillRect(x, y + h - 1, w, t);
            }
            g.dispose();
            try {
                return png(img);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private static byte[] png(BufferedImage img) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        }
    }
}
