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
        public String createTime = now();
        public transient String password;
        public transient String deviceId = "";
        public final transient Set<Integer> collections = new LinkedHashSet<>();
        public final transient Set<Integer> likes = new LinkedHashSet<>();
        public final transient List<Integer> history = new ArrayList<>();
        public final transient List<String> signDays = new ArrayList<>();
        public final transient Set<String> tasksDone = new LinkedHashSet<>();
        public final transient List<JsonObject> withdrawals = new ArrayList<>();
        /** VIP orders stay unpaid unless a test's own call to the billing stand-in pays them. */
        public final transient List<JsonObject> vipOrders = new ArrayList<>();
        /** Every change of coins (type 1) or cash (type 2), newest first, as fundPage lists them. */
        public final transient List<JsonObject> funds = new ArrayList<>();
        public transient long boxReadyAt;
        public transient boolean againCoinOffered;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, User> visitorsByDevice = new HashMap<>();
    /** The last SMS code sent to each phone number: read by tests, never shown by the app. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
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
        return code;
    }

    /** The stand-in's clock: a day is this clock's calendar day. Tests may set it and put it back. */
    public static Clock clock = Clock.systemDefaultZone();

    public static String today() {
        return LocalDate.now(clock).toString();
    }

    public static String now() {
        return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
