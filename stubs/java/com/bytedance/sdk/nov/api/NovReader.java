// Stand-in for the story SDK's reader: a full-screen dialog that shows one chapter of the story at a time,
// with previous, next and favourite buttons. A chapter that the app's interceptor locks is opened only after
// the app's unlock listener reports a verified reward ad (or, without a custom ad, at once).
package com.bytedance.sdk.nov.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovReaderConfig;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class NovReader extends Dialog {
    private final Activity activity;
    private final NovStory story;
    private final NovReaderConfig config;
    private final List<String> texts;
    private final TextView text;
    private final Button favorite;
    private int chapter;

    NovReader(Activity activity, NovWidgetReaderParams params) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.story = NovSdk.copy(params.story);
        this.config = params.config;
        this.texts = NovSdk.chapters.get(story.id);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(story.title);
        layout.addView(title);
        ScrollView scroll = new ScrollView(activity);
        text = new TextView(activity);
        text.setTextSize(config.textSize);
        scroll.addView(text);
        layout.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout buttons = new LinearLayout(activity);
        Button previous = new Button(activity);
        previous.setText("上一章");
        previous.setOnClickListener(v -> open(chapter - 1));
        Button next = new Button(activity);
        next.setText("下一章");
        next.setOnClickListener(v -> open(chapter + 1));
        favorite = new Button(activity);
        favorite.setOnClickListener(v -> {
            NovSdk.keep("favorite", story.id, !NovSdk.ids("favorite").contains(story.id));
            showFavorite();
        });
        buttons.addView(previous);
        buttons.addView(next);
        buttons.addView(favorite);
        layout.addView(buttons);
        setContentView(layout);
        showFavorite();
        setOnDismissListener(d -> {
            if (config.readerListener != null) {
                config.readerListener.onExit(info());
            }
        });
    }

    @Override
    public void show() {
        super.show();
        NovSdk.keep("history", story.id, true);
        if (config.readerListener != null) {
            config.readerListener.onEnter(info());
        }
        open(Math.max(story.index, 1));
    }

    @Override
    public void onBackPressed() {
        if (config.readerListener != null && config.readerListener.isDelegateBackPressed()) {
            config.readerListener.onBackPressed(activity, story, this::dismiss);
        } else {
            dismiss();
        }
    }

    /** Opens chapter n (from 1), after an unlock if the app's interceptor locks it. */
    void open(int n) {
        if (n < 1 || n > texts.size()) {
            return;
        }
        NovPage page = new NovPage(String.valueOf(n));
        if (config.lockerInterceptor == null || !config.lockerInterceptor.onInterceptPage(page)) {
            show(n);
            return;
        }
        INovUnlockListener unlockListener = config.unlockListener;
        unlockListener.onUnlockStart(story, page);
        if (config.rewardAdMode != NovReaderConfig.NovRewardAdMode.MODE_CUSTOM) {
            unlockListener.onUnlockEnd(true, null, story, page);
            show(n);
            return;
        }
        unlockListener.onShowCustomAd(new INovUnlockListener.CustomAdCallback() {
            @Override
            public void onShow(String cpm) {
            }

            @Override
            public void onRewardVerify(NovRewardAdResult result) {
                if (result.isVerify) {
                    unlockListener.onUnlockEnd(true, null, story, page);
                    show(n);
                } else {
                    unlockListener.onUnlockEnd(false, INovUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, story, page);
                }
            }
        });
    }

    private void show(int n) {
        chapter = n;
        story.index = n;
        NovSdk.preferences.edit().putInt("index_" + story.id, n).apply();
        text.setText("第" + n + "章\n\n" + texts.get(n - 1));
        if (config.readerListener != null) {
            config.readerListener.onPageSelected(info());
            if (n == texts.size()) {
                config.readerListener.onBookEnd(info());
            }
        }
    }

    private void showFavorite() {
        favorite.setText(NovSdk.ids("favorite").contains(story.id) ? "已收藏" : "收藏");
    }

    private Map<String, Object> info() {
        Map<String, Object> map = new HashMap<>();
        map.put("storyInfo", story);
        map.put("chapter", chapter);
        return map;
    }
}
