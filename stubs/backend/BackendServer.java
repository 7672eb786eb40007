// Stand-in for the app's REST backend, which can't be had here: a small HTTP server on this machine's
// loopback with in-memory state, answering in the app's APIResponse shape {code, msg, data}. Only the
// endpoints the app calls are here; each follows the rules the app expects of it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendServer {
    /** The port of the app's api_base_url setting. */
    public static final int PORT = 18080;
    public static final String SESSION_COOKIE = "pf_session";

    /** One user of the app, found by the device uid it logs in with. */
    public static final class User {
        public long id;
        public String uid;
        public String packageName;
        public String channel;
        /** Points to spend on skins, and the profile the app shows. */
        public int point;
        public int drawTimes;
        public int activation;
        public String name;
        public String avatar;
        /** The user's next timed gift and when it can be taken (epoch ms). */
        public long giftId = 1;
        public long giftAt;
        /** Lucky-wheel draws and reward videos used today. */
        public int drawsToday;
        public int viewsToday;
    }

    /** A game whose skins the app lists. */
    public static final class Game {
        public long id;
        public String name;
    }

    /** A skin a user can exchange points for. */
    public static final class Skin {
        public long id;
        public long gameId;
        public String gameName;
        public String title;
        public int point;
        public int hot;
        public String image;
    }

    /** A handler gets the request's user (null on public paths without a session) and its JSON body. */
    public interface Handler {
        Object handle(User user, JsonObject body, String path) throws ApiError;
    }

    /** A refusal answered as {code, msg} with no data. */
    public static final class ApiError extends Exception {
        public final long code;

        public ApiError(long code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final Gson gson = new Gson();
    public final String signSalt;
    public final Map<String, User> usersByUid = new ConcurrentHashMap<>();
    public final Map<String, User> sessions = new ConcurrentHashMap<>();
    /** Access log: "METHOD path user-id" ("-" without a session), oldest first. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** Settings the app is configured from. */
    public String adAppId = "5318001";
    public String splashAdId = "887100201";
    public String appLogId = "461001";
    /** The released app version the version check offers, and the files served under /download/. */
    public String appVersion = "1.0.39";
    public String minVersion = "1.0.0";
    /** 0 the prompt can be closed, 1 it cannot, 2 forced update. */
    public String updateMode = "0";
    public String updateNotes = "修复已知问题，提升使用体验。";
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Ad slots by feed mode, the reward video slot and what one video is worth. */
    public String interAdId = "950100301";
    public String feedAdId = "950100302";
    public String rewardAdId = "950100303";
    public int rewardPoints = 200;
    /** A reward video's key, issued per request, to the user it was issued to. */
    public final Map<String, User> rewardKeys = new ConcurrentHashMap<>();
    public int dailyDrawTimes = 5;
    public int dailyViewTimes = 20;
    public long giftWaitMillis = 30 * 60 * 1000L;
    public final List<Game> games = new CopyOnWriteArrayList<>();
    public final List<Skin> skins = new CopyOnWriteArrayList<>();
    private final AtomicLong nextUserId = new AtomicLong(10001);
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> publicPaths = new HashSet<>();
    private HttpServer server;
    /** The raw body of the request being handled, for a route that takes a file (multipart). */
    static final ThreadLocal<byte[]> rawBody = new ThreadLocal<>();

    /** signSalt is what the app appends to its uid before hashing the login sign. */
    public BackendServer(String signSalt) {
        this.signSalt = signSalt;
        route("/rest/uid_app_login", true, null);
        route("/rest/app/init_info", true, (user, body, path) -> {
            Map<String, Object> info = new HashMap<>();
            info.put("csjAppLogId", appLogId);
            return info;
        });
        route("/rest/app/version", false, (user, body, path) -> {
            Map<String, Object> version = new HashMap<>();
            version.put("version", appVersion);
            version.put("miniVersion", minVersion);
            version.put("updateMode", updateMode);
            version.put("title", "发现新版本 " + appVersion);
            version.put("content", updateNotes);
            version.put("downloadUrl", "http://127.0.0.1:" + PORT + "/download/" + apkName(appVersion));
            return version;
        });
        route("/rest/ad/open", true, (user, body, path) -> {
            Map<String, Object> ad = new HashMap<>();
            ad.put("appid", adAppId);
            ad.put("splashadid", splashAdId);
            return ad;
        });
        seedCatalog();
        route("/rest/skin/games", false, (user, body, path) -> games);
        route("/rest/skin/page", false, (user, body, path) -> skinPage(body));
        route("/rest/user/info", false, (user, body, path) -> {
            Map<String, Object> info = new HashMap<>();
            info.put("id", user.id);
            info.put("userId", user.id);
            info.put("uid", user.uid);
            info.put("code", "PF" + user.id);
            info.put("name", user.name);
            info.put("avatar", user.avatar);
            info.put("point", user.point);
            info.put("drawTimes", user.drawTimes);
            info.put("activation", user.activation);
            return info;
        });
        route("/rest/user/gift_countdown", false, (user, body, path) -> {
            Map<String, Object> gift = new HashMap<>();
            gift.put("giftId", user.giftId);
            gift.put("countdown", Math.max(0, (user.giftAt - System.currentTimeMillis() + 999) / 1000));
            return gift;
        });
        route("/rest/user/daily_draw", false, (user, body, path) -> {
            Map<String, Object> daily = new HashMap<>();
            daily.put("dailyDrawTimes", dailyDrawTimes);
            daily.put("dailyDraw", Math.max(0, dailyDrawTimes - user.drawsToday));
            daily.put("dailyViewTimes", dailyViewTimes);
            daily.put("dailyView", user.viewsToday);
            return daily;
        });
        route("/rest/ad/feed", false, (user, body, path) -> {
            String mode = text(body, "mode");
            String adid = "INTER".equals(mode) ? interAdId : "FEED".equals(mode) ? feedAdId : null;
            if (adid == null) {
                throw new ApiError(400, "不支持的广告位");
            }
            Map<String, Object> ad = new HashMap<>();
            ad.put("appid", adAppId);
            ad.put("adid", adid);
            return ad;
        });
        route("/rest/ad/info", false, (user, body, path) -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            rewardKeys.put(key, user);
            Map<String, Object> ad = new HashMap<>();
            ad.put("appid", adAppId);
            ad.put("adid", rewardAdId);
            ad.put("adKey", key);
            ad.put("userId", user.id);
            ad.put("scene", text(body, "scene"));
            ad.put("rewardName", "积分");
            ad.put("rewardAmount", rewardPoints);
            return ad;
        });
        ShowOffRoutes.install(this);
        RewardRoutes.install(this);
        ActivityRoutes.install(this);
        ProfileRoutes.install(this);
        MeRoutes.install(this);
        LuckyRoutes.install(this);
        FortressRoutes.install(this);
    }

    /** A few games and their skins to start with. */
    private void seedCatalog() {
        String[][] catalog = {
                {"峡谷对决", "星耀战神:3600:1", "暗夜猎手:2400:1", "冰雪公主:1800:0", "烈焰骑士:1200:0"},
                {"荒岛求生", "星耀王者:4200:1", "迷彩先锋:1600:0", "沙漠之鹰:2000:0"},
                {"星海战记", "银河舰长:3000:1", "机械之心:1400:0", "深空旅者:2200:0"},
        };
        for (String[] entry : catalog) {
            Game game = new Game();
            game.id = games.size() + 1;
            game.name = entry[0];
            games.add(game);
            for (int i = 1; i < entry.length; i++) {
                String[] fields = entry[i].split(":");
                Skin skin = new Skin();
                skin.id = skins.size() + 1;
                skin.gameId = game.id;
                skin.gameName = game.name;
                skin.title = fields[0];
                skin.point = Integer.parseInt(fields[1]);
                skin.hot = Integer.parseInt(fields[2]);
                skins.add(skin);
            }
        }
    }

    /** Skins of a game (gameId 0: every game) whose title holds the given text, page curr of limit. */
    private Map<String, Object> skinPage(JsonObject body) {
        long gameId = body.has("gameId") ? body.get("gameId").getAsLong() : 0;
        String title = text(body, "title");
        int curr = Math.max(1, body.has("curr") ? body.get("curr").getAsInt() : 1);
        int limit = Math.max(1, body.has("limit") ? body.get("limit").getAsInt() : 10);
        List<Skin> found = new ArrayList<>();
        for (Skin skin : skins) {
            if ((gameId == 0 || skin.gameId == gameId) && (title == null || skin.title.contains(title))) {
                found.add(skin);
            }
        }
        Map<String, Object> page = new HashMap<>();
        page.put("list", found.subList(Math.min(found.size(), (curr - 1) * limit), Math.min(found.size(), curr * limit)));
        page.put("total", found.size());
        page.put("pages", (found.size() + limit - 1) / limit);
        return page;
    }

    /** The catalogue's skin of the id; refuses with missing (404) when there is none. */
    public Skin skin(long id, String missing) throws ApiError {
        for (Skin skin : skins) {
            if (skin.id == id) {
                return skin;
            }
        }
        throw new ApiError(404, missing);
    }

    public BackendServer() {
        this("hxb-pf");
    }

    /** Adds an endpoint; a non-public one answers 401 to a request without a valid session. */
    public void route(String path, boolean isPublic, Handler handler) {
        routes.put(path, handler);
        if (isPublic) {
            publicPaths.add(path);
        }
    }

    /** The handler of a path, for a route file that answers part of another's endpoint. */
    Handler handler(String path) {
        return routes.get(path);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Releases a new app version: the version check offers it and /download/ serves its file. */
    public void release(String version, String mode, byte[] apk) {
        files.put(apkName(version), apk);
        updateMode = mode;
        appVersion = version;
    }

    private static String apkName(String version) {
        return "pf-" + version + ".apk";
    }

    /** Ends the user's sessions, so the next call with the old cookie answers 401. */
    public void endSessions(User user) {
        sessions.values().removeIf(u -> u == user);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        User user = sessions.get(sessionOf(exchange.getRequestHeaders().getFirst("Cookie")));
        log.add(exchange.getRequestMethod() + " " + path + " " + (user == null ? "-" : String.valueOf(user.id)));
        byte[] body = exchange.getRequestBody().readAllBytes();
        rawBody.set(body);
        if (path.endsWith(".html")) {
            page(exchange, path);
            return;
        }
        if (path.startsWith("/download/")) {
            byte[] file = files.get(path.substring("/download/".length()));
            send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            if (path.equals("/rest/uid_app_login")) {
                answer.addProperty("data", login(exchange, parse(body)));
            } else {
                // A path ending in an id is served by the route of its prefix, e.g. "/rest/exchange/info/".
                Handler handler = routes.getOrDefault(path, routes.get(path.substring(0, path.lastIndexOf('/') + 1)));
                if (user == null && !publicPaths.contains(path)) {
                    throw new ApiError(401, "登录已失效，请重新登录");
                }
                if (handler == null) {
                    throw new ApiError(404, "接口不存在");
                }
                answer.add("data", gson.toJsonTree(handler.handle(user, parse(body), path)));
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
        } catch (ApiError e) {
            answer = new JsonObject();
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Checks sign = MD5(uid + salt), finds or creates the user, and opens a session for it. */
    private String login(HttpExchange exchange, JsonObject body) throws ApiError {
        String uid = text(body, "uid");
        if (uid == null || uid.isEmpty()) {
            throw new ApiError(400, "缺少设备标识");
        }
        if (!md5(uid + signSalt).equals(text(body, "sign"))) {
            throw new ApiError(403, "签名错误");
        }
        User user = usersByUid.computeIfAbsent(uid, key -> {
            User created = new User();
            created.id = nextUserId.getAndIncrement();
            created.uid = key;
            created.giftAt = System.currentTimeMillis() + giftWaitMillis;
            return created;
        });
        user.packageName = text(body, "packageName");
        user.channel = text(body, "channel");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        return String.valueOf(user.id);
    }

    private void page(HttpExchange exchange, String path) throws IOException {
        String title = path.equals("/privacy.html") ? "隐私政策" : path.equals("/agreement.html") ? "用户协议"
                : path.equals("/exchange_rule.html") ? "兑换规则" : path.equals("/about.html") ? "关于我们" : null;
        if (title == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title
                + "</h2><p>" + (title.equals("兑换规则") ? "兑换扣除皮肤所需积分，积分不足不能兑换；请填写正确的联系方式，发货前可修改。"
                : "本应用仅在提供积分、兑换与广告奖励服务所必需的范围内使用您的设备标识。") + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String sessionOf(String cookieHeader) {
        if (cookieHeader == null) {
            return "";
        }
        for (String part : cookieHeader.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                return pair[1];
            }
        }
        return "";
    }

    private JsonObject parse(byte[] body) {
        if (body.length == 0 || body[0] != '{') {
            return new JsonObject();
        }
        JsonObject parsed = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        return parsed == null ? new JsonObject() : parsed;
    }

    static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
