// Stand-in for the app backend's activity endpoints (part of the stub backend, see BackendServer):
// the ten-day check-in for a skin (/rest/clock/*), collecting cards for a skin (/rest/collect/*; a
// reward video of scene COLLECT gives a card) and the recent winners an activity's marquee lists
// (/rest/skin/ex_list). In-memory, per user.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonObject;

public final class ActivityRoutes {
    public static final int CHECK_IN_DAYS = 10;
    public static final int CARD_COUNT = 10;

    /** The routes of the server started last (each test starts its own). */
    public static ActivityRoutes current;

    /** A user's check-in: the gift it is for and the days clocked in so far. */
    public static final class Clock {
        public long id;
        public BackendServer.Skin gift;
        public int days;
        public LocalDate lastDay;
    }

    /** A user's card collection for a gift: card number to the scene it came from. */
    public static final class Collection {
        public long id;
        public BackendServer.Skin gift;
        public LocalDateTime endTime;
        public boolean masterUsed;
        public final Map<Integer, String> cards = new TreeMap<>();
    }

    private final BackendServer server;
    public final Map<Long, Clock> clocks = new ConcurrentHashMap<>();
    public final Map<Long, Collection> collections = new ConcurrentHashMap<>();
    /** Gifts won, newest last, as the marquees list them. */
    public final List<Map<String, Object>> exchanges = new CopyOnWriteArrayList<>();
    /** Days the server's calendar is moved on, so a test can clock in on the next day. */
    public int dayShift;
    private long nextId = 1;

    private ActivityRoutes(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        ActivityRoutes routes = new ActivityRoutes(server);
        current = routes;
        server.route("/rest/clock/list", false, (user, body, path) -> routes.gifts());
        server.route("/rest/clock/gift", false, (user, body, path) -> routes.clockOf(user));
        server.route("/rest/clock/get", false, (user, body, path) -> routes.clockIn(user, number(body, "id")));
        server.route("/rest/clock/change", false, (user, body, path) ->
                routes.changeClock(user, number(body, "oldClockGiftId"), number(body, "newGiftId")));
        server.route("/rest/collect/list", false, (user, body, path) -> routes.gifts());
        server.route("/rest/collect/gift", false, (user, body, path) -> routes.collectionOf(user));
        server.route("/rest/collect/get", false, (user, body, path) -> routes.startCollection(user, number(body, "id")));
        server.route("/rest/collect/master_card", false, (user, body, path) ->
                routes.useMasterCard(user, number(body, "collectGiftId"), (int) number(body, "cardNo")));
        server.route("/rest/collect/stop", false, (user, body, path) -> {
            routes.running(user, number(body, "id"));
            routes.collections.remove(user.id);
            return "已停止集卡";
        });
        server.route("/rest/collect/grand", false, (user, body, path) -> routes.exchangeCards(user, number(body, "id")));
        RewardRoutes.SCENES.put("COLLECT", (user, busId) -> routes.cardReward(user, busId));
        server.route("/rest/skin/ex_list", false, (user, body, path) -> routes.winners(BackendServer.text(body, "scene")));
    }

    private static long number(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsLong() : 0;
    }

    public LocalDate today() {
        return LocalDate.now().plusDays(dayShift);
    }

    /** The skins a user can check in or collect cards for. */
    private List<Map<String, Object>> gifts() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackendServer.Skin skin : server.skins) {
            Map<String, Object> gift = new HashMap<>();
            gift.put("id", skin.id);
            gift.put("giftId", skin.id);
            gift.put("skinId", skin.id);
            gift.put("gameId", skin.gameId);
            gift.put("gameName", skin.gameName);
            gift.put("title", skin.title);
            gift.put("image", skin.image);
            list.add(gift);
        }
        return list;
    }


    /** The user's check-in, or null; dayView is 1 once today is clocked in. */
    private Map<String, Object> clockOf(BackendServer.User user) {
        Clock clock = clocks.get(user.id);
        if (clock == null) {
            return null;
        }
        Map<String, Object> model = new HashMap<>();
        model.put("id", clock.id);
        model.put("clockGiftId", clock.id);
        model.put("giftId", clock.gift.id);
        model.put("skinId", clock.gift.id);
        model.put("title", clock.gift.title);
        model.put("image", clock.gift.image);
        model.put("gameName", clock.gift.gameName);
        model.put("clockDay", clock.days);
        model.put("dayView", today().equals(clock.lastDay) ? 1 : 0);
        return model;
    }

    /**
     * Without a check-in, id is the gift picked and today is its first day. With one, id is the
     * check-in's and today is clocked in, once a day; the tenth day wins the gift.
     */
    private String clockIn(BackendServer.User user, long id) throws BackendServer.ApiError {
        Clock clock = clocks.get(user.id);
        if (clock == null) {
            clock = new Clock();
            clock.gift = server.skin(id, "礼品不存在");
            clock.id = nextId++;
            clocks.put(user.id, clock);
        } else if (clock.id != id) {
            throw new BackendServer.ApiError(400, "签到礼品不符");
        } else if (today().equals(clock.lastDay)) {
            throw new BackendServer.ApiError(400, "今天已签到，明天再来");
        }
        clock.days++;
        clock.lastDay = today();
        if (clock.days < CHECK_IN_DAYS) {
            return "签到成功，已签到" + clock.days + "天";
        }
        clocks.remove(user.id);
        won(user, clock.gift, "CHECKIN");
        return "签到完成，获得" + clock.gift.title;
    }

    /** Another gift for the check-in under way; the days clocked in stay. */
    private String changeClock(BackendServer.User user, long oldId, long newGiftId) throws BackendServer.ApiError {
        Clock clock = clocks.get(user.id);
        if (clock == null || clock.id != oldId) {
            throw new BackendServer.ApiError(400, "签到不存在");
        }
        clock.gift = server.skin(newGiftId, "礼品不存在");
        return "更换成功";
    }

    private Map<String, Object> collectionOf(BackendServer.User user) {
        Collection collection = collections.get(user.id);
        if (collection == null) {
            return null;
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map.Entry<Integer, String> card : collection.cards.entrySet()) {
            Map<String, Object> model = new HashMap<>();
            model.put("id", collection.id * 100 + card.getKey());
            model.put("cardNo", card.getKey());
            model.put("scene", card.getValue());
            cards.add(model);
        }
        Map<String, Object> model = new HashMap<>();
        model.put("id", collection.id);
        model.put("giftId", collection.gift.id);
        model.put("giftTitle", collection.gift.title);
        model.put("image", collection.gift.image);
        model.put("status", collection.cards.size() == CARD_COUNT ? "FINISH" : "ING");
        model.put("endTime", collection.endTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        model.put("percentage", collection.cards.size() * 100 / CARD_COUNT);
        model.put("useAll", collection.masterUsed ? 1 : 0);
        model.put("cards", cards);
        return model;
    }

    private String startCollection(BackendServer.User user, long giftId) throws BackendServer.ApiError {
        if (collections.containsKey(user.id)) {
            throw new BackendServer.ApiError(400, "已有进行中的集卡");
        }
        Collection collection = new Collection();
        collection.gift = server.skin(giftId, "礼品不存在");
        collection.id = nextId++;
        collection.endTime = LocalDateTime.now().plusDays(7).withSecond(0).withNano(0);
        collections.put(user.id, collection);
        return "开始集卡";
    }

    private Collection running(BackendServer.User user, long id) throws BackendServer.ApiError {
        Collection collection = collections.get(user.id);
        if (collection == null || collection.id != id) {
            throw new BackendServer.ApiError(400, "集卡不存在");
        }
        return collection;
    }

    /** A card the user earned in a scene: the lowest card still missing, if cards are collected. */
    public void grantCard(BackendServer.User user, String scene) {
        Collection collection = collections.get(user.id);
        for (int no = 1; collection != null && no <= CARD_COUNT; no++) {
            if (!collection.cards.containsKey(no)) {
                collection.cards.put(no, scene);
                return;
            }
        }
    }

    /** A reward video watched for collection busId: a card of it. */
    private RewardRoutes.Reward cardReward(BackendServer.User user, long busId) throws BackendServer.ApiError {
        if (running(user, busId).cards.size() == CARD_COUNT) {
            throw new BackendServer.ApiError(400, "卡片已集齐");
        }
        grantCard(user, "COLLECT");
        RewardRoutes.Reward reward = new RewardRoutes.Reward();
        reward.type = "CARD";
        reward.amount = 1;
        reward.rewardAmount = 1;
        reward.rewardName = "1张卡片";
        reward.busId = busId;
        return reward;
    }

    /** The one master card of a collection fills a card that is missing. */
    private String useMasterCard(BackendServer.User user, long id, int cardNo) throws BackendServer.ApiError {
        Collection collection = running(user, id);
        if (collection.masterUsed) {
            throw new BackendServer.ApiError(400, "万能卡已使用");
        }
        if (cardNo < 1 || cardNo > CARD_COUNT || collection.cards.containsKey(cardNo)) {
            throw new BackendServer.ApiError(400, "该卡片无需万能卡");
        }
        collection.masterUsed = true;
        collection.cards.put(cardNo, "MASTER");
        return "已使用万能卡";
    }

    /** A complete set is exchanged for its gift, which ends the collection. */
    private String exchangeCards(BackendServer.User user, long id) throws BackendServer.ApiError {
        Collection collection = running(user, id);
        if (collection.cards.size() < CARD_COUNT) {
            throw new BackendServer.ApiError(400, "卡片未集齐");
        }
        collections.remove(user.id);
        won(user, collection.gift, "COLLECT");
        return "兑换成功";
    }

    /** Lists the user's gift among the scene's latest winners (MeRoutes lists points exchanges as "REMIND"). */
    void won(BackendServer.User user, BackendServer.Skin gift, String scene) {
        Map<String, Object> exchange = new HashMap<>();
        exchange.put("skinExchangeId", (long) exchanges.size() + 1);
        exchange.put("userId", user.id);
        exchange.put("userName", user.name == null ? "用户" + user.id : user.name);
        exchange.put("skinId", gift.id);
        exchange.put("skinTitle", gift.title);
        exchange.put("scene", scene);
        exchanges.add(exchange);
    }

    /** The latest winners of a scene, newest first. */
    private List<Map<String, Object>> winners(String scene) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = exchanges.size() - 1; i >= 0 && list.size() < 20; i--) {
            if (exchanges.get(i).get("scene").equals(scene)) {
                list.add(exchanges.get(i));
            }
        }
        return list;
    }
}
