package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's back end (its real server cannot be had): one in-memory HTTP server
 * answering every call the app makes. The app reaches it as an HTTP proxy (http.proxyHost /
 * http.proxyPort), so request lines carry absolute URLs; the host is ignored and requests are
 * routed on the path and the query's {@code _a} and {@code f}.
 */
public final class StubServer {
    static final String PRODUCT_PICS = "http://img.shop.example/product_cn/0-0/";
    static final String COMPANY_PICS = "http://img.album.example/company_cn/0-0/";
    static final String ENQUIRY_PICS = "http://img.album.example/enquiry_cn/0-0/";
    static final String MAIL_PICS = "http://img.album.example/smartmail_cn/0-0/";
    static final String AD_PICS = "http://img.album.example/ad_cn/0-0/";
    static final long DAY = 24L * 3600 * 1000;

    interface Handler { Object run(Req r); }

    /** An API error: the reply is the route's error shape plus {@code exp}. */
    static final class Fail extends RuntimeException {
        Fail(String code) { super(code, null, false, false); }
    }

    static final class Upload {
        final String filename; final byte[] data;
        Upload(String filename, byte[] data) { this.filename = filename; this.data = data; }
    }

    static final class Req {
        final Map<String, String> q = new HashMap<>(), p = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        String get(String k) { return p.get(k); }
        String need(String k) { String v = p.get(k); if (empty(v)) throw new Fail("data_error"); return v; }
        String opt(String k, String dflt) { String v = p.get(k); return empty(v) ? dflt : v; }
        int page() {
            String v = p.get("p");
            if (empty(v)) return 1;
            try { int n = Integer.parseInt(v.trim()); if (n >= 1) return n; } catch (NumberFormatException ignored) { }
            throw new Fail("data_error");
        }
    }

    static final class Account {
        String login, passwd, regMobile = "", mobile = "", state = "active", cid = "";
        int left = 5;
    }

    static final class Session { String login; long expires; boolean revoked; }

    static final class Code { String code, login; long expires; }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Object[]> routes = new HashMap<>();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new Random();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Catalog catalog;
    final Inbox inbox;
    int version = Integer.getInteger("stub.version", 1);
    private byte[] apk;
    private int seq = 1000;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        new Accounts(this);
        catalog = new Catalog(this);
        inbox = new Inbox(this);
        Seed.run(this);
    }

    /** Starts a seeded server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last SMS code "sent" to a mobile (also printed on the console), or null. */
    public synchronized String sentCode(String mobile) { return lastSms.get(mobile); }

    /** Sets the newest version number answered to {@code ?get_version}. */
    public synchronized void setVersion(int version) { this.version = version; }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub] listening on 127.0.0.1:" + s.port()
                + " (use it as the HTTP proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + ")");
        System.out.print(Seed.summary(s));
    }

    // ---------------------------------------------------------------- routing

    /** Registers (_a, f); errExtras are key/value pairs added to every error reply of this call. */
    void on(String a, String f, Handler h, Object... errExtras) { routes.put(a + "/" + f, new Object[]{h, errExtras}); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "/" : uri.getPath();
            Req r = new Req();
            parseForm(uri.getRawQuery(), r.q);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ct.startsWith("multipart/")) multipart(body, ct, r);
            else parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            System.out.println("[stub] " + ex.getRequestMethod() + " " + (uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host")) + path
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            Matcher pic = Pattern.compile("/(\\w+)_cn/0-0/([^/]+)").matcher(path);
            if (path.equals("/") && r.q.containsKey("get_version")) {
                synchronized (this) { json(ex, gson.toJson(Map.of("exp", "success", "version", String.valueOf(version)))); }
            } else if (path.endsWith("/down/app.apk")) {
                sendApk(ex);
            } else if (pic.matches()) {
                byte[] img;
                synchronized (this) { img = images.get(pic.group(1) + "/" + pic.group(2)); }
                send(ex, img == null ? 404 : 200, img == null ? "text/plain" : type(pic.group(2)),
                        img == null ? "no such picture".getBytes(StandardCharsets.UTF_8) : img);
            } else if (path.endsWith("/api/index.php") && "show".equals(r.q.get("_a")) && "qrcode".equals(r.q.get("f"))) {
                byte[] png;
                synchronized (this) { png = catalog.qrcode(r.q.get("cid")); }
                send(ex, png == null ? 404 : 200, png == null ? "text/plain" : "image/png",
                        png == null ? "no such store".getBytes(StandardCharsets.UTF_8) : png);
            } else {
                Object[] route = path.endsWith("/api/index.php") ? routes.get(r.q.get("_a") + "/" + r.q.get("f")) : null;
                if (route == null) { send(ex, 404, "text/plain", ("unknown call " + uri).getBytes(StandardCharsets.UTF_8)); return; }
                Object out;
                synchronized (this) {
                    try {
                        out = ((Handler) route[0]).run(r);
                    } catch (Fail e) {
                        Map<String, Object> err = m("success", 0);
                        Object[] extras = (Object[]) route[1];
                        for (int i = 0; i + 1 < extras.length; i += 2) err.put((String) extras[i], extras[i + 1]);
                        err.put("exp", e.getMessage());
                        out = err;
                    }
                }
                json(ex, out instanceof String ? (String) out : gson.toJson(out));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void sendApk(HttpExchange ex) throws IOException {
        byte[] b = apk();
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null) { send(ex, 200, "application/vnd.android.package-archive", b); return; }
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        long start, end = b.length - 1;
        if (!m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) start = -1;
        else if (m.group(1).isEmpty()) start = Math.max(0, b.length - Long.parseLong(m.group(2)));
        else {
            start = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
        }
        if (start < 0 || start >= b.length || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + b.length);
        send(ex, 206, "application/vnd.android.package-archive", Arrays.copyOfRange(b, (int) start, (int) end + 1));
    }

    /** The app file: the file named by -Dstub.apk if it exists, else a small archive built here. */
    private synchronized byte[] apk() throws IOException {
        if (apk != null) return apk;
        String file = System.getProperty("stub.apk");
        if (file != null && Files.isRegularFile(Paths.get(file))) return apk = Files.readAllBytes(Paths.get(file));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            z.putNextEntry(new ZipEntry("README.txt"));
            z.write(("Stand-in app file served by the stub server, version " + version + ".\n").getBytes(StandardCharsets.UTF_8));
            z.putNextEntry(new ZipEntry("res/raw/filler.bin"));
            byte[] filler = new byte[64 * 1024];
            new Random(version).nextBytes(filler);
            z.write(filler);
        }
        return apk = bo.toByteArray();
    }

    private static void json(HttpExchange ex, String s) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static String type(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp" : "image/jpeg";
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: parts with a filename are files, the rest text fields. */
    static void multipart(byte[] b, String contentType, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return;
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (i >= 0) {
            int s = i + (i == 0 || b[i] == '-' ? delim.length - 2 : delim.length);
            if (s + 1 >= b.length || (b[s] == '-' && b[s + 1] == '-')) return;
            int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), s);
            int next = head < 0 ? -1 : indexOf(b, delim, head + 4);
            if (next < 0) return;
            String h = new String(b, s, head - s, StandardCharsets.UTF_8);
            String name = attr(h, "name"), filename = attr(h, "filename");
            byte[] data = Arrays.copyOfRange(b, head + 4, next);
            if (name != null) {
                if (filename != null) r.files.put(name, new Upload(filename, data));
                else r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- shared helpers

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static String nz(String s) { return s == null ? "" : s; }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Error-shape extras that give each named key an empty string. */
    static Object[] blank(String keys) {
        List<Object> l = new ArrayList<>();
        for (String k : keys.split(" ")) { l.add(k); l.add(""); }
        return l.toArray();
    }

    String nextId() { return String.valueOf(++seq); }

    /** The paging envelope around page {@code p} of rows. */
    static Map<String, Object> page(Req r, List<?> rows, int size, String key) {
        int p = r.page(), total = rows.size(), pages = (total + size - 1) / size;
        int from = (int) Math.min((long) (p - 1) * size, total), to = Math.min(from + size, total);
        return m("curr_page", p, "page_record", size, "pw_curr_page", p, "pw_rec_total", total, "pw_page_total", pages,
                "pw_rec_first", to > from ? from + 1 : 0, "pw_rec_last", to > from ? to : 0, "url_prefix", "",
                key, new ArrayList<>(rows.subList(from, to)));
    }

    Account find(String loginOrMobile) {
        Account a = accounts.get(loginOrMobile);
        if (a != null) return a;
        for (Account b : accounts.values())
            if (loginOrMobile.equals(b.mobile) || loginOrMobile.equals(b.regMobile)) return b;
        return null;
    }

    Account byVerifiedMobile(String mobile) {
        for (Account a : accounts.values()) if (mobile.equals(a.mobile)) return a;
        return null;
    }

    String newToken(String login) {
        Session s = new Session();
        s.login = login;
        s.expires = System.currentTimeMillis() + 30 * DAY;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s);
        return token;
    }

    /** The caller named by the login and token fields, or a token error code. */
    Account auth(Req r) {
        String login = r.get("login"), token = r.get("token");
        if (empty(login) || empty(token)) throw new Fail("data_error");
        Account a = accounts.get(login);
        if (a == null || !"active".equals(a.state)) throw new Fail("refuse_login");
        Session s = sessions.get(token);
        if (s == null || !s.login.equals(login)) throw new Fail("token_error");
        if (s.revoked) throw new Fail("state_error");
        if (s.expires < System.currentTimeMillis()) throw new Fail("expires_error");
        return a;
    }

    /** A caller with a verified mobile. */
    Account credited(Req r) {
        Account a = auth(r);
        if (empty(a.mobile)) throw new Fail("mobile_credit_error");
        return a;
    }

    /** A caller with a verified mobile and a company. */
    Account owner(Req r) {
        Account a = credited(r);
        if (!catalog.companies.containsKey(a.cid)) throw new Fail("company_info_empty");
        return a;
    }

    /**
     * One picture slot of a multipart upload: a file part is a new picture (kept under a new name in
     * folder), a text part keeps a current (or, for a copy, another stored) picture by the base name after the last '/',
     * a missing slot is "" (removed).
     */
    String picture(Req r, String key, String folder, String prefix, Collection<String> current) {
        Upload u = r.files.get(key);
        if (u != null) {
            if (u.data.length == 0 || u.data.length > 5 * 1024 * 1024) throw new Fail("file_error");
            String fn = u.filename.toLowerCase(Locale.ROOT);
            String ext = fn.matches(".*\\.(jpe?g|png|gif|webp)") ? fn.substring(fn.lastIndexOf('.')) : ".jpg";
            String name = prefix + "_" + nextId() + ext;
            images.put(folder + "/" + name, u.data);
            return name;
        }
        String v = r.get(key);
        if (empty(v)) return "";
        String name = v.trim().substring(v.trim().lastIndexOf('/') + 1);
        if (!current.contains(name) && !images.containsKey(folder + "/" + name)) throw new Fail("file_error");
        return name;
    }

    /** Drops the stored pictures of before that are not in after. */
    void dropPictures(String folder, Collection<String> before, Collection<String> after) {
        for (String n : before) if (!empty(n) && !after.contains(n)) images.remove(folder + "/" + n);
    }

    /** Sends an SMS code (printed on the console) for one purpose and mobile. */
    void sendCode(String purpose, String mobile, String login) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.login = login;
        c.expires = System.currentTimeMillis() + 10 * 60 * 1000;
        codes.put(purpose + ":" + mobile, c);
        lastSms.put(mobile, c.code);
        System.out.println("[stub] SMS to " + mobile + ": 【纺织网】您的验证码是" + c.code + "（" + purpose
                + "），10分钟内有效，请勿泄露。");
    }

    // ---------------------------------------------------------------- generated pictures

    /** A PNG of w x h pixels; pixel(x, y) gives 0xRRGGBB. */
    static byte[] png(int w, int h, java.util.function.IntBinaryOperator pixel) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = pixel.applyAsInt(x, y);
                raw.write(c >> 16 & 255); raw.write(c >> 8 & 255); raw.write(c & 255);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
