// Stand-in for the app's REST backend (see BackendServer): the profile endpoints. An upload keeps the
// file's bytes and serves them under /download/; a user changes only their own name and avatar,
// which the user info then answers with; feedback is kept per user and listed newest first.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class ProfileRoutes {
    /** A feedback a user sent. */
    static final class Feedback {
        long id;
        long userId;
        String content;
        String qq;
        String type;
        String createTime;
    }

    private final List<Feedback> feedback = new CopyOnWriteArrayList<>();

    static void install(BackendServer server) {
        ProfileRoutes routes = new ProfileRoutes();
        server.route("/rest/oss/upload", false, (user, body, path) -> upload(server));
        server.route("/rest/user/update", false, (user, body, path) -> updateUser(user, body));
        server.route("/rest/feedback/add", false, (user, body, path) -> routes.add(user, body));
        server.route("/rest/feedback/page", false, (user, body, path) -> routes.page(user, body));
    }

    /** Keeps the multipart body's one file and answers with the URL it is served under. */
    private static String upload(BackendServer server) throws BackendServer.ApiError {
        byte[] raw = BackendServer.rawBody.get();
        // ISO-8859-1 keeps one char per byte, so the indexes found in the text are byte offsets.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int boundaryEnd = text.indexOf("\r\n");
        int start = boundaryEnd < 0 ? -1 : text.indexOf("\r\n\r\n", boundaryEnd);
        int end = start < 0 ? -1 : text.indexOf("\r\n" + text.substring(0, boundaryEnd), start + 4);
        if (!text.startsWith("--") || end <= start + 4) {
            throw new BackendServer.ApiError(400, "请选择要上传的文件");
        }
        String name = "upload-" + UUID.randomUUID().toString().replace("-", "");
        server.files.put(name, Arrays.copyOfRange(raw, start + 4, end));
        return "http://127.0.0.1:" + BackendServer.PORT + "/download/" + name;
    }

    private static String updateUser(BackendServer.User user, JsonObject body) throws BackendServer.ApiError {
        if (!body.has("id") || body.get("id").getAsLong() != user.id) {
            throw new BackendServer.ApiError(403, "只能修改自己的资料");
        }
        String name = BackendServer.text(body, "name");
        if (name != null && name.trim().isEmpty()) {
            throw new BackendServer.ApiError(400, "昵称不能为空");
        }
        if (name != null) {
            user.name = name.trim();
        }
        String avatar = BackendServer.text(body, "avatar");
        if (avatar != null) {
            user.avatar = avatar;
        }
        return "ok";
    }

    private String add(BackendServer.User user, JsonObject body) throws BackendServer.ApiError {
        String content = BackendServer.text(body, "content");
        String type = BackendServer.text(body, "type");
        if (content == null || content.trim().isEmpty()) {
            throw new BackendServer.ApiError(400, "反馈内容不能为空");
        }
        if (!"BUG".equals(type) && !"SUGGEST".equals(type)) {
            throw new BackendServer.ApiError(400, "反馈类型不正确");
        }
        Feedback sent = new Feedback();
        sent.id = feedback.size() + 1;
        sent.userId = user.id;
        sent.content = content.trim();
        sent.qq = BackendServer.text(body, "qq");
        sent.type = type;
        sent.createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        feedback.add(sent);
        return "ok";
    }

    /** The user's feedback, newest first, page curr of limit. */
    private Map<String, Object> page(BackendServer.User user, JsonObject body) {
        int curr = Math.max(1, body.has("curr") ? body.get("curr").getAsInt() : 1);
        int limit = Math.max(1, body.has("limit") ? body.get("limit").getAsInt() : 10);
        List<Feedback> mine = new ArrayList<>();
        for (int i = feedback.size() - 1; i >= 0; i--) {
            if (feedback.get(i).userId == user.id) {
                mine.add(feedback.get(i));
            }
        }
        Map<String, Object> page = new HashMap<>();
        page.put("list", mine.subList(Math.min(mine.size(), (curr - 1) * limit), Math.min(mine.size(), curr * limit)));
        page.put("total", mine.size());
        page.put("pages", (mine.size() + limit - 1) / limit);
        return page;
    }
}
