// Stand-in for the show-off (晒单) part of the app's backend: the users' skin exchanges a post is
// made from, and the posts. State lives here, in memory, and starts empty with each server.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ShowOffRoutes {
    /** A user's exchange of a skin, in the shape of the app's exchange record. */
    public static final class Exchange {
        public long id;
        public long userId;
        public long skinId;
        public String title;
        public String image;
        public int point;
        /** SUCCESS once the skin was handed over; only then can a post be made from it. */
        public String status;
        /** 1 once a post was made from it. */
        public int post;
        public String exTime;
        /** The order number, the scene it was made in, its fortress, and where the skin ships (MeRoutes). */
        public String code;
        public String scene = "POINT";
        public long fortressId;
        public String fortressCode;
        public String contactType;
        public String contact;
        public String clientRemark;
        public String gameKey;
        public String platform;
        public String systems;
    }

    /** One show-off post, in the shape of the app's OrdersModel. */
    public static final class Post {
        public long id;
        public long userId;
        public long skinExchangeId;
        public String name;
        public String avatar;
        public String image;
        public String content;
        public String createTime;
    }

    /** Every user's exchanges and every post, oldest first. */
    public static final List<Exchange> exchanges = new CopyOnWriteArrayList<>();
    public static final List<Post> posts = new CopyOnWriteArrayList<>();
    private static final AtomicLong nextId = new AtomicLong(1);

    private ShowOffRoutes() {
    }

    static void install(BackendServer server) {
        exchanges.clear();
        posts.clear();
        // The user's exchanges, newest first, filtered by status and post flag when the body has them.
        server.route("/rest/user/skin_exchange", false, (user, body, path) -> {
            String status = BackendServer.text(body, "status");
            List<Exchange> found = new ArrayList<>();
            for (Exchange exchange : exchanges) {
                if (exchange.userId == user.id && (status == null || status.equals(exchange.status))
                        && (!body.has("post") || body.get("post").getAsInt() == exchange.post)) {
                    found.add(0, exchange);
                }
            }
            return page(found, body);
        });
        // Everyone's posts, newest first.
        server.route("/rest/user_post/page", false, (user, body, path) -> {
            List<Post> newest = new ArrayList<>(posts);
            Collections.reverse(newest);
            return page(newest, body);
        });
        server.route("/rest/user_post/add", false, (user, body, path) -> {
            String content = BackendServer.text(body, "content");
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.ApiError(400, "请输入晒单内容");
            }
            long exchangeId = body.has("skinExchangeId") ? body.get("skinExchangeId").getAsLong() : 0;
            for (Exchange exchange : exchanges) {
                if (exchange.id == exchangeId && exchange.userId == user.id && "SUCCESS".equals(exchange.status) && exchange.post == 0) {
                    return String.valueOf(addPost(user, exchange, content.trim()).id);
                }
            }
            throw new BackendServer.ApiError(400, "该兑换不能晒单");
        });
    }

    /** Records the user's exchange of the skin with the given status (tests and the exchange form add theirs here). */
    public static Exchange addExchange(BackendServer.User user, BackendServer.Skin skin, String status) {
        Exchange exchange = new Exchange();
        exchange.id = nextId.getAndIncrement();
        exchange.userId = user.id;
        exchange.skinId = skin.id;
        exchange.title = skin.title;
        exchange.image = skin.image;
        exchange.point = skin.point;
        exchange.status = status;
        exchange.exTime = now();
        exchanges.add(exchange);
        return exchange;
    }

    /** Posts the text about the user's exchange, which then counts as posted. */
    public static Post addPost(BackendServer.User user, Exchange exchange, String content) {
        Post post = new Post();
        post.id = nextId.getAndIncrement();
        post.userId = user.id;
        post.skinExchangeId = exchange.id;
        post.name = user.name != null ? user.name : "用户" + user.id;
        post.avatar = user.avatar;
        post.image = exchange.image;
        post.content = content;
        post.createTime = now();
        posts.add(post);
        exchange.post = 1;
        return post;
    }

    private static Map<String, Object> page(List<?> items, JsonObject body) {
        int curr = Math.max(1, body.has("curr") ? body.get("curr").getAsInt() : 1);
        int limit = Math.max(1, body.has("limit") ? body.get("limit").getAsInt() : 10);
        Map<String, Object> page = new HashMap<>();
        page.put("list", items.subList(Math.min(items.size(), (curr - 1) * limit), Math.min(items.size(), curr * limit)));
        page.put("total", items.size());
        page.put("pages", (items.size() + limit - 1) / limit);
        return page;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
