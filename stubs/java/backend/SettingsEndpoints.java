// Part of the backend stand-in (see Backend): the settings and support endpoints (app version, about
// essays, help, feedback, cooperation) and the shop host's product search and links. Messages are
// kept in State; everything else is computed from the data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SettingsEndpoints {

    private SettingsEndpoints() {
    }

    static void register(Backend b) {
        b.route("v1/app/version/get", c -> version(b, c));
        b.route("v1/app/essay/list", c -> b.config("essays"));
        b.route("v1/app/essay/get", c -> essay(b, c.param("essayEnum")));
        b.route("v1/app/help/list", c -> b.config("help"));
        b.route("v1/app/feedback/add", c -> message(b.state.feedbacks, c, "content", "phone"));
        b.route("v1/app/cooperate/add", c -> message(b.state.cooperations, c, "content", "name", "phone"));
        // the shop host
        b.route("life/product/search", c -> shopSearch(b, c));
        b.route("life/product/link", c -> shopLink(b, c));
    }

    /** The newest version for the phoneEnum, its loadUrl a file of the stand-in. */
    static Object version(Backend b, Backend.Call c) {
        JsonObject newest = null;
        for (JsonElement element : b.config("versions").getAsJsonArray()) {
            JsonObject version = element.getAsJsonObject();
            if (version.get("phoneEnum").getAsString().equals(c.param("phoneEnum"))
                    && (newest == null || version.get("veriosnNum").getAsInt() > newest.get("veriosnNum").getAsInt())) {
                newest = version;
            }
        }
        if (newest == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "暂无版本信息");
        }
        JsonObject answer = newest.deepCopy();
        answer.addProperty("loadUrl", "http://" + c.header("Host") + "/files/" + newest.get("loadUrl").getAsString());
        return answer;
    }

    static Object essay(Backend b, String flag) {
        for (JsonElement essay : b.config("essays").getAsJsonArray()) {
            if (essay.getAsJsonObject().get("flag").getAsString().equals(flag)) {
                return essay;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "文章不存在");
    }

    /** Keeps a feedback or cooperation message from its sender; the named fields must not be empty. */
    static Object message(List<JsonObject> kept, Backend.Call c, String... required) {
        State.User user = c.user();
        for (String field : required) {
            if (c.param(field).trim().isEmpty()) {
                throw new Backend.ApiError(Backend.FAILED, "请填写" + field);
            }
        }
        JsonObject message = c.body.getAsJsonObject().deepCopy();
        message.addProperty("userId", user.id);
        synchronized (kept) {
            kept.add(message);
        }
        return null;
    }

    /** The shop's signature: MD5 of the fields and the app secret, as Sign.getSign makes it. */
    static void checkShopSign(Backend.Call c) throws Exception {
        String text = "app_id=" + c.param("app_id") + "&data=" + c.param("data") + "&req_id=" + c.param("req_id")
                + "&timestamp=" + c.param("timestamp") + "YOUR_APP_SECRET";
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", x));
        }
        if (!hex.toString().equals(c.param("sign"))) {
            throw new Backend.ApiError(Backend.BAD_SIGN, "签名错误");
        }
    }

    static List<JsonObject> products(Backend b) {
        List<JsonObject> products = new ArrayList<>();
        b.config("shopProducts").getAsJsonArray().forEach(product -> products.add(product.getAsJsonObject().deepCopy()));
        return products;
    }

    /**
     * Products near the position in data: filtered by category_id and keyword, sorted by sort_by (1
     * distance, 2 sales, 3 price) in order_by (1 up, 2 down), count from the cursor "course".
     */
    static Object shopSearch(Backend b, Backend.Call c) throws Exception {
        checkShopSign(c);
        JsonObject query = JsonParser.parseString(c.param("data")).getAsJsonObject();
        double latitude = query.get("latitude").getAsDouble();
        double longitude = query.get("longitude").getAsDouble();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : products(b)) {
            if (query.has("category_id") && product.get("category_id").getAsInt() != query.get("category_id").getAsInt()) {
                continue;
            }
            if (query.has("keyword") && !product.get("name").getAsString().contains(query.get("keyword").getAsString())) {
                continue;
            }
            JsonObject poi = product.getAsJsonObject("nearest_poi");
            poi.addProperty("distance", distance(latitude, longitude,
                    poi.get("latitude").getAsDouble(), poi.get("longitude").getAsDouble()));
            found.add(product);
        }
        int sortBy = query.has("sort_by") ? query.get("sort_by").getAsInt() : 1;
        Comparator<JsonObject> order = Comparator.comparingDouble(product -> sortBy == 2 ? product.get("sold_count").getAsDouble()
                : sortBy == 3 ? product.get("price").getAsDouble() : product.getAsJsonObject("nearest_poi").get("distance").getAsDouble());
        found.sort(query.has("order_by") && query.get("order_by").getAsInt() == 2 ? order.reversed() : order);
        int from = Math.min(found.size(), query.has("course") ? query.get("course").getAsInt() : 0);
        int to = Math.min(found.size(), from + (query.has("count") ? query.get("count").getAsInt() : 20));
        JsonObject answer = new JsonObject();
        answer.addProperty("cursor", to);
        answer.addProperty("has_more", to < found.size());
        JsonArray list = new JsonArray();
        found.subList(from, to).forEach(list::add);
        answer.add("product_list", list);
        return answer;
    }

    /** Share command, link and deep link of the product whose id is the data's "command". */
    static Object shopLink(Backend b, Backend.Call c) throws Exception {
        checkShopSign(c);
        String id = JsonParser.parseString(c.param("data")).getAsJsonObject().get("command").getAsString();
        for (JsonObject product : products(b)) {
            if (product.get("id").getAsString().equals(id)) {
                JsonObject info = new JsonObject();
                info.addProperty("dy_share_command", "【" + product.get("name").getAsString() + "】" + id);
                info.addProperty("dy_share_link", b.url("shop") + "product/" + id);
                info.addProperty("dy_deeplink", "snssdk1128://ec_goods_detail?id=" + id);
                info.addProperty("dy_zlink", b.url("shop") + "z/" + id);
                JsonObject answer = new JsonObject();
                answer.add("command_share_info", info);
                return answer;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "商品不存在");
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
