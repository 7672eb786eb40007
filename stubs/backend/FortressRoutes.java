// Stand-in for the backend's fortress (基地) endpoints: a build race per skin exchange, ranked by floors,
// whose top ten draw the skin's fragments and synthesize the skin. In-memory state per server.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FortressRoutes {
    private static final Map<BackendServer, FortressRoutes> BY_SERVER = new WeakHashMap<>();
    /** A round lasts a day; a user has this many builds in it and may use one sprint card. */
    public static long roundMillis = 24 * 3600 * 1000L;
    public static final int BUILDS_PER_ROUND = 5;
    /** Places that win the skin, and the fragment draws each of them gets (9 pieces × 4). */
    public static final int WINNING_PLACES = 10;
    public static final int PIECES = 9;
    public static final int PER_PIECE = 4;

    /** One user's (or rival's) place in a fortress. */
    public static final class Join {
        public long id;
        public long userId;
        public String userName;
        public int floor;
        public int canBuild = BUILDS_PER_ROUND;
        public boolean punched;
        /** ING while the round runs, RESSTIME once it ended, FORTSUC or FORTFINISH once settled. */
        public String status = "ING";
        public int draws;
        public Map<String, Object> result;
        public final List<Map<String, Object>> records = new ArrayList<>();
    }

    public static final class Fortress {
        public long id;
        public BackendServer.Skin skin;
        public long endAt;
        public final List<Join> joins = new ArrayList<>();
    }

    private final BackendServer server;
    private final Random random = new Random();
    private final AtomicLong nextId = new AtomicLong(1);
    public final Map<Long, Fortress> fortresses = new HashMap<>();
    /** Sprint cards held (card id → user id) and the pieces each user holds of each skin. */
    public final Map<Long, Long> cards = new HashMap<>();
    public final Map<String, int[]> pieces = new HashMap<>();

    private FortressRoutes(BackendServer server) {
        this.server = server;
    }

    public static FortressRoutes of(BackendServer server) {
        return BY_SERVER.get(server);
    }

    static void install(BackendServer server) {
        FortressRoutes fortress = new FortressRoutes(server);
        BY_SERVER.put(server, fortress);
        RewardRoutes.SCENES.put("FORTRESS", fortress::buildReward);
        server.route("/rest/exchange/fortress/", false, (user, body, path) -> fortress.main(user, fortress.find(path)));
        server.route("/rest/exchange/fortress_card/", false, (user, body, path) -> fortress.card(user, fortress.find(path)));
        server.route("/rest/exchange/fortress_punch", false, (user, body, path) -> fortress.punch(user, body));
        server.route("/rest/exchange/fortress_result/", false, (user, body, path) -> fortress.result(fortress.mine(user, fortress.find(path))));
        server.route("/rest/exchange/fortress_draw_result/", false, (user, body, path) -> {
            Join join = fortress.mine(user, fortress.find(path));
            Map<String, Object> answer = new HashMap<>();
            answer.put("fortressJoinId", join.id);
            answer.put("drawCount", join.draws);
            return answer;
        });
        server.route("/rest/exchange/fortress_draw/", false, (user, body, path) -> fortress.draw(user, fortress.find(path)));
        server.route("/rest/exchange/fortress_draw_record/", false, (user, body, path) -> {
            long joinId = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
            for (Fortress f : fortress.fortresses.values()) {
                for (Join join : f.joins) {
                    if (join.id == joinId && join.userId == user.id) {
                        return join.records;
                    }
                }
            }
            throw new BackendServer.ApiError(404, "记录不存在");
        });
        server.route("/rest/exchange/fortress_frag/", false, (user, body, path) -> {
            long skinId = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
            return fortress.frags(user, server.skin(skinId, "皮肤不存在"));
        });
        server.route("/rest/exchange/fortress_synth/", false, (user, body, path) -> {
            Fortress f = fortress.find(path);
            fortress.mine(user, f);
            int[] held = fortress.held(user.id, f.skin.id);
            for (int amount : held) {
                if (amount < PER_PIECE) {
                    throw new BackendServer.ApiError(400, "碎片不足，无法合成");
                }
            }
            for (int i = 0; i < held.length; i++) {
                held[i] -= PER_PIECE;
            }
            ShowOffRoutes.addExchange(user, f.skin, "PREPARE");
            return "合成成功，" + f.skin.title + "已放入兑换记录";
        });
    }

    /**
     * The user enters the race for a skin (what an exchange does): the skin's running fortress, or a
     * new one with eleven rivals already building. Answers the fortress id.
     */
    public synchronized long join(BackendServer.User user, long skinId) throws BackendServer.ApiError {
        Fortress open = null;
        for (Fortress f : fortresses.values()) {
            if (f.skin.id == skinId && System.currentTimeMillis() < f.endAt) {
                open = f;
            }
        }
        if (open == null) {
            open = new Fortress();
            open.id = nextId.getAndIncrement();
            open.skin = server.skin(skinId, "皮肤不存在");
            open.endAt = System.currentTimeMillis() + roundMillis;
            fortresses.put(open.id, open);
            for (int i = 1; i <= 11; i++) {
                add(open, 0, "玩家" + (char) ('A' + i - 1) + "号").floor = 10 * (12 - i) - 9;
            }
        }
        for (Join join : open.joins) {
            if (join.userId == user.id) {
                return open.id;
            }
        }
        add(open, user.id, user.name == null ? "用户" + user.id : user.name);
        return open.id;
    }

    /** The round of a fortress ends now. */
    public synchronized void endRound(long fortressId) {
        fortresses.get(fortressId).endAt = System.currentTimeMillis();
    }

    /** The user gets a sprint card (as a round's result or a lucky draw hands them out). */
    public synchronized long giveCard(long userId) {
        long id = nextId.getAndIncrement();
        cards.put(id, userId);
        return id;
    }

    /**
     * A build's reward (a reward video with the fortress join as busId): floors for the user's
     * join while the round runs and builds are left. Answers the floors added.
     */
    public synchronized int build(BackendServer.User user, long joinId) throws BackendServer.ApiError {
        for (Fortress f : fortresses.values()) {
            for (Join join : f.joins) {
                if (join.id == joinId && join.userId == user.id) {
                    if (ended(f) || join.canBuild <= 0) {
                        throw new BackendServer.ApiError(400, "本轮垒楼次数已用完");
                    }
                    int floors = 5 + random.nextInt(11);
                    join.canBuild--;
                    join.floor += floors;
                    return floors;
                }
            }
        }
        throw new BackendServer.ApiError(404, "基地不存在");
    }

    /** A build's reward video: its floors, shown as "垒楼中+N". */
    private RewardRoutes.Reward buildReward(BackendServer.User user, long joinId) throws BackendServer.ApiError {
        RewardRoutes.Reward reward = new RewardRoutes.Reward();
        reward.type = "FLOOR";
        reward.amount = reward.rewardAmount = build(user, joinId);
        reward.rewardName = "垒楼中+" + reward.amount;
        reward.busId = joinId;
        return reward;
    }

    private Join add(Fortress f, long userId, String name) {
        Join join = new Join();
        join.id = nextId.getAndIncrement();
        join.userId = userId;
        join.userName = name;
        f.joins.add(join);
        return join;
    }


    private synchronized Fortress find(String path) throws BackendServer.ApiError {
        Fortress f = fortresses.get(Long.parseLong(path.substring(path.lastIndexOf('/') + 1)));
        if (f == null) {
            throw new BackendServer.ApiError(404, "基地不存在");
        }
        return f;
    }

    private Join mine(BackendServer.User user, Fortress f) throws BackendServer.ApiError {
        for (Join join : f.joins) {
            if (join.userId == user.id) {
                return join;
            }
        }
        throw new BackendServer.ApiError(403, "未参与该基地");
    }

    private boolean ended(Fortress f) {
        return System.currentTimeMillis() >= f.endAt;
    }

    /** The joins by floors, highest first; once the round ended, unsettled joins await their result. */
    private List<Join> ranking(Fortress f) {
        List<Join> ranked = new ArrayList<>(f.joins);
        ranked.sort((a, b) -> b.floor - a.floor);
        if (ended(f)) {
            for (Join join : ranked) {
                if (join.status.equals("ING")) {
                    join.status = "RESSTIME";
                }
            }
        }
        return ranked;
    }

    private synchronized Map<String, Object> main(BackendServer.User user, Fortress f) throws BackendServer.ApiError {
        mine(user, f);
        List<Map<String, Object>> list = new ArrayList<>();
        List<Join> ranked = ranking(f);
        for (Join join : ranked) {
            Map<String, Object> row = new HashMap<>();
            row.put("ranking", list.size() + 1);
            row.put("userId", join.userId);
            row.put("userName", join.userName);
            row.put("ing", ended(f) ? 0 : 1);
            row.put("status", join.status);
            row.put("fortressJoinId", join.id);
            row.put("fortressFloor", join.floor);
            row.put("canBuild", ended(f) ? 0 : join.canBuild);
            list.add(row);
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("fortressId", f.id);
        answer.put("code", "F" + f.id);
        answer.put("skinId", f.skin.id);
        answer.put("skinTitle", f.skin.title);
        answer.put("status", ended(f) ? "END" : "ING");
        answer.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(f.endAt)));
        answer.put("joinList", list);
        return answer;
    }

    /** The sprint card the user may use in this round: none once one was used here. */
    private synchronized Map<String, Object> card(BackendServer.User user, Fortress f) throws BackendServer.ApiError {
        if (mine(user, f).punched || ended(f)) {
            return null;
        }
        for (Map.Entry<Long, Long> card : cards.entrySet()) {
            if (card.getValue() == user.id) {
                Map<String, Object> answer = new HashMap<>();
                answer.put("id", card.getKey());
                answer.put("userId", user.id);
                return answer;
            }
        }
        return null;
    }

    /** Uses a sprint card: 20 to 50 floors, once per round. */
    private synchronized Map<String, Object> punch(BackendServer.User user, JsonObject body) throws BackendServer.ApiError {
        long cardId = body.has("punchCardId") ? body.get("punchCardId").getAsLong() : 0;
        long joinId = body.has("fortressJoinId") ? body.get("fortressJoinId").getAsLong() : 0;
        if (!Long.valueOf(user.id).equals(cards.get(cardId))) {
            throw new BackendServer.ApiError(400, "没有可用的冲刺卡");
        }
        for (Fortress f : fortresses.values()) {
            for (Join join : f.joins) {
                if (join.id == joinId && join.userId == user.id) {
                    if (join.punched || ended(f)) {
                        throw new BackendServer.ApiError(400, "冲刺卡一场只能使用一次");
                    }
                    int floors = 20 + random.nextInt(31);
                    cards.remove(cardId);
                    join.punched = true;
                    join.floor += floors;
                    Map<String, Object> answer = new HashMap<>();
                    answer.put("punchCardId", cardId);
                    answer.put("floor", floors);
                    return answer;
                }
            }
        }
        throw new BackendServer.ApiError(404, "基地不存在");
    }

    /**
     * Settles the user's round once it ended: the top ten win the skin's fragment draws, the others
     * get their points back and a sprint card for the next round. Later calls answer the same.
     */
    private synchronized Map<String, Object> result(Join join) throws BackendServer.ApiError {
        if (join.result != null) {
            return join.result;
        }
        Fortress f = null;
        for (Fortress candidate : fortresses.values()) {
            if (candidate.joins.contains(join)) {
                f = candidate;
            }
        }
        if (!ended(f)) {
            throw new BackendServer.ApiError(400, "本轮尚未结束");
        }
        boolean won = ranking(f).indexOf(join) < WINNING_PLACES;
        List<Map<String, Object>> list = new ArrayList<>();
        if (won) {
            join.draws = PIECES * PER_PIECE;
            list.add(line("DRAW", join.draws));
        } else {
            for (BackendServer.User user : server.usersByUid.values()) {
                if (user.id == join.userId) {
                    user.point += f.skin.point;
                }
            }
            giveCard(join.userId);
            list.add(line("POINT", f.skin.point));
            list.add(line("PUNCH", 1));
        }
        join.status = won ? "FORTSUC" : "FORTFINISH";
        join.result = new HashMap<>();
        join.result.put("fortressId", f.id);
        join.result.put("status", won ? "SUCCESS" : "FAIL");
        join.result.put("resultList", list);
        return join.result;
    }

    private static Map<String, Object> line(String type, int amount) {
        Map<String, Object> line = new HashMap<>();
        line.put("type", type);
        line.put("amount", amount);
        return line;
    }

    private int[] held(long userId, long skinId) {
        return pieces.computeIfAbsent(userId + ":" + skinId, key -> new int[PIECES]);
    }

    /** One draw: a random piece among those the user still lacks. */
    private synchronized Map<String, Object> draw(BackendServer.User user, Fortress f) throws BackendServer.ApiError {
        Join join = mine(user, f);
        int[] held = held(user.id, f.skin.id);
        List<Integer> missing = new ArrayList<>();
        for (int i = 0; i < PIECES; i++) {
            if (held[i] < PER_PIECE) {
                missing.add(i);
            }
        }
        if (join.draws <= 0 || missing.isEmpty()) {
            throw new BackendServer.ApiError(400, "没有可用的抽取次数");
        }
        int fragNo = missing.get(random.nextInt(missing.size())) + 1;
        held[fragNo - 1]++;
        join.draws--;
        Map<String, Object> record = new HashMap<>();
        record.put("skinFragId", nextId.getAndIncrement());
        record.put("fragNo", fragNo);
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        join.records.add(0, record);
        Map<String, Object> answer = frags(user, f.skin);
        answer.put("fragNo", fragNo);
        answer.put("type", "FRAG");
        answer.put("amount", 1);
        answer.put("drawList", answer.remove("frags"));
        return answer;
    }

    /** The skin and the pieces of it the user holds. */
    private synchronized Map<String, Object> frags(BackendServer.User user, BackendServer.Skin skin) {
        int[] held = held(user.id, skin.id);
        List<Map<String, Object>> frags = new ArrayList<>();
        for (int i = 0; i < PIECES; i++) {
            Map<String, Object> frag = line("FRAG", held[i]);
            frag.put("fragNo", i + 1);
            frag.put("skinId", skin.id);
            frags.add(frag);
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("skinId", skin.id);
        answer.put("title", skin.title);
        answer.put("image", skin.image);
        answer.put("frags", frags);
        return answer;
    }
}
