// Part of the backend stand-in (see Backend): the watch endpoints, the swipe feed, title details with
// their sources and episodes, locks and ad unlocks, likes, history and the media files the players
// play. Each episode URL answers with the small clip backend/media/clip.mp4.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class WatchEndpoints {

    private WatchEndpoints() {
    }

    static void register(Backend b) {
        b.route("v1/app/flow/flowList", c -> flowList(b, c));
        b.route("v1/app/play/movieDetails", c -> detail(b, c));
        b.route("v1/app/play/movieDesc", c -> desc(b, c));
        b.route("v1/app/play/guessLike", c -> moreLike(b, c));
        b.route("v1/app/play/totalPraise", c -> praiseTotal(b, c));
        b.route("v1/app/play/praiseMovie", c -> praise(b, c));
        b.route("v1/app/play/historyMovie", c -> history(b, c));
        b.route("v1/app/play/analysisMovieUrl", c -> streamUrl(b, c.param("playerUrl")));
        b.route("v1/app/play/watchAdUnlockEpisode", c -> unlockByAd(b, c));
        b.route("v1/app/ad/collectUserAd", c -> {
            c.user().adsWatched.add(c.param("adId"));
            return c.param("adId");
        });
    }

    /** The short dramas, hottest first (mode 0) or best rated first (mode 1), with their first episode. */
    static Object flowList(Backend b, Backend.Call c) {
        List<JsonObject> shorts = Backend.where(Backend.where(b.titles(), "typeId", "S1"), "source", "0");
        String order = c.intParam("mode", 0) == 1 ? "score" : "hotNum";
        shorts.sort(Comparator.comparingDouble((JsonObject t) -> t.get(order).getAsDouble()).reversed());
        List<JsonObject> feed = new ArrayList<>();
        for (JsonObject title : shorts) {
            JsonObject item = listItem(title);
            item.addProperty("rank", feed.size() + 1);
            item.addProperty("url", b.mediaUrl(episodes(title).get(0).get("url").getAsString()));
            feed.add(item);
        }
        return Backend.page(feed, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** A title as lists show it (VideoBack), with its episode count, source and short fee. */
    static JsonObject listItem(JsonObject title) {
        JsonObject item = title.deepCopy();
        item.remove("episodes");
        item.remove("sources");
        item.addProperty("totalEpisode", title.has("sources") ? episodes(title.getAsJsonArray("sources").get(0).getAsJsonObject()).size()
                : title.has("episodes") || title.has("episodeCount") ? episodes(title).size() : 0);
        if (title.has("shortFee")) {
            item.getAsJsonObject("shortFee").addProperty("shortId", title.get("id").getAsString());
        }
        JsonArray labels = new JsonArray();
        if (!title.get("label").getAsString().isEmpty()) {
            JsonObject label = new JsonObject();
            label.addProperty("name", title.get("label").getAsString());
            label.addProperty("flag", title.get("label").getAsString());
            labels.add(label);
        }
        item.add("labelList", labels);
        return item;
    }

    /** The episodes of a title or source: listed, or made from "episodeCount" as media/<id>/<n>.mp4. */
    static List<JsonObject> episodes(JsonObject owner) {
        List<JsonObject> list = new ArrayList<>();
        if (owner.has("episodes")) {
            owner.getAsJsonArray("episodes").forEach(e -> list.add(e.getAsJsonObject()));
            return list;
        }
        int id = owner.get("id").getAsInt();
        for (int n = 1; n <= owner.get("episodeCount").getAsInt(); n++) {
            JsonObject episode = new JsonObject();
            episode.addProperty("id", id * 1000 + n);
            episode.addProperty("episode", n);
            episode.addProperty("url", "media/" + id + "/" + n + ".mp4");
            list.add(episode);
        }
        return list;
    }

    /** Locked for this user: past the free episodes of the short fee (or flagged in the data), not VIP, not unlocked. */
    static boolean locked(JsonObject title, JsonObject episode, int index, State.User user) {
        boolean lock = title.has("shortFee") ? index >= title.getAsJsonObject("shortFee").get("freeEpisode").getAsInt()
                : episode.has("lock") && episode.get("lock").getAsBoolean();
        return lock && (user == null || user.isVip != 1 && !user.unlocked.getOrDefault(title.get("id").getAsInt(), Set.of()).contains(index));
    }

    /** A title by its id, or by the drama SDK's id (thirdPlayId) that the SDK's feed sends. */
    static JsonObject title(Backend b, int id) {
        for (JsonObject title : b.titles()) {
            if (title.get("id").getAsInt() == id || title.has("thirdPlayId") && title.get("thirdPlayId").getAsInt() == id) {
                return title;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "作品不存在");
    }

    /**
     * The detail of a title (VideoDetailBack) with the episode asked for by episodeId or episodeIndex,
     * else the one last watched, else the first. An episode asked for that is locked answers 1017; the
     * current episode's URL is given only when it is open. Movies play from a source (playerId, else
     * the first) whose URL analysisMovieUrl resolves.
     */
    static Object detail(Backend b, Backend.Call c) {
        State.User user = b.state.tokens.get(c.header("token"));
        JsonObject title = title(b, c.intParam("id", 0));
        int id = title.get("id").getAsInt();
        JsonObject detail = listItem(title);
        detail.add("labelRVO", detail.remove("labelList"));
        detail.addProperty("source", title.has("source") ? title.get("source").getAsInt() : 0);
        if (title.has("thirdPlayId")) {
            return detail;
        }
        List<JsonObject> episodes = null;
        if (title.has("sources")) {
            JsonArray sources = new JsonArray();
            JsonObject chosen = null;
            for (JsonElement element : title.getAsJsonArray("sources")) {
                JsonObject source = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", source.get("id").getAsInt());
                item.addProperty("typeId", title.get("typeId").getAsString());
                item.addProperty("moviePlayerName", source.get("moviePlayerName").getAsString());
                item.addProperty("episodeTotal", episodes(source).size());
                sources.add(item);
                if (chosen == null || c.param("playerId").equals(source.get("id").getAsString())) {
                    chosen = source;
                }
            }
            detail.add("moviePlayerList", sources);
            detail.addProperty("playerId", chosen.get("id").getAsInt());
            episodes = episodes(chosen);
        } else {
            episodes = episodes(title);
        }
        int index = -1;
        for (int i = 0; i < episodes.size(); i++) {
            if (c.param("episodeId").equals(episodes.get(i).get("id").getAsString())) {
                index = i;
            }
        }
        if (index < 0 && !c.param("episodeIndex").isEmpty()) {
            index = c.intParam("episodeIndex", 0);
        }
        if (index >= 0 && locked(title, episodes.get(index), index, user)) {
            throw new Backend.ApiError(Backend.VIP_NEEDED, "该剧集需要解锁");
        }
        if (index < 0 || index >= episodes.size()) {
            String last = user == null ? null : user.lastEpisodes.get(id);
            index = 0;
            for (int i = 0; i < episodes.size(); i++) {
                if (episodes.get(i).get("episode").getAsString().equals(last)) {
                    index = i;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < episodes.size(); i++) {
            JsonObject episode = new JsonObject();
            episode.addProperty("id", episodes.get(i).get("id").getAsInt());
            episode.addProperty("episode", episodes.get(i).get("episode").getAsString());
            episode.addProperty("lock", locked(title, episodes.get(i), i, user));
            episode.addProperty("url", "");
            list.add(episode);
        }
        JsonObject current = list.get(index).getAsJsonObject();
        if (!current.get("lock").getAsBoolean()) {
            String url = episodes.get(index).get("url").getAsString();
            current.addProperty("url", title.has("sources") ? url : b.mediaUrl(url));
        }
        detail.add("episodeList", list);
        detail.addProperty("totalEpisode", episodes.size());
        detail.addProperty("episodeIndex", index);
        detail.add("currentEpisode", current);
        detail.addProperty("url", current.get("url").getAsString());
        if (index + 1 < list.size()) {
            detail.add("nextEpisode", list.get(index + 1));
        }
        if (index > 0) {
            detail.add("previousEpisode", list.get(index - 1));
        }
        return detail;
    }

    /** The introduction of a title (VideoIntroduceBack), with its episodes from index 0 as the episode pickers list them. */
    static Object desc(Backend b, Backend.Call c) {
        State.User user = b.state.tokens.get(c.header("token"));
        JsonObject title = title(b, c.intParam("id", 0));
        JsonObject desc = new JsonObject();
        for (String field : new String[]{"id", "name", "typeId", "year", "cover", "classify", "score", "area", "director", "star", "filings"}) {
            if (title.has(field)) {
                desc.add(field, title.get(field));
            }
        }
        desc.add("introduce", title.get("desc"));
        desc.addProperty("watch", title.get("hotNum").getAsString());
        List<JsonObject> episodes = episodes(title.has("sources") ? title.getAsJsonArray("sources").get(0).getAsJsonObject() : title);
        JsonArray counts = new JsonArray();
        for (int i = 0; i < episodes.size(); i++) {
            JsonObject count = new JsonObject();
            count.addProperty("index", i);
            count.addProperty("title", "第" + episodes.get(i).get("episode").getAsString() + "集");
            count.addProperty("isLock", locked(title, episodes.get(i), i, user));
            counts.add(count);
        }
        desc.add("countList", counts);
        return desc;
    }

    /** The titles of the asked type, less the one the app names if it names one (VideoDetailRecommendBack). */
    static Object moreLike(Backend b, Backend.Call c) {
        int self = c.intParam("id", c.intParam("movieId", 0));
        List<JsonObject> like = new ArrayList<>();
        for (JsonObject title : Backend.where(b.titles(), "typeId", c.param("typeId"))) {
            if (title.get("id").getAsInt() != self) {
                JsonObject item = new JsonObject();
                item.add("movieId", title.get("id"));
                item.add("typeId", title.get("typeId"));
                item.add("name", title.get("name"));
                item.add("cover", title.get("cover"));
                like.add(item);
            }
        }
        return like;
    }

    /** The title one of whose episodes has this id (the comic detail asks by its episode), else the title with it. */
    static JsonObject titleOf(Backend b, int id) {
        for (JsonObject title : b.titles()) {
            JsonArray owners = new JsonArray();
            if (title.has("sources")) {
                owners.addAll(title.getAsJsonArray("sources"));
            }
            if (owners.isEmpty()) {
                owners.add(title);
            }
            for (JsonElement owner : owners) {
                for (JsonObject episode : episodes(owner.getAsJsonObject())) {
                    if (episode.get("id").getAsInt() == id) {
                        return title;
                    }
                }
            }
        }
        return title(b, id);
    }

    /** Likes and collections of a title across users, and whether this user liked and collected it (PraiseBack). */
    static Object praiseTotal(Backend b, Backend.Call c) {
        State.User user = c.user();
        int id = titleOf(b, c.intParam("movieId", 0)).get("id").getAsInt();
        int likes = 0;
        int collects = 0;
        for (State.User someone : b.state.users.values()) {
            likes += someone.likes.contains(id) ? 1 : 0;
            collects += someone.collections.contains(id) ? 1 : 0;
        }
        JsonObject total = new JsonObject();
        total.addProperty("praise", user.likes.contains(id));
        total.addProperty("collect", user.collections.contains(id));
        total.addProperty("total", likes);
        total.addProperty("collectNum", collects);
        total.addProperty("shareNum", 0);
        return total;
    }

    /** Like (action 1) or unlike (action 0) a title. */
    static Object praise(Backend b, Backend.Call c) {
        State.User user = c.user();
        int id = title(b, c.intParam("movieId", 0)).get("id").getAsInt();
        if (c.intParam("action", 1) == 1) {
            user.likes.add(id);
        } else {
            user.likes.remove(id);
        }
        return true;
    }

    /**
     * History, signed and sent as RSA-encrypted JSON: the title goes first in history, with its episode; the seconds
     * watched that it reports count for the watch tasks.
     */
    static Object history(Backend b, Backend.Call c) {
        State.User user = c.user();
        JsonObject entry = com.google.gson.JsonParser.parseString(b.decrypt(c.param("key"))).getAsJsonObject();
        String episode = entry.get("episode").getAsString();
        String duration = entry.has("watchDuration") ? "watchDuration" + entry.get("watchDuration").getAsString() : "";
        // A movie's history also names its source, signed between the id and the type.
        String player = entry.has("playerId") ? "playerId" + entry.get("playerId").getAsString() : "";
        c.checkSign("episode" + episode + "id" + entry.get("id").getAsString() + player + "typeId" + entry.get("typeId").getAsString() + duration);
        JsonObject title = title(b, entry.get("id").getAsInt());
        int id = title.get("id").getAsInt();
        user.history.remove((Integer) id);
        user.history.add(0, id);
        user.lastEpisodes.put(id, episode);
        if (entry.has("watchDuration")) {
            CoinsEndpoints.watched(b, user, title.get("typeId").getAsString(), entry.get("watchDuration").getAsInt());
        }
        return null;
    }

    /** The stream URL of a source's episode URL. */
    static Object streamUrl(Backend b, String playerUrl) {
        if (!playerUrl.startsWith("media/")) {
            throw new Backend.ApiError(Backend.FAILED, "解析失败");
        }
        return b.mediaUrl(playerUrl);
    }

    /** After a reward ad: opens the episodes shortSubIndexs names (0-based) of the short drama shortId. */
    static Object unlockByAd(Backend b, Backend.Call c) {
        State.User user = c.user();
        JsonObject title = title(b, c.intParam("shortId", 0));
        Set<Integer> unlocked = user.unlocked.computeIfAbsent(title.get("id").getAsInt(), k -> new HashSet<>());
        // The app sends 6 slots; the unused ones stay 0.
        c.body.getAsJsonObject().getAsJsonArray("shortSubIndexs").forEach(i -> {
            if (i.getAsInt() > 0) {
                unlocked.add(i.getAsInt());
            }
        });
        user.adsWatched.add(c.param("adId"));
        return "解锁成功";
    }

    /** Answers every media/... path with the clip, and every picture (.png) with the one picture. */
    static void media(HttpExchange exchange) throws IOException {
        byte[] clip;
        boolean picture = exchange.getRequestURI().getPath().endsWith(".png");
        try (InputStream in = WatchEndpoints.class.getResourceAsStream(picture ? "/backend/media/picture.png" : "/backend/media/clip.mp4")) {
            clip = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", picture ? "image/png" : "video/mp4");
        exchange.sendResponseHeaders(200, clip.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(clip);
        }
    }
}
