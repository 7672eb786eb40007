// Stand-in for the backend's me-tab endpoints (part of the stub backend, see BackendServer): the
// customer-service contact, and skin exchanges made with points (kept among ShowOffRoutes'
// exchanges, and listed among ActivityRoutes' latest winners as "REMIND"), shown and edited.
package backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.ShowOffRoutes.Exchange;

public final class MeRoutes {
    public static String contactName = "皮肤福利客服";
    public static String wechatNo = "pf_kefu01";
    /** An exchange's statuses in shipping order. */
    private static final List<String> ORDER_STEPS = List.of("PREPARE", "CHECK", "STOCK", "SENDING", "SUCCESS");

    private MeRoutes() {
    }

    static void install(BackendServer server) {
        server.files.put("kefu_qr.png", qrImage());
        server.route("/rest/skin/contacts", false, (user, body, path) -> {
            Map<String, Object> contact = new HashMap<>();
            contact.put("contractsName", contactName);
            contact.put("wechatNo", wechatNo);
            contact.put("codeImg", "http://127.0.0.1:" + BackendServer.PORT + "/download/kefu_qr.png");
            return contact;
        });
        server.route("/rest/exchange/info/", false, (user, body, path) -> find(user, Long.parseLong(path.substring(path.lastIndexOf('/') + 1))));
        server.route("/rest/exchange/save", false, (user, body, path) -> {
            Exchange exchange;
            if (body.has("skinId")) {
                exchange = exchange(server, user, body.get("skinId").getAsLong());
            } else {
                exchange = find(user, body.has("id") ? body.get("id").getAsLong() : 0);
                if (ORDER_STEPS.indexOf(exchange.status) >= ORDER_STEPS.indexOf("SENDING")) {
                    throw new BackendServer.ApiError(400, "订单已发货，不能修改");
                }
            }
            fill(exchange, body);
            Map<String, Object> saved = new HashMap<>();
            saved.put("skinExchangeId", exchange.id);
            saved.put("fortressId", exchange.fortressId);
            return saved;
        });
    }

    /** Spends the skin's price from the user's points and records the exchange, waiting to ship. */
    public static Exchange exchange(BackendServer server, BackendServer.User user, long skinId) throws BackendServer.ApiError {
        BackendServer.Skin skin = server.skin(skinId, "皮肤不存在");
        synchronized (user) {
            if (user.point < skin.point) {
                throw new BackendServer.ApiError(400, "积分不足");
            }
            user.point -= skin.point;
        }
        Exchange exchange = ShowOffRoutes.addExchange(user, skin, ORDER_STEPS.get(0));
        // An exchange enters the skin's build race (FortressRoutes).
        exchange.fortressId = FortressRoutes.of(server).join(user, skinId);
        exchange.fortressCode = "FT" + exchange.fortressId;
        exchange.code = "EX" + (100000 + exchange.id);
        // The order detail's "REMIND" list shows the latest exchanges.
        ActivityRoutes.current.won(user, skin, "REMIND");
        return exchange;
    }

    private static Exchange find(BackendServer.User user, long id) throws BackendServer.ApiError {
        for (Exchange exchange : ShowOffRoutes.exchanges) {
            if (exchange.id == id && exchange.userId == user.id) {
                return exchange;
            }
        }
        throw new BackendServer.ApiError(404, "订单不存在");
    }

    /** Where the skin ships: a contact is required. */
    private static void fill(Exchange exchange, JsonObject body) throws BackendServer.ApiError {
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

    /** The QR code the contact shows: a plain checkered placeholder image. */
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
