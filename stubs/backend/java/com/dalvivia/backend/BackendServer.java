package com.dalvivia.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the app's backend server, which can't be had: one small program on the JDK's HTTP
 * server, bound to 127.0.0.1, with its state in memory, seeded at start from seed.json on the
 * class path. It answers the app's API (POST api/<method>, see Api), draws the picture code
 * (/valicode/imagecode.do) and the seed pictures (/img/), takes the Qiniu-style form upload
 * (POST / with token, key and file) and serves the files back (/files/<key>), and serves the web
 * pages the app opens (/h5/*.html) and a goods page for the link check (/item.htm?id=). No SMS can
 * go out: each code sent is printed. Start it with start(port) or main (port 8089, the app's
 * default address); the accessors below let tests read what it holds and play the seller's and
 * the platform's part.
 */
public final class BackendServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Api api;
    private final SecureRandom random = new SecureRandom();

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new Api("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (RuntimeException | IOException e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", String.valueOf(e));
                }
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[backend] stand-in listening on " + backend.api.base);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- accessors for tests: what the backend holds, and the other side's actions ----

    /** The last SMS code sent to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return api.lastSms.get(phone);
    }

    /** The picture code last drawn for the device (imie) and not yet used, or null. */
    public synchronized String lastPictureCode(String imie) {
        return api.pictureCodes.get(imie);
    }

    /** A copy of the user's record (money in fen), or null when the phone is not registered. */
    public synchronized JSONObject user(String phone) {
        JSONObject u = api.userBy("mobile", phone);
        return u == null ? null : copy(u);
    }

    /** Copies of the user's trial orders, oldest first. */
    public synchronized JSONArray orders(String phone) {
        JSONArray list = new JSONArray();
        for (JSONObject o : api.orders.values()) if (o.getString("userid").equals(userid(phone))) list.add(copy(o));
        return list;
    }

    /** The orderSellerIds the user collected, newest first. */
    public synchronized JSONArray collections(String phone) {
        return copy(api.userBy("mobile", phone)).getJSONArray("collections");
    }

    /** Copies of the appeals the user started or that were started against the user. */
    public synchronized JSONArray appeals(String phone) {
        JSONArray list = new JSONArray();
        for (JSONObject a : api.appeals.values()) {
            if (a.getString("appealUserid").equals(userid(phone)) || a.getString("beAppealUserid").equals(userid(phone))) list.add(copy(a));
        }
        return list;
    }

    /** The bytes uploaded under key, or null. */
    public synchronized byte[] file(String key) {
        return api.files.get(key);
    }

    /** The version checkUpdate offers (forced: 1 may not be skipped). */
    public synchronized void setVersion(int versionCode, int forced) {
        api.version.put("versionCode", versionCode);
        api.version.put("versionName", "9." + versionCode);
        api.version.put("forced", forced);
    }

    /** The launch ad (fields of the app's AdData), or null for none. */
    public synchronized void setAd(JSONObject ad) {
        api.ad = ad;
    }

    /**
     * The seller's or platform's step on an order: 3 won or 12 not won (the draw), 5 paid order
     * accepted (from 6: pre-comment refused, with note as the reason), 7 pre-comment accepted,
     * 9 done (the money paid is given back), or any other status.
     */
    public synchronized void advanceOrder(String orderBuyerId, int status, String note) {
        api.advanceOrder(orderBuyerId, status, note);
    }

    /** The platform's review of the user's Taobao account: 2 passed, 3 failed, 4 frozen. */
    public synchronized void reviewBuyer(String phone, int status, String reason) {
        for (Object b : api.userBy("mobile", phone).getJSONArray("bindBuyer")) {
            ((JSONObject) b).put("status", status);
            ((JSONObject) b).put("reason", reason);
        }
    }

    /** The platform's review of the user's real-name authentication: 2 passed, 1 refused. */
    public synchronized void reviewIdCard(String phone, int status, String reason) {
        JSONObject card = api.userBy("mobile", phone).getJSONObject("bindIdCard");
        card.put("idcardStatus", status);
        card.put("reason", reason);
    }

    /** The seller appeals against the buyer of the order. */
    public synchronized void sellerAppeal(String orderBuyerId, String appealType, String reason) {
        api.sellerAppeal(orderBuyerId, appealType, reason);
    }

    /** Moves the backend's clock forward (review windows, the six hours before platform help, a new day). */
    public synchronized void advanceClock(long millis) {
        api.clockOffset += millis;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
        Map<String, byte[]> parts = new HashMap<>();
        byte[] body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), fields, parts);
        } else {
            fields.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        if (path.startsWith("/api/")) {
            JSONObject reply;
            synchronized (this) {
                reply = api.call(path.substring(5), fields, parts, exchange.getRequestHeaders().getFirst("userid"),
                        exchange.getRequestHeaders().getFirst("sessionKey"));
            }
            if (reply == null) send(exchange, 404, "text/plain", "no such method");
            else send(exchange, 200, "application/json;charset=UTF-8", reply.toJSONString());
        } else if (path.equals("/") && parts.containsKey("file")) {
            exchange.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
            try {
                JSONObject reply;
                synchronized (this) {
                    reply = api.qiniuUpload(fields, parts);
                }
                send(exchange, 200, "application/json", reply.toJSONString());
            } catch (Api.Fail f) {
                send(exchange, f.code, "application/json", "{\"error\":\"" + f.getMessage() + "\"}");
            }
        } else if (path.startsWith("/files/")) {
            byte[] file;
            synchronized (this) {
                file = api.files.get(path.substring(7));
            }
            if (file == null) send(exchange, 404, "text/plain", "no such file");
            else send(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(exchange, 200, "image/png", Pictures.solid(path.substring(5, path.length() - 4)));
        } else if (path.equals("/valicode/imagecode.do")) {
            String code = String.format("%04d", random.nextInt(10000));
            synchronized (this) {
                api.pictureCodes.put(fields.containsKey("imie") ? fields.get("imie") : "", code);
            }
            System.out.println("[backend] picture code for device " + fields.get("imie") + ": " + code);
            send(exchange, 200, "image/png", Pictures.code(code));
        } else {
            String html;
            synchronized (this) {
                html = page(path, fields);
            }
            if (html == null) send(exchange, 404, "text/plain", "not found");
            else send(exchange, 200, "text/html;charset=UTF-8", html);
        }
    }

    /** The web pages the app opens; null for an unknown page or goods. */
    private String page(String path, Map<String, String> q) {
        JSONObject pages = api.seed.getJSONObject("pages");
        switch (path) {
            case "/h5/userAgreement.html":
                return html("用户协议", pages.getString("userAgreement"));
            case "/h5/aboutUs.html":
                return html("关于我们", pages.getString("aboutUs") + "<p>当前版本 " + api.version.getString("versionName") + "</p>");
            case "/h5/helpCenter.html": {
                StringBuilder s = new StringBuilder();
                for (Object o : pages.getJSONArray("help")) {
                    s.append("<h4>").append(((JSONObject) o).getString("q")).append("</h4><p>").append(((JSONObject) o).getString("a")).append("</p>");
                }
                return html("帮助中心", s.toString());
            }
            case "/h5/inviteFriend.html": {
                JSONObject u = api.signedUser(get(q, "userid"), get(q, "appSign"));
                String mine = u == null ? "<p>登录后可查看你的邀请码</p>" : "<p>我的邀请码：<b id=\"code\">" + u.getString("inviteCode") + "</b></p>";
                return html("邀请好友", pages.getString("invite") + mine
                        + "<p><button onclick=\"android.invite()\">立即邀请</button></p>"
                        + "<p><button onclick=\"android.inviteDetail()\">邀请明细</button></p>"
                        + "<p><button onclick=\"android.goQqMethod('" + api.seed.getString("serviceQq") + "')\">联系客服QQ</button></p>");
            }
            case "/h5/inviteDetail.html": {
                JSONObject u = api.signedUser(get(q, "userid"), get(q, "appSign"));
                if (u == null) return html("邀请明细", "<p>请先登录</p>");
                StringBuilder s = new StringBuilder("<table>");
                int invited = 0;
                for (JSONObject f : api.users.values()) {
                    if (f.getLongValue("invitedBy") == u.getLongValue("userid")) {
                        s.append("<tr><td>").append(Api.mask(f.getString("mobile"))).append("</td><td>")
                                .append(new SimpleDateFormat("yyyy-MM-dd").format(new Date(f.getLongValue("createTime")))).append("</td></tr>");
                        invited++;
                    }
                }
                return html("邀请明细", invited == 0 ? "<p>还没有邀请到好友</p>" : s + "</table>");
            }
            case "/h5/goodDetail.html": {
                JSONObject g;
                try {
                    g = api.goodsBy(get(q, "orderSellerId"));
                } catch (Api.Fail f) {
                    return null;
                }
                return html(g.getString("comName"), "<img src=\"" + g.getString("comPics").split(",")[0] + "\" width=\"160\"/><h3>"
                        + g.getString("comName") + "</h3><p>价值 ¥" + g.getString("comPrice") + "，下载天天领免费申请试用</p>");
            }
            case "/h5/share.html":
            case "/h5/shareSeller.html":
                return html("天天领", "<p>" + escape(get(q, "userName")) + " 邀请你" + (path.contains("Seller") ? "入驻天天领做商家" : "加入天天领，每天免费领好物")
                        + "</p><p>邀请码：" + escape(get(q, "inviteCode")) + "</p>");
            case "/item.htm": {
                JSONObject g = api.goodsByItem(get(q, "id"));
                return g == null ? null : html(g.getString("comName"), "<h3>" + g.getString("comName") + "</h3><p>商品编号 id=" + g.getString("itemId")
                        + "</p><p>¥" + g.getString("comPrice") + "</p><p>" + g.getString("shopName") + "</p>");
            }
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String get(Map<String, String> q, String key) {
        return q.containsKey(key) ? q.get(key) : "";
    }

    private String userid(String phone) {
        JSONObject u = api.userBy("mobile", phone);
        return u == null ? null : u.getString("userid");
    }

    private static JSONObject copy(JSONObject o) {
        JSONObject c = JSON.parseObject(o.toJSONString());
        c.remove("pwd");
        return c;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    /** Splits a multipart form: parts with a file name go to files, the others to fields. */
    private static void multipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - headersEnd - 4];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) files.put(name, content);
            else fields.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 4;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
