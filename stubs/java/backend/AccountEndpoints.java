// Part of the backend stand-in (see Backend): accounts and the library. Sign-in by SMS code, account and
// password, WeChat and one-tap; registration, password reset, phone binding, log out and account deletion;
// the profile and avatar upload; collections, history and likes.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

final class AccountEndpoints {

    /** How long an SMS code may be used after it was sent. */
    static final long SMS_CODE_LIFE_MILLIS = 5 * 60 * 1000;
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private AccountEndpoints() {
    }

    static void register(Backend b) {
        // sign-in
        b.route("auth/code", c -> sendCode(b, c));
        b.route("auth/phoneLogin", c -> phoneLogin(b, c));
        b.route("login", c -> login(b, c));
        b.route("v1/app/user/register", c -> registerAccount(b, c));
        b.route("v1/app/user/resetPassword", c -> resetPassword(b, c));
        b.route("auth/getWithFusionAuthToken", c -> fusionToken(b));
        b.route("auth/verifyWithFusionAuthToken", c -> {
            throw new Backend.ApiError(Backend.FAILED, "一键登录验证失败");
        });
        b.route("auth/wxlogin", c -> wxLogin(b, c));
        b.route("auth/bingPhone", c -> bindPhone(b, c));
        b.route("auth/logOut", c -> logOut(b, c));
        b.route("logOutUser", c -> deleteUser(b, c));
        // profile
        b.route("v1/app/user/updateInfo", c -> updateInfo(c));
        b.route("file/upload", c -> upload(b, c));
        // library
        b.route("v1/app/play/collectMovie", c -> collect(b, c));
        b.route("v1/app/collect/page", c -> page(b, c, c.user().collections));
        b.route("v1/app/history/page", c -> page(b, c, c.user().history));
        b.route("v1/app/thumbsUp/page", c -> page(b, c, c.user().likes));
        b.route("v1/app/collect/del", c -> c.user().collections.removeAll(ids(c)));
        b.route("v1/app/history/del", c -> c.user().history.removeAll(ids(c)));
        b.route("v1/app/thumbsUp/del", c -> c.user().likes.removeAll(ids(c)));
    }

    static Object sendCode(Backend b, Backend.Call c) {
        String phone = c.param("phone");
        if (!PHONE.matcher(phone).matches()) {
            throw new Backend.ApiError(Backend.FAILED, "请输入正确的手机号");
        }
        b.state.newSmsCode(phone);
        return null;
    }

    /** Spends the phone's SMS code if it is the one sent last and still fresh. */
    static void checkCode(Backend b, String phone, String code) {
        Long sentAt = b.state.smsCodeSentAt.get(phone);
        if (code.isEmpty() || !code.equals(b.state.smsCodes.get(phone))) {
            throw new Backend.ApiError(Backend.BAD_CODE, "验证码错误");
        }
        if (System.currentTimeMillis() - sentAt > SMS_CODE_LIFE_MILLIS) {
            throw new Backend.ApiError(Backend.BAD_CODE, "验证码已过期，请重新获取");
        }
        b.state.smsCodes.remove(phone);
    }

    static State.User newMember(Backend b, Backend.Call c) {
        State.User user = b.state.newUser(1);
        // The header carries the inviter's code; the member's own code is its id.
        user.parentRecommend = c.header("recommend");
        user.recommend = String.valueOf(user.id);
        user.deviceId = c.header("deviceId");
        return user;
    }

    /** Logs in with an SMS code; a phone seen for the first time gets a new account. */
    static Object phoneLogin(Backend b, Backend.Call c) {
        String phone = c.param("phone");
        checkCode(b, phone, c.param("code"));
        State.User user = b.state.find(u -> u.phonenumber, phone);
        if (user == null) {
            user = newMember(b, c);
            user.phonenumber = phone;
        }
        return b.state.issueToken(user);
    }

    static Object login(Backend b, Backend.Call c) {
        String name = c.param("userName");
        State.User user = b.state.find(u -> u.userName, name);
        if (user == null) {
            user = b.state.find(u -> u.phonenumber, name);
        }
        if (user == null || user.password == null || !user.password.equals(c.param("password"))) {
            throw new Backend.ApiError(Backend.FAILED, "账号或密码错误");
        }
        return b.state.issueToken(user);
    }

    static Object registerAccount(Backend b, Backend.Call c) {
        String name = c.param("userName");
        if (name.isEmpty() || c.param("password").length() < 6 || c.param("command").length() != 6) {
            throw new Backend.ApiError(Backend.FAILED, "请填写账号、至少6位的密码和6位数字口令");
        }
        if (b.state.find(u -> u.userName, name) != null || b.state.find(u -> u.phonenumber, name) != null) {
            throw new Backend.ApiError(Backend.FAILED, "该账号已被注册");
        }
        State.User user = newMember(b, c);
        user.userName = name;
        user.password = c.param("password");
        user.command = c.param("command");
        return user.userName;
    }

    static Object resetPassword(Backend b, Backend.Call c) {
        State.User user = b.state.find(u -> u.userName, c.param("userName"));
        if (user == null || user.command == null || !user.command.equals(c.param("command"))) {
            throw new Backend.ApiError(Backend.FAILED, "账号或密码口令错误");
        }
        if (c.param("password").length() < 6) {
            throw new Backend.ApiError(Backend.FAILED, "密码长度至少为6位");
        }
        user.password = c.param("password");
        b.state.tokens.values().removeIf(owner -> owner == user);
        return null;
    }

    /** The token the fusion-auth SDK starts with (TokenBack). */
    static Object fusionToken(Backend b) {
        JsonObject token = new JsonObject();
        token.addProperty("Code", "OK");
        token.addProperty("Success", true);
        token.addProperty("Model", b.state.issueToken(b.state.newUser(0)));
        return token;
    }

    /** Exchanges a WeChat code for a token; a WeChat user seen for the first time gets a new account. */
    static Object wxLogin(Backend b, Backend.Call c) {
        String openId = b.state.wxCodes.remove(c.param("code"));
        if (openId == null) {
            throw new Backend.ApiError(Backend.FAILED, "微信授权失败");
        }
        State.User user = b.state.find(u -> u.wxId, openId);
        if (user == null) {
            user = newMember(b, c);
            user.wxId = openId;
            user.nickName = "微信用户" + user.id;
        }
        return b.state.issueToken(user);
    }

    static Object bindPhone(Backend b, Backend.Call c) {
        State.User user = c.user();
        String phone = c.param("phone");
        checkCode(b, phone, c.param("code"));
        State.User owner = b.state.find(u -> u.phonenumber, phone);
        if (owner != null && owner != user) {
            throw new Backend.ApiError(Backend.FAILED, "该手机号已绑定其他账号");
        }
        user.phonenumber = phone;
        return null;
    }

    static Object logOut(Backend b, Backend.Call c) {
        c.user();
        b.state.tokens.remove(c.header("token"));
        return null;
    }

    static Object deleteUser(Backend b, Backend.Call c) {
        State.User user = c.user();
        if (user.userType == 0) {
            throw new Backend.ApiError(Backend.FAILED, "游客无法注销");
        }
        b.state.tokens.values().removeIf(owner -> owner == user);
        b.state.users.remove(user.id);
        return null;
    }

    static Object updateInfo(Backend.Call c) {
        State.User user = c.user();
        JsonObject info = c.body.getAsJsonObject();
        for (String field : new String[]{"nickName", "sex", "avatar", "birthday"}) {
            JsonElement value = info.get(field);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            switch (field) {
                case "nickName": user.nickName = value.getAsString(); break;
                case "sex": user.sex = value.getAsString(); break;
                case "avatar": user.avatar = value.getAsString(); break;
                default: user.birthday = value.getAsString();
            }
        }
        return null;
    }

    /** Keeps the multipart "file" part and answers its URL in msg, where the app reads it. */
    static Object upload(Backend b, Backend.Call c) {
        String type = c.header("Content-Type");
        byte[] boundary = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.UTF_8);
        String text = new String(c.raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
        if (start < 4 || end < 0 || !text.substring(0, start).contains("name=\"file\"")) {
            throw new Backend.ApiError(Backend.FAILED, "没有上传文件");
        }
        String name = System.nanoTime() + "-" + text.substring(0, start).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
        byte[] file = new byte[end - start];
        System.arraycopy(c.raw, start, file, 0, file.length);
        b.state.files.put(name, file);
        String url = "http://" + c.header("Host") + "/files/" + name;
        return new Backend.Reply(url, url);
    }

    static Object collect(Backend b, Backend.Call c) {
        State.User user = c.user();
        int id = c.intParam("id", 0);
        if (title(b, id) == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "作品不存在");
        }
        // action: 0 removes, 1 adds (CollectRequestBean, as requestCollect's doc gives).
        int action = c.intParam("action", 1);
        if (action == 1) {
            user.collections.add(id);
        } else if (action == 0) {
            user.collections.remove(id);
        } else {
            throw new Backend.ApiError(Backend.FAILED, "参数错误");
        }
        return null;
    }

    static JsonObject title(Backend b, int id) {
        for (JsonObject title : b.titles()) {
            if (title.get("id").getAsInt() == id) {
                return title;
            }
        }
        return null;
    }

    /**
     * The titles of ids of the type named by the condition, latest first, as VideoBack pages: the history
     * list keeps the latest first, the sets keep the order things were added in. History items carry the
     * episode last watched.
     */
    static Object page(Backend b, Backend.Call c, Collection<Integer> ids) {
        List<Integer> latestFirst = new ArrayList<>(ids);
        if (!(ids instanceof List)) {
            Collections.reverse(latestFirst);
        }
        List<JsonObject> titles = new ArrayList<>();
        for (int id : new LinkedHashSet<>(latestFirst)) {
            JsonObject title = title(b, id);
            String episode = c.user().lastEpisodes.get(id);
            if (title != null && ids instanceof List && episode != null) {
                title = title.deepCopy();
                title.addProperty("historyEpisode", episode);
            }
            if (title != null) {
                titles.add(title);
            }
        }
        return Backend.page(Backend.where(titles, "typeId", c.param("condition")), c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    static List<Integer> ids(Backend.Call c) {
        List<Integer> ids = new ArrayList<>();
        c.body.getAsJsonArray().forEach(id -> ids.add(id.getAsInt()));
        return ids;
    }
}
