// Part of the backend stand-in (see Backend): the browse and search endpoints, the featured home's columns,
// the short-drama, VIP, category, filter and ranking lists, hot searches, the last title watched, the
// keyword search and its suggestions, all computed from the titles of the data file and the state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

final class BrowseEndpoints {

    private BrowseEndpoints() {
    }

    static void register(Backend b) {
        // how often each title was opened from a search result, and where each VIP column's "change" is
        Map<Integer, Integer> searchOpens = new HashMap<>();
        Map<Integer, Integer> vipOffsets = new HashMap<>();
        ToIntFunction<JsonObject> searched = t -> searchOpens.getOrDefault(id(t), 0);
        // featured home
        b.route("v1/app/recommend/recommendList", c -> columns(b));
        b.route("v1/app/recommend/recommendSubList", c -> page(c, byHot(columnTitles(b, c.intParam("condition", 0)))));
        b.route("v1/app/index/lastTimeRecord", c -> lastWatched(b, c.user()));
        b.route("v1/app/index/indexShortList", c -> page(c, byHot(filter(b, c))));
        // VIP zone
        b.route("v1/app/index/indexVipColumn", c -> vipColumns(b));
        b.route("v1/app/index/indexVipColumnList", c -> vipBatch(b, c.intParam("indexVipId", 0), vipOffsets));
        b.route("v1/app/index/indexVipColumnAllList", c -> page(c, byHot(vipTitles(b, c.intParam("condition", 0)))));
        // categories, filter and rankings
        b.route("v1/app/index/columnPage", c -> types(b, false));
        b.route("v1/app/screen/screenType", c -> types(b, true));
        b.route("v1/app/screen/screenMovie", c -> page(c, sorted(b, filter(b, c), c.param("sreecnTypeEnum"), searched)));
        b.route("v1/app/rank/rankList", c -> page(c, rank(b, filter(b, c), c.intParam("type", 0), searched)));
        // search
        b.route("v1/app/search/hotSearch", c -> hotSearch(b, searched));
        b.route("v1/app/search/searchMovie", c -> page(c, byHot(search(b, c.param("value"), c.param("typeId")))));
        b.route("v1/app/search/tipSearch", c -> tips(b, c.param("value")));
        b.route("v1/app/search/addSearchRecord", c -> {
            searchOpens.merge(Integer.parseInt(c.param("movieId")), 1, Integer::sum);
            return true;
        });
    }

    static int id(JsonObject title) {
        return title.get("id").getAsInt();
    }

    static String text(JsonObject item, String field) {
        return item.has(field) ? item.get(field).getAsString() : "";
    }

    static boolean vip(JsonObject title) {
        return "VIP".equals(text(title, "label"));
    }

    /** A title of the data file in VideoBack's shape, as the lists show it. */
    static JsonObject video(JsonObject title) {
        JsonObject video = WatchEndpoints.listItem(title);
        video.addProperty("movieId", String.valueOf(id(title)));
        return video;
    }

    /** Page pageNum of pageSize titles, as VideoBack, each with its place in the whole list as rank. */
    static JsonObject page(Backend.Call c, List<JsonObject> titles) {
        JsonObject page = Backend.page(titles, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
        JsonArray records = new JsonArray();
        int rank = (c.intParam("pageNum", 1) - 1) * c.intParam("pageSize", 10);
        for (JsonElement title : page.getAsJsonArray("records")) {
            JsonObject video = video(title.getAsJsonObject());
            video.addProperty("rank", ++rank);
            records.add(video);
        }
        page.add("records", records);
        return page;
    }

    static List<JsonObject> byHot(List<JsonObject> titles) {
        titles.sort(Comparator.comparingInt((JsonObject t) -> t.get("hotNum").getAsInt()).reversed());
        return titles;
    }

    // ---- featured home ----

    static JsonArray columns(Backend b) {
        JsonArray columns = new JsonArray();
        for (JsonElement element : b.data.getAsJsonArray("columns")) {
            JsonObject column = element.getAsJsonObject().deepCopy();
            JsonArray preview = new JsonArray();
            int sort = 0;
            for (JsonObject title : byHot(Backend.where(b.titles(), "typeId", text(column, "typeId")))) {
                JsonObject sub = new JsonObject();
                sub.addProperty("id", String.valueOf(id(title)));
                sub.addProperty("name", text(title, "name"));
                sub.addProperty("cover", text(title, "cover"));
                sub.addProperty("typeId", text(title, "typeId"));
                sub.addProperty("recommendSubId", column.get("id").getAsInt());
                sub.addProperty("sort", ++sort);
                preview.add(sub);
            }
            column.add("recommendSubList", preview);
            columns.add(column);
        }
        return columns;
    }

    static List<JsonObject> columnTitles(Backend b, int columnId) {
        for (JsonElement element : b.data.getAsJsonArray("columns")) {
            if (element.getAsJsonObject().get("id").getAsInt() == columnId) {
                return Backend.where(b.titles(), "typeId", text(element.getAsJsonObject(), "typeId"));
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "栏目不存在");
    }

    /** The user's last title watched (history holds the newest first) with its episode, or no data. */
    static Object lastWatched(Backend b, State.User user) {
        if (user.history.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        int last = user.history.get(0);
        for (JsonObject title : b.titles()) {
            if (id(title) == last) {
                JsonObject video = video(title);
                JsonObject record = new JsonObject();
                for (String field : new String[] {"movieId", "name", "typeId", "cover", "totalEpisode"}) {
                    record.add(field, video.get(field));
                }
                record.addProperty("watchEpisode", user.lastEpisodes.getOrDefault(last, "1"));
                return record;
            }
        }
        return JsonNull.INSTANCE;
    }

    // ---- VIP zone ----

    /** One column per type that has VIP titles, numbered from 1 in the order of the types. */
    static JsonArray vipColumns(Backend b) {
        JsonArray columns = new JsonArray();
        JsonArray types = b.data.getAsJsonArray("types");
        for (int i = 0; i < types.size(); i++) {
            JsonObject type = types.get(i).getAsJsonObject();
            if (!vipTitles(b, i + 1).isEmpty()) {
                JsonObject column = new JsonObject();
                column.addProperty("id", i + 1);
                column.addProperty("title", "VIP" + text(type, "name"));
                column.addProperty("flag", text(type, "id"));
                columns.add(column);
            }
        }
        return columns;
    }

    static List<JsonObject> vipTitles(Backend b, int columnId) {
        JsonArray types = b.data.getAsJsonArray("types");
        if (columnId < 1 || columnId > types.size()) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "栏目不存在");
        }
        List<JsonObject> titles = new ArrayList<>();
        for (JsonObject title : Backend.where(b.titles(), "typeId", text(types.get(columnId - 1).getAsJsonObject(), "id"))) {
            if (vip(title)) {
                titles.add(title);
            }
        }
        return byHot(titles);
    }

    /** The next VIP_BATCH titles of the column: each call ("change") goes on where the last one stopped. */
    static JsonObject vipBatch(Backend b, int columnId, Map<Integer, Integer> offsets) {
        List<JsonObject> titles = vipTitles(b, columnId);
        int from = titles.isEmpty() ? 0 : offsets.getOrDefault(columnId, 0) % titles.size();
        List<JsonObject> batch = new ArrayList<>();
        for (int i = 0; i < Math.min(VIP_BATCH, titles.size()); i++) {
            batch.add(titles.get((from + i) % titles.size()));
        }
        offsets.put(columnId, from + batch.size());
        JsonArray records = new JsonArray();
        batch.forEach(title -> records.add(video(title)));
        JsonObject list = new JsonObject();
        list.add("records", records);
        return list;
    }

    static final int VIP_BATCH = 8;

    // ---- categories, filter and rankings ----

    /**
     * The top types; with groups, each type's filter groups as CheckTypeBack's children: 类型 (the type's own
     * classes) and those named in its "filters" (地区, 年份), whose values are those of its titles.
     */
    static JsonArray types(Backend b, boolean groups) {
        JsonArray types = new JsonArray();
        for (JsonElement element : b.data.getAsJsonArray("types")) {
            JsonObject source = element.getAsJsonObject();
            JsonObject type = new JsonObject();
            type.add("id", source.get("id"));
            type.add("name", source.get("name"));
            if (groups) {
                type.add("parentId", source.get("parentId"));
                type.add("sort", source.get("sort"));
                JsonArray children = new JsonArray();
                children.add(group(source, "类型", source.getAsJsonArray("children")));
                JsonArray filters = source.has("filters") ? source.getAsJsonArray("filters") : new JsonArray();
                for (JsonElement filter : filters) {
                    String field = "地区".equals(filter.getAsString()) ? "area" : "year";
                    Set<String> values = new LinkedHashSet<>();
                    for (JsonObject title : Backend.where(b.titles(), "typeId", text(source, "id"))) {
                        values.add(text(title, field));
                    }
                    JsonArray items = new JsonArray();
                    for (String value : values) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", text(source, "id") + "-" + value);
                        item.addProperty("name", value);
                        item.addProperty("parentId", text(source, "id") + "-" + filter.getAsString());
                        items.add(item);
                    }
                    children.add(group(source, filter.getAsString(), items));
                }
                type.add("children", children);
            }
            types.add(type);
        }
        return types;
    }

    static JsonObject group(JsonObject type, String name, JsonArray items) {
        JsonObject group = new JsonObject();
        group.addProperty("id", text(type, "id") + "-" + name);
        group.addProperty("name", name);
        group.addProperty("parentId", text(type, "id"));
        group.add("children", items);
        return group;
    }

    /** The titles of the condition's typeId whose classify, region (area) and year match those given. */
    static List<JsonObject> filter(Backend b, Backend.Call c) {
        List<JsonObject> titles = Backend.where(b.titles(), "typeId", c.param("typeId"));
        titles = Backend.where(titles, "classify", c.param("classify"));
        titles = Backend.where(titles, "area", c.param("region"));
        return Backend.where(titles, "year", c.param("year"));
    }

    /** NEWEST by year, POPULARITY by hotNum, COLLECT by how many users collected, HOT by search opens. */
    static List<JsonObject> sorted(Backend b, List<JsonObject> titles, String order, ToIntFunction<JsonObject> searched) {
        Comparator<JsonObject> hot = Comparator.comparingInt(t -> t.get("hotNum").getAsInt());
        Comparator<JsonObject> by;
        switch (order) {
            case "POPULARITY":
                by = hot;
                break;
            case "COLLECT":
                by = Comparator.<JsonObject>comparingLong(t -> b.state.users.values().stream()
                        .filter(u -> u.collections.contains(id(t))).count()).thenComparing(hot);
                break;
            case "HOT":
                by = Comparator.comparingInt(searched).thenComparing(hot);
                break;
            default:
                by = Comparator.<JsonObject, String>comparing(t -> text(t, "year")).thenComparing(hot);
        }
        titles.sort(by.reversed());
        return titles;
    }

    /** 0 热播榜 by hotNum, 1 飙升榜 by how many users watched, 2 上新榜 by year, 3 热搜榜 by search opens. */
    static List<JsonObject> rank(Backend b, List<JsonObject> titles, int type, ToIntFunction<JsonObject> searched) {
        Comparator<JsonObject> hot = Comparator.comparingInt(t -> t.get("hotNum").getAsInt());
        Comparator<JsonObject> by;
        switch (type) {
            case 1:
                by = Comparator.<JsonObject>comparingLong(t -> b.state.users.values().stream()
                        .filter(u -> u.history.contains(id(t))).count()).thenComparing(hot);
                break;
            case 2:
                by = Comparator.<JsonObject, String>comparing(t -> text(t, "year")).thenComparing(hot);
                break;
            case 3:
                by = Comparator.comparingInt(searched).thenComparing(hot);
                break;
            default:
                by = hot;
        }
        titles.sort(by.reversed());
        return titles;
    }

    // ---- search ----

    /** The ten titles most opened from searches, then the hottest; total counts both. */
    static JsonArray hotSearch(Backend b, ToIntFunction<JsonObject> searched) {
        List<JsonObject> titles = b.titles();
        titles.sort(Comparator.comparingInt(searched).thenComparingInt(t -> t.get("hotNum").getAsInt()).reversed());
        JsonArray hot = new JsonArray();
        for (JsonObject title : titles.subList(0, Math.min(10, titles.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("value", text(title, "name"));
            item.addProperty("total", title.get("hotNum").getAsInt() + searched.applyAsInt(title));
            hot.add(item);
        }
        return hot;
    }

    /** Suggestions for typed text: the names of the titles it finds, hottest first. */
    static JsonArray tips(Backend b, String text) {
        JsonArray tips = new JsonArray();
        for (JsonObject title : byHot(search(b, text, ""))) {
            JsonObject tip = new JsonObject();
            tip.addProperty("value", text(title, "name"));
            tips.add(tip);
        }
        return tips;
    }

    /** Titles of the type (all types when empty) whose name or author contains the keyword; none for a blank one. */
    static List<JsonObject> search(Backend b, String keyword, String typeId) {
        if (keyword.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<JsonObject> titles = Backend.where(b.titles(), "typeId", typeId);
        Set<JsonObject> found = new LinkedHashSet<>(Backend.search(titles, "name", keyword.trim()));
        found.addAll(Backend.search(titles, "author", keyword.trim()));
        return new ArrayList<>(found);
    }
}
