// Part of the backend stand-in (see Backend): the routing table, one line per ApiService path, and the
// work of each endpoint. Every answer is computed from the data file and the state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Endpoints {

    private Endpoints() {
    }

    static void register(Backend b) {
        // session and visitor
        b.route("v1/app/user/visitorInfo", c -> visitor(b, c));
        b.route("v1/app/user/userInfo", c -> userInfo(c.user()));
        // configuration
        b.route("v1/app/platform/getSwitchConfig", c -> b.config("switchConfig"));
        b.route("v1/app/platform/getPlatform", c -> b.config("platform"));
        b.route("v1/app/protocol/list", c -> b.config("protocols"));
        b.route("v1/app/ad/getByConfigId", c -> b.config("taskBaseConfig"));
        b.route("v1/app/ad/getByConfigGomore", c -> b.config("taskIds"));
        b.route("v1/app/ad/getPhotoAds", c -> b.config("photoAds"));
        b.route("v1/app/ad/addPhotoAds", c -> addPhotoAds(b, c));
        b.route("v1/app/platform/getWithdrawalConfig", c -> withdrawalConfig(b));
    }

    /** One visitor per device: a new token each time, the same account for the same deviceId header. */
    static Object visitor(Backend b, Backend.Call c) {
        String device = c.header("deviceId");
        State.User user = device.isEmpty() ? null : b.state.visitorsByDevice.get(device);
        if (user == null) {
            user = b.state.newUser(0);
            user.deviceId = device;
            if (!device.isEmpty()) {
                b.state.visitorsByDevice.put(device, user);
            }
        }
        JsonObject visitor = Backend.GSON.toJsonTree(user).getAsJsonObject();
        // VisitorBack reads balance as an int; the cash balance comes with the user info.
        visitor.remove("balance");
        visitor.addProperty("token", b.state.issueToken(user));
        return visitor;
    }

    /** A show (type 0) or click (type 1) of a picture ad, counted on the ad. */
    static Object addPhotoAds(Backend b, Backend.Call c) {
        for (JsonElement type : b.config("photoAds").getAsJsonObject().getAsJsonArray("adTypeConfigList")) {
            JsonArray ads = type.getAsJsonObject().getAsJsonArray("adTypeSubAdListConfig");
            for (int i = 0; ads != null && i < ads.size(); i++) {
                JsonObject ad = ads.get(i).getAsJsonObject();
                if (ad.get("id").getAsInt() == c.intParam("adTypeSubAdListConfigId", 0)) {
                    String count = c.intParam("type", 0) == 0 ? "show" : "click";
                    ad.addProperty(count, ad.has(count) ? ad.get(count).getAsInt() + 1 : 1);
                    return null;
                }
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "广告不存在");
    }

    static Object userInfo(State.User user) {
        JsonObject info = Backend.GSON.toJsonTree(user).getAsJsonObject();
        info.addProperty("isSign", user.signDays.contains(State.today()));
        return info;
    }

    static Object withdrawalConfig(Backend b) {
        JsonObject config = b.config("withdrawalConfig").deepCopy().getAsJsonObject();
        int today = 0;
        for (State.User user : b.state.users.values()) {
            for (JsonObject withdrawal : user.withdrawals) {
                if (State.today().equals(withdrawal.get("day").getAsString())) {
                    today++;
                }
            }
        }
        config.addProperty("sucRealWithdrawalNum", today);
        return config;
    }
}
