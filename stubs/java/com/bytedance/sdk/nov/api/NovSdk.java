// Stand-in for the story SDK: its categories and stories come from stories.json, shipped beside it; it keeps
// the reader's history and favourites in the app's SharedPreferences, answers lists computed from those
// and opens a plain reader (NovReader) on a story. A story's cover is its picture on the app's server
// (app.api.url), which answers every media/... picture.
package com.bytedance.sdk.nov.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.utils.ActivityStackUtils;
import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NovSdk {
    static final int ERROR_NOT_INITIALIZED = 1;
    static final int ERROR_NOT_FOUND = 2;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static SharedPreferences preferences;
    static final List<NovCategory> categories = new ArrayList<>();
    static final Map<Integer, NovStory> stories = new LinkedHashMap<>();
    static final Map<Integer, Integer> storyCategory = new LinkedHashMap<>();
    static final Map<Integer, List<String>> chapters = new LinkedHashMap<>();

    private NovSdk() {
    }

    public static void init(Context context, String settingFile, NovSdkConfig config) {
        preferences = context.getSharedPreferences("novsdk_story", Context.MODE_PRIVATE);
        ActivityStackUtils.register((Application) context.getApplicationContext());
        if (!stories.isEmpty()) {
            return;
        }
        try (InputStream in = NovSdk.class.getResourceAsStream("stories.json")) {
            JSONObject data = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
            Map<Integer, String> names = new LinkedHashMap<>();
            JSONArray tops = data.getJSONArray("categories");
            for (int i = 0; i < tops.length(); i++) {
                NovCategory top = category(tops.getJSONObject(i));
                JSONArray children = tops.getJSONObject(i).getJSONArray("children");
                for (int j = 0; j < children.length(); j++) {
                    NovCategory child = category(children.getJSONObject(j));
                    top.children.add(child);
                    names.put(child.id, child.name);
                }
                categories.add(top);
            }
            JSONArray list = data.getJSONArray("stories");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                NovStory story = new NovStory();
                story.id = item.getInt("id");
                story.title = item.getString("title");
                story.author = item.getString("author");
                story.desc = item.getString("desc");
                story.coverImage = item.getString("cover_image");
                int categoryId = item.getInt("category_id");
                story.categoryName = names.get(categoryId);
                List<String> texts = new ArrayList<>();
                JSONArray array = item.getJSONArray("chapters");
                for (int j = 0; j < array.length(); j++) {
                    texts.add(array.getString(j));
                }
                story.total = texts.size();
                stories.put(story.id, story);
                storyCategory.put(story.id, categoryId);
                chapters.put(story.id, texts);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stories.json is unreadable", e);
        }
    }

    private static NovCategory category(JSONObject item) throws JSONException {
        NovCategory category = new NovCategory();
        category.id = item.getInt("id");
        category.name = item.getString("name");
        return category;
    }

    public static Service service() {
        return new Service();
    }

    public static Factory factory() {
        return new Factory();
    }

    /** A copy of the story, with the chapter last read from the history. */
    static NovStory copy(NovStory story) {
        NovStory copy = new NovStory();
        copy.id = story.id;
        copy.title = story.title;
        copy.author = story.author;
        copy.desc = story.desc;
        copy.coverImage = URI.create(System.getProperty("app.api.url", "http://service.example/api/"))
                .resolve("/" + story.coverImage).toString();
        copy.categoryName = story.categoryName;
        copy.total = story.total;
        copy.index = preferences.getInt("index_" + story.id, 0);
        return copy;
    }

    /** The ids kept under key, most recent first. */
    static List<Integer> ids(String key) {
        List<Integer> ids = new ArrayList<>();
        if (preferences == null) {
            return ids;
        }
        for (String id : preferences.getString(key, "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.parseInt(id));
            }
        }
        return ids;
    }

    /** Puts id first under key, or takes it out. */
    static void keep(String key, int id, boolean add) {
        List<Integer> ids = ids(key);
        ids.remove(Integer.valueOf(id));
        if (add) {
            ids.add(0, id);
        }
        StringBuilder value = new StringBuilder();
        for (Integer each : ids) {
            value.append(value.length() == 0 ? "" : ",").append(each);
        }
        preferences.edit().putString(key, value.toString()).apply();
    }

    public static final class Service {
        @SuppressWarnings("unchecked")
        private static void answer(INovCallback callback, Object data) {
            MAIN.post(() -> {
                if (preferences == null) {
                    callback.onError(DJXError.build(ERROR_NOT_INITIALIZED, "NovSdk.init was not called"));
                } else {
                    callback.onSuccess(data, new DJXOthers());
                }
            });
        }

        /** Page pageIndex (from 1) of pageSize stories out of all. */
        private static List<NovStory> page(List<NovStory> all, int pageIndex, int pageSize) {
            List<NovStory> page = new ArrayList<>();
            for (int i = Math.max(pageIndex - 1, 0) * pageSize; i < all.size() && page.size() < pageSize; i++) {
                page.add(copy(all.get(i)));
            }
            return page;
        }

        private static List<NovStory> of(List<Integer> ids) {
            List<NovStory> list = new ArrayList<>();
            for (Integer id : ids) {
                if (stories.containsKey(id)) {
                    list.add(stories.get(id));
                }
            }
            return list;
        }

        public void requestCategoryList(INovCallback callback) {
            answer(callback, new ArrayList<>(categories));
        }

        /** The stories of a sub-category, or of every sub-category of a top category. */
        public void requestStoryByCategory(int categoryId, int defaultCategory, int pageIndex, int pageSize,
                INovCallback callback) {
            List<Integer> wanted = new ArrayList<>();
            wanted.add(categoryId);
            for (NovCategory top : categories) {
                if (top.id == categoryId) {
                    for (NovCategory child : top.children) {
                        wanted.add(child.id);
                    }
                }
            }
            List<NovStory> all = new ArrayList<>();
            for (NovStory story : stories.values()) {
                if (wanted.contains(storyCategory.get(story.id))) {
                    all.add(story);
                }
            }
            answer(callback, page(all, pageIndex, pageSize));
        }

        /** The feed of a category; 0 means all stories. */
        public void requestStoryFeed(int categoryId, int pageSize, int pageIndex, INovCallback callback) {
            if (categoryId != 0) {
                requestStoryByCategory(categoryId, categoryId, pageIndex, pageSize, callback);
                return;
            }
            answer(callback, page(new ArrayList<>(stories.values()), pageIndex, pageSize));
        }

        public void requestStoryByIds(List<Integer> ids, int pageIndex, int pageSize, INovCallback callback) {
            List<NovStory> found = of(ids);
            if (found.isEmpty()) {
                MAIN.post(() -> callback.onError(DJXError.build(ERROR_NOT_FOUND, "no story of " + ids)));
                return;
            }
            answer(callback, page(found, pageIndex, pageSize));
        }

        /** Stories whose title or author holds the text (fuzzy), or whose title is the text. */
        public void searchStory(String text, boolean isFuzzy, int pageIndex, int pageSize, INovCallback callback) {
            List<NovStory> all = new ArrayList<>();
            for (NovStory story : stories.values()) {
                if (isFuzzy ? story.title.contains(text) || story.author.contains(text) : story.title.equals(text)) {
                    all.add(story);
                }
            }
            answer(callback, page(all, pageIndex, pageSize));
        }

        public void getStoryHistory(int pageIndex, int pageSize, INovCallback callback) {
            answer(callback, page(of(ids("history")), pageIndex, pageSize));
        }

        public void getStoryFavorite(int pageIndex, int pageSize, INovCallback callback) {
            answer(callback, page(of(ids("favorite")), pageIndex, pageSize));
        }

        public void storyFavoriteCancel(int id, INovCallback callback) {
            if (!ids("favorite").contains(id)) {
                MAIN.post(() -> callback.onError(DJXError.build(ERROR_NOT_FOUND, "story " + id + " is no favourite")));
                return;
            }
            keep("favorite", id, false);
            answer(callback, true);
        }
    }

    public static final class Factory {
        public void openReader(NovWidgetReaderParams params) {
            new NovReader(ActivityStackUtils.getTopActivity(), params).show();
        }
    }
}
