// Part of the backend stand-in (see Backend): coins, cash and VIP. The welfare tasks of the data file with
// each user's progress (sign-in days on the stand-in's calendar, meals by the hour, reward ads, the treasure
// box, the minutes watched that the history calls report), the ledger of coins and cash, withdrawals checked
// against the balance, the Alipay binding and the config's minimum, and VIP orders that only a payment reported
// by the billing stand-in marks paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CoinsEndpoints {

    private CoinsEndpoints() {
    }

    static void register(Backend b) {
        b.route("v1/app/welfare/list", c -> welfareList(b, c.user()));
        b.route("v1/app/welfare/sign", c -> sign(b, c));
        b.route("v1/app/welfare/repairSign", c -> repairSign(b, c));
        b.route("v1/app/welfare/newUser", c -> newUser(b, c));
        b.route("v1/app/welfare/watchAd", c -> watchAd(b, c));
        b.route("v1/app/welfare/signEat", c -> signEat(b, c));
        b.route("v1/app/welfare/repairSignEat", c -> repairSignEat(b, c));
        b.route("v1/app/welfare/treasureDuration", c -> boxSeconds(c.user()));
        b.route("v1/app/welfare/treasureOpen", c -> openBox(b, c));
        b.route("v1/app/welfare/againCoin", c -> b.config("againCoin"));
        b.route("v1/app/welfare/receiveAgainCoin", c -> receiveAgainCoin(b, c));
        b.route("v1/app/welfare/hotShort", c -> task(b, c.user(), "HOT_SHORT"));
        b.route("v1/app/welfare/watchShortCoin", c -> task(b, c.user(), "WATCH_SHORT_COIN"));
        b.route("v1/app/welfare/watchNovelCoin", c -> task(b, c.user(), "LISTEN"));
        b.route("v1/app/welfare/watchComicCoin", c -> task(b, c.user(), "WATCH_COMIC"));
        b.route("v1/app/withdrawal/page", c -> Backend.page(list(b.config("withdrawalOptions")), c.intParam("pageNum", 1), c.intParam("pageSize", 10)));
        b.route("v1/app/withdrawal/addWithdrawal", c -> addWithdrawal(b, c));
        b.route("v1/app/withdrawal/withdrawalList", c -> Backend.page(c.user().withdrawals, c.intParam("pageNum", 1), c.intParam("pageSize", 40)));
        b.route("v1/app/withdrawal/bindUser", c -> bindUser(b, c));
        b.route("v1/app/withdrawal/unBindUser", c -> unbindAli(c));
        b.route("v1/app/fundDetails/fundPage", c -> Backend.page(Backend.where(c.user().funds, "type", c.param("type")), c.intParam("pageNum", 1), c.intParam("pageSize", 40)));
        b.route("v1/app/fundDetails/fundInvitatePage", c -> Backend.page(inviteRewards(b, c.user(), c.param("type")), c.intParam("pageNum", 1), c.intParam("pageSize", 40)));
        b.route("v1/app/fundDetails/fundInvitateTotal", c -> inviteTotal(b, c.user()));
        b.route("v1/app/fundDetails/statisticTotal", c -> teamTotal(b, c.user()));
        b.route("v1/app/fundDetails/inviteList", c -> Backend.page(team(b, c.user()), c.intParam("pageNum", 1), c.intParam("pageSize", 40)));
        b.route("v1/app/vip/page", c -> Backend.page(list(b.config("vipPlans")), c.intParam("pageNum", 1), c.intParam("pageSize", 10)));
        b.route("v1/app/vip/payList", c -> b.config("payTypes"));
        b.route("v1/app/vip/activateVip", c -> openVip(b, c));
        b.route("v1/app/vip/rechargeList", c -> Backend.page(Backend.where(c.user().vipOrders, "paid", "true"), c.intParam("pageNum", 1), c.intParam("pageSize", 10)));
        b.route("v1/app/vip/lockOrderPage", c -> Backend.page(c.user().lockOrders, c.intParam("pageNum", 1), c.intParam("pageSize", 10)));
        // Alipay's asynchronous notice to the merchant server, sent by the billing stand-in when it pays.
        b.route("v1/app/pay/aliNotify", c -> aliNotify(b, c));
    }

    // ---- welfare ----

    static List<JsonObject> list(JsonElement array) {
        List<JsonObject> items = new ArrayList<>();
        array.getAsJsonArray().forEach(item -> items.add(item.getAsJsonObject().deepCopy()));
        return items;
    }

    static List<JsonObject> welfareList(Backend b, State.User user) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject template : list(b.config("welfare"))) {
            tasks.add(task(b, user, template.get("flag").getAsString()));
        }
        return tasks;
    }

    /** A welfare task of the data file with the user's progress filled in. */
    static JsonObject task(Backend b, State.User user, String flag) {
        JsonObject task = null;
        for (JsonObject template : list(b.config("welfare"))) {
            if (flag.equals(template.get("flag").getAsString())) {
                task = template;
            }
        }
        JsonArray items = task.has("taskList") ? task.getAsJsonArray("taskList") : new JsonArray();
        switch (flag) {
            case "NEW_USER":
                task.addProperty("isDone", user.tasksDone.contains("NEW_USER"));
                break;
            case "SIGN":
                task.addProperty("extraProgress", signDay(user));
                for (JsonElement item : items) {
                    item.getAsJsonObject().addProperty("isDone", user.signDays.contains(signDate(user, item.getAsJsonObject().get("number").getAsInt())));
                }
                break;
            case "WATCH_AD_COIN":
                int ads = adsToday(user);
                task.addProperty("extraProgress", ads);
                task.addProperty("extraReached", items.get(items.size() - 1).getAsJsonObject().get("taskNum").getAsInt());
                for (JsonElement item : items) {
                    item.getAsJsonObject().addProperty("isDone", ads >= item.getAsJsonObject().get("taskNum").getAsInt());
                }
                break;
            case "WATCH_EAT_COIN":
                int hour = LocalDateTime.now(State.clock).getHour();
                int current = -1;
                for (JsonElement element : items) {
                    JsonObject meal = element.getAsJsonObject();
                    meal.addProperty("isDone", user.tasksDone.contains(mealKey(meal)));
                    meal.addProperty("isReceive", hour >= meal.get("start").getAsInt() && hour < meal.get("taskNum").getAsInt());
                    // The current meal is the one whose time has come, else the next one.
                    if (current == -1 && hour < meal.get("taskNum").getAsInt()) {
                        current = meal.get("taskNum").getAsInt();
                    }
                }
                task.addProperty("extraProgress", current);
                break;
            case "HOT_SHORT":
                task.addProperty("extraProgress", minutesToday(user, flag));
                task.addProperty("isDone", minutesToday(user, flag) >= task.get("extraReached").getAsInt());
                JsonArray shorts = new JsonArray();
                for (JsonObject title : Backend.where(b.titles(), "type", "1")) {
                    JsonObject item = new JsonObject();
                    item.add("id", title.get("id"));
                    item.add("name", title.get("name"));
                    item.add("cover", title.get("cover"));
                    shorts.add(item);
                }
                task.add("shortList", shorts);
                break;
            default:
                int minutes = minutesToday(user, flag);
                task.addProperty("extraProgress", minutes);
                for (JsonElement item : items) {
                    item.getAsJsonObject().addProperty("isDone", minutes >= item.getAsJsonObject().get("taskNum").getAsInt());
                }
        }
        if (!task.has("isDone")) {
            task.addProperty("isDone", items.size() > 0 && items.get(items.size() - 1).getAsJsonObject().get("isDone").getAsBoolean());
        }
        return task;
    }

    /** The title type whose watch time each watch-minute task counts. */
    static final Map<String, String> WATCH_TYPES = Map.of("WATCH_SHORT_COIN", "S1", "HOT_SHORT", "S1", "LISTEN", "L1", "WATCH_COMIC", "C1");

    /** The minutes of the task's title type watched today. */
    static int minutesToday(State.User user, String flag) {
        return user.watchSeconds.getOrDefault(State.today() + ":" + WATCH_TYPES.get(flag), 0) / 60;
    }

    /** Adds the seconds a history call reports; each step of a watch task (and its extra) that they reach pays its coins once. */
    static void watched(Backend b, State.User user, String typeId, int seconds) {
        String day = State.today() + ":" + typeId;
        int was = user.watchSeconds.getOrDefault(day, 0) / 60;
        int now = user.watchSeconds.merge(day, seconds, Integer::sum) / 60;
        for (JsonObject task : list(b.config("welfare"))) {
            if (!typeId.equals(WATCH_TYPES.get(task.get("flag").getAsString()))) {
                continue;
            }
            JsonArray steps = task.has("taskList") ? task.getAsJsonArray("taskList") : new JsonArray();
            for (JsonElement step : steps) {
                int minutes = step.getAsJsonObject().get("taskNum").getAsInt();
                coins(user, was < minutes && minutes <= now ? step.getAsJsonObject().get("rewardNum").getAsInt() : 0, task.get("name").getAsString());
            }
            int extra = task.get("extraReached").getAsInt();
            coins(user, was < extra && extra <= now ? task.get("extraNum").getAsInt() : 0, task.get("name").getAsString());
        }
    }

    /** Sign-in goes in cycles of seven days from the day the account was made; day 1 is its first. */
    static int signDay(State.User user) {
        return (int) (ChronoUnit.DAYS.between(LocalDate.parse(user.createTime.substring(0, 10)), LocalDate.now(State.clock)) % 7) + 1;
    }

    static String signDate(State.User user, int number) {
        return LocalDate.now(State.clock).plusDays(number - signDay(user)).toString();
    }

    static JsonObject taskItem(Backend b, State.User user, String flag, String field, String value) {
        for (JsonElement item : task(b, user, flag).getAsJsonArray("taskList")) {
            if (item.getAsJsonObject().get(field).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(Backend.FAILED, "任务不存在");
    }

    static Object sign(Backend b, Backend.Call c) {
        State.User user = c.user();
        c.checkSign("");
        if (user.signDays.contains(State.today())) {
            throw new Backend.ApiError(Backend.FAILED, "今日已签到");
        }
        int reward = taskItem(b, user, "SIGN", "number", "" + signDay(user)).get("rewardNum").getAsInt();
        user.signDays.add(State.today());
        coins(user, reward, "每日签到");
        return String.valueOf(reward);
    }

    /** Making up is only for a day of this cycle that has passed unsigned. */
    static Object repairSign(Backend b, Backend.Call c) {
        State.User user = c.user();
        String configId = c.param("configId");
        c.checkSign("configId" + configId);
        JsonObject day = taskItem(b, user, "SIGN", "configId", configId);
        if (day.get("number").getAsInt() >= signDay(user) || day.get("isDone").getAsBoolean()) {
            throw new Backend.ApiError(Backend.FAILED, "只能补签已错过的日期");
        }
        user.signDays.add(signDate(user, day.get("number").getAsInt()));
        coins(user, day.get("rewardNum").getAsInt(), "补签");
        return null;
    }

    static Object newUser(Backend b, Backend.Call c) {
        State.User user = c.user();
        c.checkSign("");
        if (!user.tasksDone.add("NEW_USER")) {
            throw new Backend.ApiError(Backend.FAILED, "已领取过新人礼");
        }
        cash(user, new BigDecimal(task(b, user, "NEW_USER").get("rewardCash").getAsString()), "新人见面礼");
        return null;
    }

    static int adsToday(State.User user) {
        int ads = 0;
        for (String done : user.tasksDone) {
            ads += done.startsWith("AD:" + State.today()) ? 1 : 0;
        }
        return ads;
    }

    /** One reward ad watched: the body is encrypted, the signature names the ad slot. */
    static Object watchAd(Backend b, Backend.Call c) {
        State.User user = c.user();
        JsonObject task = task(b, user, "WATCH_AD_COIN");
        c.checkSign("adId" + task.get("taskNum").getAsString());
        if (task.get("isDone").getAsBoolean()) {
            throw new Backend.ApiError(Backend.FAILED, "今日任务已完成");
        }
        int ads = adsToday(user) + 1;
        user.tasksDone.add("AD:" + State.today() + ":" + ads);
        int reward = 0;
        for (JsonElement item : task.getAsJsonArray("taskList")) {
            reward += item.getAsJsonObject().get("taskNum").getAsInt() == ads ? item.getAsJsonObject().get("rewardNum").getAsInt() : 0;
        }
        coins(user, reward, "看视频奖励");
        return reward;
    }

    static String mealKey(JsonObject meal) {
        return "MEAL:" + State.today() + ":" + meal.get("number").getAsInt();
    }

    static Object signEat(Backend b, Backend.Call c) {
        State.User user = c.user();
        c.checkSign("");
        for (JsonElement element : task(b, user, "WATCH_EAT_COIN").getAsJsonArray("taskList")) {
            JsonObject meal = element.getAsJsonObject();
            if (meal.get("isReceive").getAsBoolean()) {
                if (!user.tasksDone.add(mealKey(meal))) {
                    throw new Backend.ApiError(Backend.FAILED, "本餐已领取");
                }
                coins(user, meal.get("rewardNum").getAsInt(), "吃饭补贴");
                return true;
            }
        }
        throw new Backend.ApiError(Backend.FAILED, "不在领取时间");
    }

    static Object repairSignEat(Backend b, Backend.Call c) {
        State.User user = c.user();
        String configId = c.param("configId");
        c.checkSign("configId" + configId);
        JsonObject meal = taskItem(b, user, "WATCH_EAT_COIN", "configId", configId);
        if (meal.get("taskNum").getAsInt() > LocalDateTime.now(State.clock).getHour() || !user.tasksDone.add(mealKey(meal))) {
            throw new Backend.ApiError(Backend.FAILED, "只能补领已错过的餐补");
        }
        coins(user, meal.get("rewardNum").getAsInt(), "补领餐补");
        return true;
    }

    static long nowSeconds() {
        return State.clock.millis() / 1000;
    }

    static Object boxSeconds(State.User user) {
        return Math.max(0, user.boxReadyAt - nowSeconds());
    }

    static Object openBox(Backend b, Backend.Call c) {
        State.User user = c.user();
        c.checkSign("");
        if ((long) boxSeconds(user) > 0) {
            throw new Backend.ApiError(Backend.FAILED, "宝箱还未到开启时间");
        }
        JsonObject box = b.config("treasureBox").getAsJsonObject();
        user.boxReadyAt = nowSeconds() + box.get("seconds").getAsLong();
        coins(user, box.get("reward").getAsInt(), "开宝箱");
        return box.get("reward").getAsInt();
    }

    /** The repeat-coin offer follows a reward and can be taken once. */
    static Object receiveAgainCoin(Backend b, Backend.Call c) {
        State.User user = c.user();
        c.checkSign("");
        if (!user.againCoinOffered) {
            throw new Backend.ApiError(Backend.FAILED, "暂无可领取的奖励");
        }
        user.againCoinOffered = false;
        coins(user, b.config("againCoin").getAsJsonObject().get("reward").getAsInt(), "再领金币");
        return true;
    }

    static void coins(State.User user, int amount, String title) {
        if (amount > 0) {
            user.goldBalance += amount;
            user.againCoinOffered = !title.equals("再领金币");
            fund(user, 1, "ADD", String.valueOf(amount), title);
        }
    }

    static void cash(State.User user, BigDecimal amount, String title) {
        user.balance = new BigDecimal(user.balance).add(amount).setScale(2).toPlainString();
        fund(user, 2, amount.signum() < 0 ? "SUB" : "ADD", amount.abs().toPlainString(), title);
    }

    static void fund(State.User user, int type, String operation, String amount, String title) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(user.funds.size() + 1));
        entry.addProperty("type", String.valueOf(type));
        entry.addProperty("operationEnum", operation);
        entry.addProperty("amount", amount);
        entry.addProperty("title", title);
        entry.addProperty("time", State.now());
        user.funds.add(0, entry);
    }

    // ---- cash ----

    static Object bindAli(Backend.Call c, boolean bound) {
        c.user().isBindAli = bound;
        return true;
    }

    /** Binds the Alipay account that an auth code from Alipay's auth stands for; a code is exchanged once. */
    static Object bindUser(Backend b, Backend.Call c) {
        if (b.state.aliCodes.remove(c.param("authCode")) == null) {
            throw new Backend.ApiError(Backend.FAILED, "支付宝授权无效");
        }
        return bindAli(c, true);
    }

    /** A bound account can be unbound once; afterwards the answer is false and the binding stays. */
    static Object unbindAli(Backend.Call c) {
        if (!c.user().isBindAli || !c.user().isUnBindAli) {
            return false;
        }
        c.user().isUnBindAli = false;
        return bindAli(c, false);
    }

    /**
     * The body is the RSA-encrypted JSON of the pay type and the chosen option, which the signature covers. Refused
     * without an Alipay binding, above the balance or below the config's minimum.
     */
    static Object addWithdrawal(Backend b, Backend.Call c) {
        State.User user = c.user();
        JsonObject body = com.google.gson.JsonParser.parseString(b.decrypt(c.param("key"))).getAsJsonObject();
        String id = body.get("withdrawalConfigId").getAsString();
        c.checkSign("payTypeEnum" + body.get("payTypeEnum").getAsString() + "withdrawalConfigId" + id);
        JsonObject option = Backend.where(list(b.config("withdrawalOptions")), "id", id).stream().findFirst()
                .orElseThrow(() -> new Backend.ApiError(Backend.FAILED, "提现金额不存在"));
        BigDecimal amount = new BigDecimal(option.get("withdrawalAmount").getAsString());
        if (!user.isBindAli) {
            throw new Backend.ApiError(Backend.FAILED, "未绑定支付宝");
        }
        if (amount.compareTo(new BigDecimal(user.balance)) > 0) {
            throw new Backend.ApiError(Backend.FAILED, "余额不足");
        }
        if (amount.compareTo(new BigDecimal(b.config("withdrawalConfig").getAsJsonObject().get("minWithdrawal").getAsString())) < 0) {
            throw new Backend.ApiError(Backend.FAILED, "低于最低提现金额");
        }
        cash(user, amount.negate(), "提现");
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("id", String.valueOf(user.withdrawals.size() + 1));
        withdrawal.addProperty("title", "提现");
        withdrawal.addProperty("amount", amount.toPlainString());
        withdrawal.addProperty("time", State.now());
        withdrawal.addProperty("day", State.today());
        withdrawal.addProperty("status", 0);
        user.withdrawals.add(0, withdrawal);
        return true;
    }

    /** The users who signed up with this user's invite code (level 1) and with theirs (level 2). */
    static List<JsonObject> team(Backend b, State.User user) {
        List<JsonObject> members = new ArrayList<>();
        for (State.User direct : invitees(b, user)) {
            members.add(member(direct, 1));
            for (State.User indirect : invitees(b, direct)) {
                members.add(member(indirect, 2));
            }
        }
        return members;
    }

    static List<State.User> invitees(Backend b, State.User user) {
        List<State.User> invitees = new ArrayList<>();
        for (State.User other : b.state.users.values()) {
            if (!user.recommend.isEmpty() && user.recommend.equals(other.parentRecommend)) {
                invitees.add(other);
            }
        }
        return invitees;
    }

    static JsonObject member(State.User user, int level) {
        JsonObject member = new JsonObject();
        member.addProperty("id", String.valueOf(user.id));
        member.addProperty("nickName", user.nickName);
        member.addProperty("cover", user.avatar);
        member.addProperty("time", user.createTime);
        member.addProperty("level", level);
        return member;
    }

    /** Each direct invitee earns the config's subsidy: coins (type 1) or cash (type 2). */
    static List<JsonObject> inviteRewards(Backend b, State.User user, String type) {
        JsonObject config = b.config("withdrawalConfig").getAsJsonObject();
        List<JsonObject> rewards = new ArrayList<>();
        for (State.User invitee : invitees(b, user)) {
            JsonObject reward = member(invitee, 1);
            reward.addProperty("operationEnum", "ADD");
            reward.addProperty("amount", config.get("2".equals(type) ? "inviteCnySubsidy" : "inviteCoinSubsidy").getAsString());
            rewards.add(reward);
        }
        return rewards;
    }

    static Object inviteTotal(Backend b, State.User user) {
        JsonObject config = b.config("withdrawalConfig").getAsJsonObject();
        int invitees = invitees(b, user).size();
        JsonObject total = new JsonObject();
        total.addProperty("coinTotal", invitees * config.get("inviteCoinSubsidy").getAsInt());
        total.addProperty("cashTotal", new BigDecimal(config.get("inviteCnySubsidy").getAsString()).multiply(BigDecimal.valueOf(invitees)).toPlainString());
        return total;
    }

    static Object teamTotal(Backend b, State.User user) {
        List<JsonObject> team = team(b, user);
        JsonObject invite = (JsonObject) inviteTotal(b, user);
        JsonObject total = new JsonObject();
        total.addProperty("total", String.valueOf(team.size()));
        total.addProperty("todayTotal", String.valueOf(Backend.search(team, "time", State.today()).size()));
        total.addProperty("performance", String.valueOf(invitees(b, user).size()));
        total.addProperty("performanceTotal", String.valueOf(team.size()));
        total.addProperty("totalCoin", invite.get("coinTotal").getAsString());
        total.addProperty("totalIncome", invite.get("cashTotal").getAsString());
        return total;
    }

    // ---- VIP ----

    /** A new unpaid order; for Alipay the answer is the order string that the app hands to Alipay's PayTask. */
    static Object openVip(Backend b, Backend.Call c) {
        State.User user = c.user();
        JsonObject plan = Backend.where(list(b.config("vipPlans")), "id", c.param("vipId")).stream().findFirst()
                .orElseThrow(() -> new Backend.ApiError(Backend.FAILED, "会员套餐不存在"));
        String payType = c.param("payTypeEnum");
        if (!payType.equals("ALI") && !payType.equals("WECHAT")) {
            throw new Backend.ApiError(Backend.FAILED, "不支持的支付方式");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "VIP" + user.id + "N" + (user.vipOrders.size() + 1));
        order.addProperty("vipId", plan.get("id").getAsInt());
        order.addProperty("vipName", plan.get("name").getAsString());
        order.addProperty("duration", plan.get("duration").getAsInt());
        order.addProperty("amount", plan.get("price").getAsString());
        order.addProperty("payMethod", payType);
        order.addProperty("payName", payType.equals("ALI") ? "支付宝" : "微信");
        order.addProperty("time", State.now());
        order.addProperty("paid", false);
        user.vipOrders.add(order);
        // Unlike a real Alipay app-pay order string, which carries app_id, method, charset,
        // biz_content and an RSA sign, this stub's string lists only the trade number, amount,
        // subject and notify URL, and is unsigned.
        return "out_trade_no=" + order.get("orderId").getAsString() + "&total_amount=" + plan.get("price").getAsString()
                + "&subject=" + plan.get("name").getAsString() + "&notify_url=" + b.url("api") + "v1/app/pay/aliNotify";
    }

    /** Marks the order paid and the user VIP for the plan's days. */
    static Object aliNotify(Backend b, Backend.Call c) {
        for (State.User user : b.state.users.values()) {
            for (JsonObject order : user.vipOrders) {
                // Alipay signs each asynchronous notice and the merchant is expected to verify
                // that signature with Alipay's public key. This stub checks no signature and
                // matches only on out_trade_no and trade_status.
                if (order.get("orderId").getAsString().equals(c.param("out_trade_no")) && "TRADE_SUCCESS".equals(c.param("trade_status"))
                        && !order.get("paid").getAsBoolean()) {
                    order.addProperty("paid", true);
                    user.isVip = 1;
                    user.vipExpire += order.get("duration").getAsInt();
                    return "success";
                }
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "订单不存在");
    }
}
