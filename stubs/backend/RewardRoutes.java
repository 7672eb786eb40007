// Stand-in for the app backend's reward part: the result of a watched reward video (postAdResult)
// grants what its scene gives, and the daily sign-in (postSignList, getSignInfo) is such a scene.
// Every grant is recorded per user.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardRoutes {
    /** What a verified reward video of one scene gives the user for busId; refuses with ApiError. */
    public interface Grant {
        Reward grant(BackendServer.User user, long busId) throws BackendServer.ApiError;
    }

    /** A grant: the app reads type, amount, rewardName, rewardAmount and busId (AdsResultModel). */
    public static final class Reward {
        public String type;
        public int amount;
        public int rewardAmount;
        public String rewardName;
        public long busId;
        public String scene;
        /** The video's key that paid it. */
        public String adKey;
    }

    /** A day's sign-in gift (UserSignGift) and the points it gives. */
    public static final class SignGift {
        public long id;
        public int orderNum;
        public String title;
        public String image;
        public int point;
    }

    /**
     * Grants by the scene name the app sends (app.util.NameTables.sceneName). An area adds its
     * own scene with one line in its install: RewardRoutes.SCENES.put("NAME", (user, busId) -> ...).
     */
    public static final Map<String, Grant> SCENES = new ConcurrentHashMap<>();
    /** Every grant made to a user, oldest first. */
    public static final Map<BackendServer.User, List<Reward>> GRANTED = new ConcurrentHashMap<>();
    public static final List<SignGift> SIGN_GIFTS = new ArrayList<>();
    /** Days signed in the current round of gifts, and the last day signed. */
    static final Map<BackendServer.User, Integer> signDays = new ConcurrentHashMap<>();
    static final Map<BackendServer.User, LocalDate> lastSigned = new ConcurrentHashMap<>();

    static {
        int[] points = {100, 150, 200, 250, 300, 400, 600};
        for (int day = 1; day <= points.length; day++) {
            SignGift gift = new SignGift();
            gift.id = day;
            gift.orderNum = day;
            gift.point = points[day - 1];
            gift.title = gift.point + "积分";
            SIGN_GIFTS.add(gift);
        }
    }

    private RewardRoutes() {
    }

    static void install(BackendServer server) {
        SCENES.put("POINT", (user, busId) -> give(user, "POINT", server.rewardPoints, busId));
        SCENES.put("SIGN", (user, busId) -> sign(user));
        server.route("/rest/ad/result", false, (user, body, path) -> {
            // A key is issued per video by /rest/ad/info and pays out once, to its own user.
            String key = BackendServer.text(body, "adKey");
            if (key == null || server.rewardKeys.remove(key) != user) {
                throw new BackendServer.ApiError(400, "广告奖励无效");
            }
            String scene = BackendServer.text(body, "scene");
            Grant grant = SCENES.get(scene);
            if (grant == null) {
                throw new BackendServer.ApiError(400, "不支持的奖励场景");
            }
            Reward reward = grant.grant(user, body.has("busId") ? body.get("busId").getAsLong() : 0);
            reward.scene = scene;
            reward.adKey = key;
            user.viewsToday++;
            GRANTED.computeIfAbsent(user, u -> Collections.synchronizedList(new ArrayList<>())).add(reward);
            return reward;
        });
        server.route("/rest/sign/list", false, (user, body, path) -> SIGN_GIFTS);
        server.route("/rest/sign/info", false, (user, body, path) -> {
            boolean signedToday = LocalDate.now().equals(lastSigned.get(user));
            int days = signDays.getOrDefault(user, 0);
            Map<String, Object> info = new HashMap<>();
            info.put("sign", signedToday ? 1 : 0);
            // A finished round starts over the next day.
            info.put("signDay", !signedToday && days >= SIGN_GIFTS.size() ? 0 : days);
            return info;
        });
    }

    /** Gives the user amount of type (POINT points, DRAW draw times, ACTIVATION activation). */
    public static Reward give(BackendServer.User user, String type, int amount, long busId) {
        if (type.equals("POINT")) {
            user.point += amount;
        } else if (type.equals("DRAW")) {
            user.drawTimes += amount;
        } else if (type.equals("ACTIVATION")) {
            user.activation += amount;
        }
        Reward reward = new Reward();
        reward.type = type;
        reward.amount = amount;
        reward.rewardAmount = amount;
        reward.rewardName = amount + (type.equals("POINT") ? "积分" : type.equals("DRAW") ? "次抽奖" : "活跃度");
        reward.busId = busId;
        return reward;
    }

    /** Today's sign-in: once a day, the next day's gift of the round. */
    private static Reward sign(BackendServer.User user) throws BackendServer.ApiError {
        LocalDate today = LocalDate.now();
        if (today.equals(lastSigned.get(user))) {
            throw new BackendServer.ApiError(400, "今日已签到");
        }
        int day = signDays.getOrDefault(user, 0) % SIGN_GIFTS.size();
        SignGift gift = SIGN_GIFTS.get(day);
        signDays.put(user, day + 1);
        lastSigned.put(user, today);
        Reward reward = give(user, "POINT", gift.point, gift.id);
        reward.rewardName = gift.title;
        return reward;
    }
}
