// Stand-in for the app's REST backend, its lucky wheel and zero-yuan draw: the wheel's prizes and
// draws, the day's draw sessions with their gifts and the users who joined each, and the winners
// drawn when a session ends (the marquee's "LUCKY" list). State lives in memory, per server.
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LuckyRoutes {
    /** A prize on the wheel: what it grants (points or activation) and its weight in the draw. */
    public static final class Prize {
        public long id;
        public String title;
        public String kind;
        public int amount;
        public int weight;
    }

    /** A gift of a session; joinedBy holds the users in its draw. */
    public static final class LuckyGift {
        public long luckyGiftId;
        long giftId;
        public String title;
        int wish;
        public final Set<Long> joinedBy = ConcurrentHashMap.newKeySet();
    }

    /** A draw session: it runs from its start to its end (minutes from the server's start). */
    public static final class Session {
        long id;
        LocalDateTime start;
        LocalDateTime end;
        public final List<LuckyGift> gifts = new ArrayList<>();
        boolean settled;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Map<BackendServer, LuckyRoutes> BY_SERVER = new ConcurrentHashMap<>();

    final BackendServer server;
    public final List<Prize> prizes = new CopyOnWriteArrayList<>();
    public final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** The drawn winners, newest first. */
    public final List<Map<String, Object>> winners = new CopyOnWriteArrayList<>();
    public Random random = new Random();

    private LuckyRoutes(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        LuckyRoutes lucky = new LuckyRoutes(server);
        BY_SERVER.put(server, lucky);
        lucky.seed();
        RewardRoutes.SCENES.put("DRAW", (user, busId) -> RewardRoutes.give(user, "DRAW", 1, busId));
        RewardRoutes.SCENES.put("LUCKY", lucky::join);
        server.route("/rest/draw/list", false, (user, body, path) -> lucky.prizeList());
        server.route("/rest/draw/take", false, (user, body, path) -> lucky.take(user));
        server.route("/rest/lucky/list", false, (user, body, path) -> lucky.sessionList(user));
        // The marquees' winners (installed after the route files that list other scenes): "LUCKY" are these.
        BackendServer.Handler others = server.handler("/rest/skin/ex_list");
        server.route("/rest/skin/ex_list", false, (user, body, path) ->
                "LUCKY".equals(BackendServer.text(body, "scene")) || others == null ? lucky.winners : others.handle(user, body, path));
    }

    public static LuckyRoutes of(BackendServer server) {
        return BY_SERVER.get(server);
    }

    private void seed() {
        String[] wheel = {"10积分:POINT:10:30", "活跃度+5:ACTIVATION:5:25", "50积分:POINT:50:15", "活跃度+10:ACTIVATION:10:12",
                "100积分:POINT:100:8", "活跃度+20:ACTIVATION:20:6", "500积分:POINT:500:3", "1000积分:POINT:1000:1"};
        for (String entry : wheel) {
            String[] fields = entry.split(":");
            Prize prize = new Prize();
            prize.id = prizes.size() + 1;
            prize.title = fields[0];
            prize.kind = fields[1];
            prize.amount = Integer.parseInt(fields[2]);
            prize.weight = Integer.parseInt(fields[3]);
            prizes.add(prize);
        }
        // The day's three sessions: one ended an hour ago, one running for two more hours, one after it.
        setSessions(-300, -60, -60, 120, 120, 360);
        for (long player = 20001; player <= 20004; player++) {
            sessions.get(0).gifts.get((int) player % 2).joinedBy.add(player);
        }
        settle();
    }

    /** Draws the winners of each ended session once: wish users among those who joined each gift. */
    synchronized void settle() {
        for (Session session : sessions) {
            if (session.settled || LocalDateTime.now().isBefore(session.end)) {
                continue;
            }
            session.settled = true;
            for (LuckyGift gift : session.gifts) {
                List<Long> joined = new ArrayList<>(gift.joinedBy);
                Collections.shuffle(joined, random);
                for (Long userId : joined.subList(0, Math.min(gift.wish, joined.size()))) {
                    Map<String, Object> winner = new HashMap<>();
                    winner.put("skinExchangeId", gift.luckyGiftId);
                    winner.put("userId", userId);
                    winner.put("userName", nameOf(userId));
                    winner.put("skinId", gift.giftId);
                    winner.put("skinTitle", gift.title);
                    winner.put("scene", "LUCKY");
                    winners.add(0, winner);
                }
            }
        }
    }

    private String nameOf(long userId) {
        for (BackendServer.User user : server.usersByUid.values()) {
            if (user.id == userId && user.name != null) {
                return user.name;
            }
        }
        return "玩家" + userId;
    }

    /** Replaces the sessions: each pair is a start and an end in minutes from now; each gets two skins. */
    public void setSessions(int... minutes) {
        sessions.clear();
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i + 1 < minutes.length; i += 2) {
            Session session = new Session();
            session.id = sessions.size() + 1;
            session.start = now.plusMinutes(minutes[i]);
            session.end = now.plusMinutes(minutes[i + 1]);
            for (int k = 0; k < 2; k++) {
                BackendServer.Skin skin = server.skins.get((sessions.size() * 2 + k) % server.skins.size());
                LuckyGift gift = new LuckyGift();
                gift.luckyGiftId = session.id * 100 + k + 1;
                gift.giftId = skin.id;
                gift.title = skin.title;
                gift.wish = 1;
                session.gifts.add(gift);
            }
            sessions.add(session);
        }
    }

    private List<Map<String, Object>> prizeList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Prize prize : prizes) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", prize.id);
            item.put("title", prize.title);
            item.put("orderNum", list.size() + 1);
            list.add(item);
        }
        return list;
    }

    /** Spends one of the user's draws and grants a prize picked by weight. */
    private Map<String, Object> take(BackendServer.User user) throws BackendServer.ApiError {
        synchronized (user) {
            if (user.drawTimes <= 0) {
                throw new BackendServer.ApiError(400, "抽奖次数不足，请增加次数");
            }
            int total = 0;
            for (Prize prize : prizes) {
                total += prize.weight;
            }
            int pick = random.nextInt(total);
            Prize won = prizes.get(0);
            for (Prize prize : prizes) {
                pick -= prize.weight;
                if (pick < 0) {
                    won = prize;
                    break;
                }
            }
            user.drawTimes--;
            user.drawsToday++;
            if (won.kind.equals("POINT")) {
                user.point += won.amount;
            } else {
                user.activation += won.amount;
            }
            Map<String, Object> result = new HashMap<>();
            result.put("id", won.id);
            result.put("title", won.title);
            result.put("orderNum", prizes.indexOf(won) + 1);
            return result;
        }
    }

    private List<Map<String, Object>> sessionList(BackendServer.User user) {
        settle();
        LocalDateTime now = LocalDateTime.now();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Session session : sessions) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", session.id);
            item.put("outTime", TIME.format(session.end));
            item.put("status", now.isBefore(session.start) ? "WAIT" : now.isBefore(session.end) ? "RUNNING" : "END");
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (LuckyGift gift : session.gifts) {
                Map<String, Object> g = new HashMap<>();
                g.put("luckyGiftId", gift.luckyGiftId);
                g.put("giftId", gift.giftId);
                g.put("title", gift.title);
                g.put("wish", gift.wish);
                g.put("partNum", gift.joinedBy.size());
                g.put("joinNum", gift.joinedBy.contains(user.id) ? 1 : 0);
                g.put("orderNum", gifts.size() + 1);
                gifts.add(g);
            }
            item.put("gifts", gifts);
            list.add(item);
        }
        return list;
    }

    /** A reward video for a zero-yuan gift was watched: the user joins that gift's draw while its session runs. */
    RewardRoutes.Reward join(BackendServer.User user, long luckyGiftId) throws BackendServer.ApiError {
        LocalDateTime now = LocalDateTime.now();
        for (Session session : sessions) {
            for (LuckyGift gift : session.gifts) {
                if (gift.luckyGiftId == luckyGiftId) {
                    if (now.isBefore(session.start) || !now.isBefore(session.end)) {
                        throw new BackendServer.ApiError(400, "本场不在抽奖时间");
                    }
                    gift.joinedBy.add(user.id);
                    RewardRoutes.Reward reward = RewardRoutes.give(user, "LUCKY", 1, luckyGiftId);
                    reward.rewardName = "参与" + gift.title + "抽奖";
                    return reward;
                }
            }
        }
        throw new BackendServer.ApiError(404, "奖品不存在");
    }
}
