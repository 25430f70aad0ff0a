/*
 * Stand-in for the app's HTTP backend (the placeholder *.example hosts in the code), which cannot be had.
 * A plain JDK HTTP server on a free loopback port answering every path the app's requests name, in the
 * CommonResp shape (code, msg, data) its model classes parse: dramas, categories, banners, recommend groups, pay packages, config, ad slots and
 * version come from stubs/server/data.json; users, devices, links, verification codes, unlocks, the daily
 * ad-unlock quota, watch history, view counts, orders and agreements are kept in memory. Orders stay unpaid
 * and agreements unsigned: only a test's own markPaid/markSigned call changes that (WeChat orders, pay_method 2,
 * get the pay request's fields as JSON in payStr); setVersionCode lets a test serve a newer version. /files/ serves
 * stubs/server/files. Paths are relative to the working directory (the project root).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BackendServer implements HttpHandler {
    static final Path DIR = Path.of("stubs/server");
    static final Path FILES = DIR.resolve("files").toAbsolutePath().normalize();
    static final Map<String, String> TYPES = Map.of("png", "image/png", "mp4", "video/mp4",
            "html", "text/html; charset=utf-8", "apk", "application/vnd.android.package-archive");
    static final Map<String, String> MESSAGES = Map.of("/api/user/logout", "已退出登录",
            "/api/v3/app/user/verify", "验证码已发送", "/api/v3/app/user/bind", "绑定成功");

    final HttpServer http;
    final JSONObject data;
    final Map<String, JSONObject> dramas = new LinkedHashMap<>();
    final Map<Integer, JSONObject> users = new HashMap<>();
    final Map<String, JSONObject> devices = new HashMap<>();
    final Map<String, Integer> clients = new HashMap<>(), alipayCodes = new HashMap<>();
    final Map<String, String> verifyCodes = new HashMap<>();
    final Map<String, Integer> unlocks = new HashMap<>(), adUnlocks = new HashMap<>(), views = new HashMap<>();
    final Map<Integer, LinkedHashMap<String, Integer>> history = new HashMap<>();
    final Map<String, JSONObject> orders = new HashMap<>(), agreements = new LinkedHashMap<>();
    final Random random = new Random();
    int nextUid = 1001, nextNo = 1;

    /** A reply with an error code; code 0 means an unknown path (HTTP 404). */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    BackendServer() throws IOException {
        try {
            data = new JSONObject(Files.readString(DIR.resolve("data.json")));
            JSONArray list = data.getJSONArray("dramas");
            for (int i = 0; i < list.length(); i++) dramas.put(list.getJSONObject(i).getString("vid"), list.getJSONObject(i));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this);
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.http.start();
        return server;
    }

    /** The value for the api.base property, e.g. http://127.0.0.1:PORT. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Test-only: marks an order paid and makes its user VIP. False for an unknown or already paid order. */
    public synchronized boolean markPaid(String orderNo) throws JSONException {
        JSONObject order = orders.get(orderNo);
        if (order == null || order.getBoolean("paid")) return false;
        order.put("paid", true);
        grantVip(order.getInt("uid"), order.getInt("package_id"));
        return true;
    }

    /** Test-only: signs the user's latest unsigned agreement and makes the user VIP. False if there is none. */
    public synchronized boolean markSigned(int uid) throws JSONException {
        List<JSONObject> list = new ArrayList<>(agreements.values());
        Collections.reverse(list);
        for (JSONObject agreement : list) {
            if (agreement.getInt("uid") == uid && !agreement.getBoolean("signed")) {
                agreement.put("signed", true);
                grantVip(uid, agreement.getInt("package_id"));
                return true;
            }
        }
        return false;
    }

    /** Test-only: the verification code last issued for (uid, mobile), or null. */
    public synchronized String verificationCode(int uid, String mobile) {
        return verifyCodes.get(uid + "/" + mobile);
    }

    /** Test-only: the version code getLatest serves from now on (the data file's is 1, the app's own). */
    public synchronized void setVersionCode(int code) throws JSONException {
        data.getJSONObject("version").put("code", code);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            JSONObject reply = new JSONObject().put("code", 200).put("msg", MESSAGES.getOrDefault(path, "成功"));
            try {
                synchronized (this) {
                    Object result = route(path, params, base);
                    reply.put("data", result == null ? JSONObject.NULL : urls(result, base, ""));
                }
            } catch (Failure failure) {
                if (failure.code == 0) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply.put("code", failure.code).put("msg", failure.getMessage()).put("data", JSONObject.NULL);
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    Object route(String path, Map<String, String> p, String base) throws Failure, JSONException {
        int uid = number(p, "uid");
        switch (path) {
            case "/api/v2/client/config":
                return data.getJSONObject("config");
            case "/api/v2/client/ad_config":
                return page(list(data.getJSONArray("ad_slots")), p);
            case "/api/v3/app/package/get": {
                JSONObject page = page(list(data.getJSONArray("packages")), p);
                return page.put("package_list_data", page.get("list"));
            }
            case "/api/video/allType":
                return data.getJSONArray("categories");
            case "/api/v2/client/home": {
                JSONArray groups = new JSONArray();
                JSONArray recommend = data.getJSONArray("recommend");
                for (int i = 0; i < recommend.length(); i++) {
                    JSONArray vids = recommend.getJSONObject(i).getJSONArray("vids"), videos = new JSONArray();
                    for (int j = 0; j < vids.length(); j++) videos.put(drama(vids.getString(j), uid, base));
                    groups.put(new JSONObject().put("title", recommend.getJSONObject(i).getString("title")).put("video_list", videos));
                }
                return new JSONObject().put("top", data.getJSONArray("banners")).put("list", groups);
            }
            case "/api/v2/client/video_list": {
                String keyword = p.getOrDefault("keyword", ""), type = p.getOrDefault("type_text", "");
                List<Object> found = new ArrayList<>();
                for (JSONObject d : dramas.values()) {
                    if (d.getString("name").contains(keyword) && d.getString("type_text").contains(type)) {
                        found.add(drama(d.getString("vid"), uid, base));
                    }
                }
                return page(found, p);
            }
            case "/api/v2/video/random": {
                List<String> vids = new ArrayList<>(dramas.keySet());
                Collections.shuffle(vids, random);
                JSONArray list = new JSONArray();
                for (String vid : vids.subList(0, Math.min(10, vids.size()))) list.put(drama(vid, uid, base));
                return list;
            }
            case "/api/v2/video/view_new":
                drama(p.get("vid"), uid, base);
                return views.merge(p.get("vid"), 1, Integer::sum);
            case "/api/v2/video/detail":
                return drama(p.get("vid"), uid, base);
            case "/api/v2/video/next": {
                drama(p.get("vid"), uid, base);
                List<String> vids = new ArrayList<>(dramas.keySet());
                return drama(vids.get((vids.indexOf(p.get("vid")) + 1) % vids.size()), uid, base);
            }
            case "/api/history/save":
                if (users.containsKey(uid)) {
                    drama(p.get("vid"), uid, base);
                    LinkedHashMap<String, Integer> saved = history.computeIfAbsent(uid, k -> new LinkedHashMap<>());
                    saved.remove(p.get("vid"));
                    saved.put(p.get("vid"), Math.max(1, number(p, "episode_num")));
                }
                return null;
            case "/api/v2/video/user_history": {
                List<Object> found = new ArrayList<>();
                for (Map.Entry<String, Integer> e : history.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
                    found.add(0, drama(e.getKey(), uid, base).put("episode_num", e.getValue()));
                }
                return page(found, p);
            }
            case "/api/v2/user/unlock_times": {
                if (uid != 0) user(uid);
                int left = data.getInt("unlock_times_per_day") - adUnlocks.getOrDefault(uid + "/" + LocalDate.now(), 0);
                if (left <= 0) throw new Failure(429, "今日解锁次数已用完");
                return left;
            }
            case "/api/v2/user/unlock": {
                if (uid != 0) user(uid);
                JSONObject drama = drama(p.get("vid"), uid, base);
                String today = uid + "/" + LocalDate.now();
                if (adUnlocks.getOrDefault(today, 0) >= data.getInt("unlock_times_per_day")) {
                    throw new Failure(429, "今日解锁次数已用完");
                }
                int count = Math.min(number(p, "episode_num"), drama.getInt("finish_total"));
                unlocks.merge(uid + "/" + p.get("vid"), count, Math::max);
                adUnlocks.merge(today, 1, Integer::sum);
                return drama(p.get("vid"), uid, base);
            }
            case "/api/v2/user/login": {
                String clientId = required(p, "client_id");
                JSONObject user = users.containsKey(uid) ? users.get(uid)
                        : clients.containsKey(clientId) ? users.get(clients.get(clientId)) : newUser(clientId);
                clients.put(clientId, user.getInt("id"));
                return user(user.getInt("id"));
            }
            case "/api/user/info":
                return user(uid);
            case "/api/client/save": {
                String clientId = required(p, "client_id");
                devices.put(clientId, new JSONObject(p));
                if (users.containsKey(uid)) clients.put(clientId, uid);
                return null;
            }
            case "/api/user/logout":
                return null;
            case "/api/v3/app/user/verify": {
                user(uid);
                String mobile = required(p, "mobile");
                if (!mobile.matches("1\\d{10}")) throw new Failure(400, "手机号格式错误");
                String code = String.format("%06d", random.nextInt(1000000));
                verifyCodes.put(uid + "/" + mobile, code);
                System.out.println("BackendServer: verification code " + code + " for uid " + uid + ", " + mobile);
                return null;
            }
            case "/api/v3/app/user/bind": {
                JSONObject user = user(uid);
                String mobile = required(p, "mobile");
                String code = verifyCodes.get(uid + "/" + mobile);
                if (code == null || !code.equals(p.get("verify"))) throw new Failure(403, "验证码错误");
                verifyCodes.remove(uid + "/" + mobile);
                user.put("mobile", mobile);
                return user;
            }
            case "/api/pay/alipay_auth_string":
                return new JSONObject().put("data", "client_id=" + required(p, "client_id") + "&target_id=" + nextNo++);
            case "/api/user/alipay_login": {
                String code = required(p, "code"), clientId = p.getOrDefault("client_id", "");
                Integer id = alipayCodes.containsKey(code) ? alipayCodes.get(code) : clients.get(clientId);
                if (id == null) id = newUser(clientId).getInt("id");
                alipayCodes.put(code, id);
                return user(id);
            }
            case "/api/v3/app/pay/app":
                return order(p, uid);
            case "/api/v3/app/pay/agreement": {
                if (p.containsKey("money")) return order(p, uid);
                user(uid);
                pack(number(p, "package_id"));
                String agreementNo = "AG" + (100000 + nextNo++);
                agreements.put(agreementNo, new JSONObject().put("agreement_no", agreementNo)
                        .put("order_no", "OR" + (100000 + nextNo++)).put("uid", uid)
                        .put("package_id", number(p, "package_id")).put("signed", false));
                return new JSONObject().put("order_no", agreements.get(agreementNo).getString("order_no"))
                        .put("payStr", "/files/auto_deal.html?agreement_no=" + agreementNo);
            }
            case "/api/v3/app/pay/query": {
                JSONObject order = orders.get(p.get("order_no"));
                if (order == null) throw new Failure(404, "订单不存在");
                if (!order.getBoolean("paid")) throw new Failure(402, "订单未支付");
                return new JSONObject().put("order_no", order.getString("order_no"));
            }
            case "/api/v2/payment/agreement/query":
                for (JSONObject agreement : agreements.values()) {
                    if (agreement.getInt("uid") == uid && agreement.getBoolean("signed")) {
                        return new JSONObject().put("order_no", agreement.getString("order_no"))
                                .put("agreement_no", agreement.getString("agreement_no"));
                    }
                }
                throw new Failure(402, "签约未完成");
            case "/api/app_version/getLatest":
                return data.getJSONObject("version");
            default:
                throw new Failure(0, "not found");
        }
    }

    /** A copy of the drama with this user's unlock count and saved episode; 404 for an unknown vid. */
    JSONObject drama(String vid, int uid, String base) throws Failure, JSONException {
        JSONObject d = dramas.get(vid);
        if (d == null) throw new Failure(404, "剧集不存在");
        JSONObject copy = new JSONObject(d.toString());
        int total = d.getInt("finish_total");
        int unlocked = vip(users.get(uid)) ? total : Math.max(d.getInt("unlock_num"), unlocks.getOrDefault(uid + "/" + vid, 0));
        Integer episode = history.getOrDefault(uid, new LinkedHashMap<>()).get(vid);
        return copy.put("unlock_num", Math.min(unlocked, total)).put("history_episode_num", episode == null ? 1 : episode)
                .put("host", base).put("video_prefix_url", "/files/videos/" + vid + "/");
    }

    /** The user with type recomputed from the expiry; 401 for uid 0 or an unknown uid. */
    JSONObject user(int uid) throws Failure, JSONException {
        JSONObject user = users.get(uid);
        if (user == null) throw new Failure(401, "用户不存在");
        return user.put("type", vip(user) ? 2 : 1);
    }

    JSONObject newUser(String clientId) throws JSONException {
        int id = nextUid++;
        String uuid = String.valueOf(10000000 + id);
        JSONObject user = new JSONObject().put("id", id).put("uuid", uuid).put("mobile", "").put("type", 1)
                .put("nickname", "用户" + uuid).put("openid", "").put("client_id", clientId)
                .put("avatar", "/files/placeholder.png").put("expired_date", "0").put("show_flash_sale", 1);
        users.put(id, user);
        if (!clientId.isEmpty()) clients.put(clientId, id);
        return user;
    }

    boolean vip(JSONObject user) throws JSONException {
        return user != null && Long.parseLong(user.getString("expired_date")) > System.currentTimeMillis() / 1000;
    }

    void grantVip(int uid, int packageId) throws JSONException {
        JSONObject user = users.get(uid);
        long now = System.currentTimeMillis() / 1000;
        long from = Math.max(now, Long.parseLong(user.getString("expired_date")));
        user.put("expired_date", String.valueOf(from + findPack(packageId).getLong("days") * 86400)).put("type", 2);
    }

    JSONObject findPack(int id) throws JSONException {
        JSONArray packages = data.getJSONArray("packages");
        for (int i = 0; i < packages.length(); i++) if (packages.getJSONObject(i).getInt("id") == id) return packages.getJSONObject(i);
        return null;
    }

    JSONObject pack(int id) throws Failure, JSONException {
        JSONObject found = findPack(id);
        if (found == null) throw new Failure(404, "套餐不存在");
        return found;
    }

    /** A new unpaid order for pay/app and the agreement pay order. */
    JSONObject order(Map<String, String> p, int uid) throws Failure, JSONException {
        user(uid);
        JSONObject pack = pack(number(p, "package_id"));
        String orderNo = "OR" + (100000 + nextNo++);
        String title = p.getOrDefault("title", pack.getString("title")), money = p.getOrDefault("money", pack.getString("price"));
        orders.put(orderNo, new JSONObject().put("order_no", orderNo).put("uid", uid).put("package_id", pack.getInt("id"))
                .put("money", money).put("title", title).put("pay_method", number(p, "pay_method")).put("paid", false));
        // The WeChat pay request built below carries the fixed app id "wx_app" and the fixed sign
        // "unsigned". A real backend would sign the request for its registered app, because the
        // WeChat SDK checks that signature.
        if (number(p, "pay_method") == 2) {
            // WeChat: payStr carries the fields of the SDK's pay request (WxPayManager reads them).
            return new JSONObject().put("order_no", orderNo).put("payStr", new JSONObject().put("appid", "wx_app")
                    .put("partnerid", "stub").put("prepayid", orderNo).put("package", "Sign=WXPay")
                    .put("noncestr", orderNo).put("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("sign", "unsigned").toString());
        }
        // This Alipay payStr holds only order_no, subject and total_amount, with no app_id or
        // sign. A real Alipay app-pay order string must carry both, so this one cannot complete a
        // payment through the real Alipay SDK.
        return new JSONObject().put("order_no", orderNo).put("payStr", "order_no=" + orderNo
                + "&subject=" + URLEncoder.encode(title, StandardCharsets.UTF_8) + "&total_amount=" + money);
    }

    /** data of a listed reply: list (page is 1-based), total, page, pageSize; no pageSize means all. */
    static JSONObject page(List<Object> items, Map<String, String> p) throws Failure, JSONException {
        int page = Math.max(1, number(p, "page")), size = number(p, "pageSize");
        if (size <= 0) size = Math.max(1, items.size());
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) list.put(items.get(i));
        return new JSONObject().put("list", list).put("total", items.size()).put("page", page).put("pageSize", size);
    }

    static List<Object> list(JSONArray array) throws JSONException {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) items.add(array.get(i));
        return items;
    }

    static int number(Map<String, String> p, String key) throws Failure {
        String value = p.get(key);
        try {
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Failure(400, "参数错误");
        }
    }

    static String required(Map<String, String> p, String key) throws Failure {
        String value = p.get(key);
        if (value == null || value.isEmpty()) throw new Failure(400, "参数错误");
        return value;
    }

    static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A deep copy in which every "/files/..." string becomes base + value (video_prefix_url stays relative). */
    static Object urls(Object value, String base, String key) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject copy = new JSONObject();
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                String k = it.next();
                copy.put(k, urls(((JSONObject) value).get(k), base, k));
            }
            return copy;
        }
        if (value instanceof JSONArray) {
            JSONArray copy = new JSONArray();
            for (int i = 0; i < ((JSONArray) value).length(); i++) copy.put(urls(((JSONArray) value).get(i), base, key));
            return copy;
        }
        boolean local = value instanceof String && ((String) value).startsWith("/files/");
        return local && !key.equals("video_prefix_url") ? base + value : value;
    }

    /** /files/videos/<vid>/<n>.mp4 is episode.mp4 for 1 <= n <= finish_total; other names are files under FILES. */
    void serveFile(HttpExchange exchange, String path) throws IOException, JSONException {
        Path file = FILES.resolve(path.substring("/files/".length())).normalize();
        String[] parts = path.split("/");
        if (parts.length == 5 && parts[2].equals("videos") && parts[4].matches("\\d{1,6}\\.mp4")) {
            JSONObject d = dramas.get(parts[3]);
            int n = Integer.parseInt(parts[4].substring(0, parts[4].length() - 4));
            file = d != null && n >= 1 && n <= d.getInt("finish_total") ? FILES.resolve("episode.mp4") : null;
        }
        if (file == null || !file.startsWith(FILES) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        send(exchange, 200, TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"),
                Files.readAllBytes(file));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
