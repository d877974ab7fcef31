// Part of the backend stand-in (see Backend): what the server keeps in memory, users with their tokens,
// SMS codes, passwords, profiles and what each user has collected, watched, liked, earned and ordered.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class State {

    /** A visitor (userType 0) or a registered user (userType 1); the public fields are UserInfoBean's. */
    public static final class User {
        public int id;
        public String userName;
        public String nickName;
        public int userType;
        public int isVip;
        public int vipExpire;
        public String balance = "0.00";
        public int goldBalance;
        public String phonenumber = "";
        public String avatar = "";
        public String sex = "";
        public String birthday = "";
        public String region = "";
        public String recommend = "";
        public String parentRecommend = "";
        public boolean isBindAli;
        /** Whether the one unbinding of the Alipay account is still left. */
        public boolean isUnBindAli = true;
        public String createTime = now();
        public transient String password;
        /** The 6-digit command that lets an account-and-password user reset the password. */
        public transient String command;
        public transient String wxId;
        public transient String deviceId = "";
        public final transient Set<Integer> collections = new LinkedHashSet<>();
        public final transient Set<Integer> likes = new LinkedHashSet<>();
        public final transient List<Integer> history = new ArrayList<>();
        public final transient List<String> signDays = new ArrayList<>();
        /** Per title: the episode last watched, and the episode indexes unlocked by ads. */
        public final transient Map<Integer, String> lastEpisodes = new HashMap<>();
        public final transient Map<Integer, Set<Integer>> unlocked = new HashMap<>();
        public final transient List<String> adsWatched = new ArrayList<>();
        public final transient Set<String> tasksDone = new LinkedHashSet<>();
        public final transient List<JsonObject> withdrawals = new ArrayList<>();
        /** VIP orders stay unpaid unless a test's own call to the billing stand-in pays them. */
        public final transient List<JsonObject> vipOrders = new ArrayList<>();
        /**
         * Paid episode unlocks as lockOrderPage lists them (ChargeListBack's shortName, shortSubIndex, isAllUnlock, payAmount,
         * payMethod, createTime). The app never buys one (buyEpisode has no caller; ad unlocks are not paid), so only a test adds them.
         */
        public final transient List<JsonObject> lockOrders = new ArrayList<>();
        /** Every change of coins (type 1) or cash (type 2), newest first, as fundPage lists them. */
        public final transient List<JsonObject> funds = new ArrayList<>();
        /** Seconds watched per day and title type ("2024-05-01:S1"), as the history calls report them. */
        public final transient Map<String, Integer> watchSeconds = new HashMap<>();
        public transient long boxReadyAt;
        public transient boolean againCoinOffered;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, User> visitorsByDevice = new HashMap<>();
    /** The last SMS code sent to each phone number: read by tests, never shown by the app. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Long> smsCodeSentAt = new ConcurrentHashMap<>();
    /** WeChat authorization codes not yet exchanged, with the WeChat user (openid) each stands for. */
    public final Map<String, String> wxCodes = new ConcurrentHashMap<>();
    /** Alipay auth codes not yet exchanged, with the Alipay user each stands for. */
    public final Map<String, String> aliCodes = new ConcurrentHashMap<>();
    /** Uploaded files by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Feedback and cooperation messages as sent, each with the id of the user who sent it. */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final List<JsonObject> cooperations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    public User newUser(int userType) {
        User user = new User();
        user.id = nextId++;
        user.userType = userType;
        user.userName = "u" + user.id;
        user.nickName = (userType == 0 ? "游客" : "用户") + user.id;
        users.put(user.id, user);
        return user;
    }

    /** A new token for the user; the user's earlier tokens stop working. */
    public String issueToken(User user) {
        tokens.values().removeIf(owner -> owner == user);
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        return token;
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsCodeSentAt.put(phone, System.currentTimeMillis());
        return code;
    }

    /** The stand-in's clock: a day is this clock's calendar day. Tests may set it and put it back. */
    public static Clock clock = Clock.systemDefaultZone();

    /** What WeChat hands the app when its user agrees to log in: a one-time code for the openid. */
    public String wxAuthorize(String openId) {
        String code = Long.toHexString(random.nextLong());
        wxCodes.put(code, openId);
        return code;
    }

    /** What Alipay hands the app when its user agrees to bind: a one-time auth code for the Alipay user. */
    public String aliAuthorize(String aliUserId) {
        String code = Long.toHexString(random.nextLong());
        aliCodes.put(code, aliUserId);
        return code;
    }

    /** A registered user whose field equals value, or null. */
    public User find(Function<User, String> field, String value) {
        for (User user : users.values()) {
            if (user.userType != 0 && value.equals(field.apply(user))) {
                return user;
            }
        }
        return null;
    }

    public static String today() {
        return LocalDate.now(clock).toString();
    }

    public static String now() {
        return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
