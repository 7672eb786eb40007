// Stand-in for the backend's me-tab endpoints (part of the stub backend, see BackendServer): the
// customer-service contact, sign-in state and gifts, and each user's skin exchanges (made with
// points, listed, shown, edited) with the recent ones a screen lists by scene.
package backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class MeRoutes {
    /** One skin a user exchanged points for, with the details it ships to. */
    public static final class Exchange {
        public long id;
        public long userId;
        public String userName;
        public long skinId;
        public String title;
        public String image;
        public int point;
        public String code;
        public String exTime;
        /** PREPARE, CHECK, STOCK, SENDING, SUCCESS: the shipping steps in order. */
        public String status = "PREPARE";
        /** 1 once the user has posted it on the show-off tab. */
        public int post;
        public String scene = "POINT";
        public long fortressId;
        public String contactType;
        public String contact;
        public String clientRemark;
        public String gameKey;
        public String platform;
        public String systems;
    }

    private static final Map<BackendServer, MeRoutes> ROUTES = Collections.synchronizedMap(new WeakHashMap<>());
    /** Every exchange of every user, oldest first. */
    public final List<Exchange> exchanges = new CopyOnWriteArrayList<>();
    private final AtomicLong nextExchangeId = new AtomicLong(1);
    public String contactName = "皮肤福利客服";
    public String wechatNo = "pf_kefu01";
    /** Days signed by user id, and the users signed today. */
    public final Map<Long, Integer> signDays = new ConcurrentHashMap<>();
    public final Set<Long> signedToday = ConcurrentHashMap.newKeySet();
    public final String[] signGifts = {"100积分", "150积分", "200积分", "300积分", "400积分", "500积分", "神秘皮肤"};

    /** The me-tab state of a running server. */
    public static MeRoutes of(BackendServer server) {
        return ROUTES.get(server);
    }

    static void install(BackendServer server) {
        MeRoutes me = new MeRoutes();
        ROUTES.put(server, me);
        server.files.put("kefu_qr.png", qrImage());
        server.route("/rest/skin/contacts", false, (user, body, path) -> {
            Map<String, Object> contact = new HashMap<>();
            contact.put("contractsName", me.contactName);
            contact.put("wechatNo", me.wechatNo);
            contact.put("codeImg", "http://127.0.0.1:" + BackendServer.PORT + "/download/kefu_qr.png");
            return contact;
        });
        server.route("/rest/sign/info", false, (user, body, path) -> {
            Map<String, Object> sign = new HashMap<>();
            sign.put("sign", me.signedToday.contains(user.id) ? 1 : 0);
            sign.put("signDay", me.signDays.getOrDefault(user.id, 0));
            return sign;
        });
        server.route("/rest/sign/list", false, (user, body, path) -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (int i = 0; i < me.signGifts.length; i++) {
                Map<String, Object> gift = new HashMap<>();
                gift.put("id", i + 1);
                gift.put("orderNum", i + 1);
                gift.put("title", me.signGifts[i]);
                gifts.add(gift);
            }
            return gifts;
        });
        server.route("/rest/user/skin_exchange", false, (user, body, path) -> me.page(user, body));
        server.route("/rest/exchange/info/", false, (user, body, path) -> me.find(user, Long.parseLong(path.substring(path.lastIndexOf('/') + 1))));
        server.route("/rest/exchange/save", false, (user, body, path) -> {
            Exchange exchange;
            if (body.has("skinId")) {
                exchange = me.exchange(server, user, body.get("skinId").getAsLong());
            } else {
                exchange = me.find(user, body.has("id") ? body.get("id").getAsLong() : 0);
                if (ORDER_STEPS.indexOf(exchange.status) >= ORDER_STEPS.indexOf("SENDING")) {
                    throw new BackendServer.ApiError(400, "订单已发货，不能修改");
                }
            }
            me.fill(exchange, body);
            Map<String, Object> saved = new HashMap<>();
            saved.put("skinExchangeId", exchange.id);
            saved.put("fortressId", exchange.fortressId);
            return saved;
        });
        server.route("/rest/skin/ex_list", false, (user, body, path) -> me.recent(BackendServer.text(body, "scene")));
    }

    private static final List<String> ORDER_STEPS = List.of("PREPARE", "CHECK", "STOCK", "SENDING", "SUCCESS");

    /** A user's exchanges, newest first. */
    public List<Exchange> exchangesOf(long userId) {
        List<Exchange> mine = new ArrayList<>();
        for (Exchange exchange : exchanges) {
            if (exchange.userId == userId) {
                mine.add(0, exchange);
            }
        }
        return mine;
    }

    /** Spends the skin's price from the user's points and records the exchange, waiting to ship. */
    public Exchange exchange(BackendServer server, BackendServer.User user, long skinId) throws BackendServer.ApiError {
        BackendServer.Skin skin = null;
        for (BackendServer.Skin candidate : server.skins) {
            if (candidate.id == skinId) {
                skin = candidate;
            }
        }
        if (skin == null) {
            throw new BackendServer.ApiError(404, "皮肤不存在");
        }
        synchronized (user) {
            if (user.point < skin.point) {
                throw new BackendServer.ApiError(400, "积分不足");
            }
            user.point -= skin.point;
        }
        Exchange exchange = new Exchange();
        exchange.id = nextExchangeId.getAndIncrement();
        exchange.userId = user.id;
        exchange.userName = user.name == null ? "PF" + user.id : user.name;
        exchange.skinId = skin.id;
        exchange.title = skin.title;
        exchange.image = skin.image;
        exchange.point = skin.point;
        exchange.code = "EX" + (100000 + exchange.id);
        exchange.exTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        exchanges.add(exchange);
        return exchange;
    }

    private Exchange find(BackendServer.User user, long id) throws BackendServer.ApiError {
        for (Exchange exchange : exchanges) {
            if (exchange.id == id && exchange.userId == user.id) {
                return exchange;
            }
        }
        throw new BackendServer.ApiError(404, "订单不存在");
    }

    /** Where the skin ships: a contact is required. */
    private void fill(Exchange exchange, JsonObject body) throws BackendServer.ApiError {
        String contact = BackendServer.text(body, "contact");
        if (contact == null || contact.trim().isEmpty()) {
            throw new BackendServer.ApiError(400, "请填写联系方式");
        }
        exchange.contact = contact;
        exchange.contactType = BackendServer.text(body, "contactType");
        exchange.clientRemark = BackendServer.text(body, "clientRemark");
        exchange.gameKey = BackendServer.text(body, "gameKey");
        exchange.platform = BackendServer.text(body, "platform");
        exchange.systems = BackendServer.text(body, "systems");
    }

    /** A page of the user's exchanges; a status or post flag in the body keeps only those that match. */
    private Map<String, Object> page(BackendServer.User user, JsonObject body) {
        String status = BackendServer.text(body, "status");
        List<Exchange> found = new ArrayList<>();
        for (Exchange exchange : exchangesOf(user.id)) {
            if ((status == null || status.equals(exchange.status)) && (!body.has("post") || body.get("post").getAsInt() == exchange.post)) {
                found.add(exchange);
            }
        }
        int curr = Math.max(1, body.has("curr") ? body.get("curr").getAsInt() : 1);
        int limit = Math.max(1, body.has("limit") ? body.get("limit").getAsInt() : 10);
        Map<String, Object> page = new HashMap<>();
        page.put("list", found.subList(Math.min(found.size(), (curr - 1) * limit), Math.min(found.size(), curr * limit)));
        page.put("total", found.size());
        page.put("pages", (found.size() + limit - 1) / limit);
        return page;
    }

    /** The ten newest exchanges of all users: of the given scene, or any for "REMIND". */
    private List<Map<String, Object>> recent(String scene) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = exchanges.size() - 1; i >= 0 && list.size() < 10; i--) {
            Exchange exchange = exchanges.get(i);
            if ("REMIND".equals(scene) || exchange.scene.equals(scene)) {
                Map<String, Object> item = new HashMap<>();
                item.put("skinExchangeId", exchange.id);
                item.put("userId", exchange.userId);
                item.put("userName", exchange.userName);
                item.put("skinId", exchange.skinId);
                item.put("skinTitle", exchange.title);
                item.put("scene", exchange.scene);
                list.add(item);
            }
        }
        return list;
    }

    /** The QR code the contact shows: a plain square placeholder image. */
    private static byte[] qrImage() {
        BufferedImage image = new BufferedImage(90, 90, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 90; x++) {
            for (int y = 0; y < 90; y++) {
                image.setRGB(x, y, (x / 10 + y / 10) % 2 == 0 ? 0x222222 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
