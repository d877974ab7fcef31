/*
 * Binds rows for many different list screens through one RecyclerView adapter. Each constructor
 * takes the owning activity, fragment or dialog, passes a row layout and an optional starting list
 * to BaseQuickAdapter, and fixes an integer code in viewType. When the library asks convert to
 * fill a row, convert switches on that code. It either binds the row inline or hands it to a
 * helper grouped by item type: invite records, category tabs, rank entries, videos,
 * recommendations or stories. Each helper switches on the same code again and casts host back to
 * the screen class that set it, reading that screen's context or state. So a code must only come
 * from the constructor whose host type the matching case casts to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.VideoCountDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.ActionClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.EditCollectCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.AboutListBack;
import com.library.net.bean.BalanceBean;
import com.library.net.bean.BalanceDetailBean;
import com.library.net.bean.ChargeListBack;
import com.library.net.bean.CountBean;
import com.library.net.bean.InviteDetailBean;
import com.library.net.bean.PhbTypeListBean;
import com.library.net.bean.RankListBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailRecommendBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.cash.BalanceDetailActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyTeamActivity;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.activity.setting.AboutusActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;
import com.zalvoza.bbappyjjc.fragment.ChargeListFragment;
import com.zalvoza.bbappyjjc.fragment.IncomeListFragment;
import com.zalvoza.bbappyjjc.fragment.InviteListFragment;
import com.zalvoza.bbappyjjc.fragment.MineFragment;
import com.zalvoza.bbappyjjc.fragment.RankHomement;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;
import com.zalvoza.bbappyjjc.fragment.SearchRankFragment;
import com.zalvoza.bbappyjjc.fragment.SearchStoryFragment;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement;
import com.zalvoza.bbappyjjc.fragment.recommend.JCComicFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

import java.util.ArrayList;

/**
 * Items are held as raw Object values and convert casts each one to the bean type expected for
 * viewType, so a list handed to a constructor must contain only that screen's bean type.
 */
public final class MultiTypeAdapter extends BaseQuickAdapter {
    // Selects the item layout and binding used for the owning screen.
    public final int viewType;
    /**
     * The screen that owns this adapter, typed as LifecycleOwner so one field can hold every host
     * kind. Binding code casts it back to the concrete class matching viewType to reach that
     * screen's context and fields such as recordType, type, selectedMap or rankIconIds.
     */
    public final LifecycleOwner host;

    /**
     * Withdrawal history rows (code 2); each item is a BalanceDetailBean bound inline in convert.
     */
    public MultiTypeAdapter(BalanceDetailActivity host, ArrayList lists) {
        super(R.layout.item_coin_detail, lists);
        viewType = 2;
        this.host = host;
    }

    /**
     * About-page rows (code 6); built with a null list, so rows appear only after items are set on
     * the adapter later.
     */
    public MultiTypeAdapter(AboutusActivity activity) {
        super(R.layout.item_aboutuslist, null);
        viewType = 6;
        host = activity;
    }

    /**
     * Category tabs for the listening screen (code 20), bound by convertPhbType with exactly the
     * same look as code 21.
     */
    public MultiTypeAdapter(JCListenerFragment fragment, ArrayList lists) {
        super(R.layout.item_home_video_type_tab, lists);
        viewType = 20;
        host = fragment;
    }

    /**
     * Team member rows (code 3), sharing the invite-detail layout with code 10; convertInvite
     * tells the two apart only by viewType.
     */
    public MultiTypeAdapter(MyTeamActivity activity, ArrayList lists) {
        super(R.layout.item_invite_detail, lists);
        viewType = 3;
        host = activity;
    }

    /**
     * Recommended items on the play screen (code 24). This is the default branch of
     * convertRecommend and the only recommendation case that turns the title white.
     */
    public MultiTypeAdapter(ListenerPlayActivity activity) {
        super(R.layout.item_other_recommed_video, null);
        viewType = 24;
        host = activity;
    }

    /**
     * Recommended items on the listening detail screen (code 23), bound with the same cover and
     * title logic as code 0.
     */
    public MultiTypeAdapter(ListenerDetailActivity activity) {
        super(R.layout.item_other_recommed_video, null);
        viewType = 23;
        host = activity;
    }

    /**
     * Category tabs for the novel screen (code 21), the default branch of convertPhbType.
     */
    public MultiTypeAdapter(JCNovelFragment fragment, ArrayList lists) {
        super(R.layout.item_home_video_type_tab, lists);
        viewType = 21;
        host = fragment;
    }

    /**
     * Withdrawal amount choices (code 4); each BalanceBean's isCheck flag picks the selected or
     * unselected background in convert.
     */
    public MultiTypeAdapter(TXActivity activity, ArrayList lists) {
        super(R.layout.item_mybalance, lists);
        viewType = 4;
        host = activity;
    }

    /**
     * Invite reward rows (code 10), handled by the default branch of convertInvite.
     */
    public MultiTypeAdapter(InviteListFragment fragment, ArrayList lists) {
        super(R.layout.item_invite_detail, lists);
        viewType = 10;
        host = fragment;
    }

    /**
     * Mixed recommendation cards (code 19), the default branch of convertVideo; extra text fields
     * are filled only when the host's type is NOVEL.
     */
    public MultiTypeAdapter(JCCommonFragment jCCommonFragment, ArrayList lists) {
        super(R.layout.item_story_header, lists);
        viewType = 19;
        host = jCCommonFragment;
    }

    /**
     * Story search results (code 15), reusing the rank-list layout also used by codes 12 and 13.
     */
    public MultiTypeAdapter(SearchStoryFragment fragment, ArrayList lists) {
        super(R.layout.item_rank_list, lists);
        viewType = 15;
        host = fragment;
    }

    /**
     * Collected stories (code 16), sharing item_video with code 17 and differing only by the
     * disCollect control.
     */
    public MultiTypeAdapter(StoryCollectHomement homement, ArrayList lists) {
        super(R.layout.item_video, lists);
        viewType = 16;
        host = homement;
    }

    /**
     * Recommendations on the book detail screen (code 0), starting with no list.
     */
    public MultiTypeAdapter(BookDetailActivity bookDetailActivity) {
        super(R.layout.item_other_recommed_video, null);
        viewType = 0;
        host = bookDetailActivity;
    }

    /**
     * Comic grid cards (code 18), bound from VideoBack items in convertVideo.
     */
    public MultiTypeAdapter(JCComicFragment fragment, ArrayList lists) {
        super(R.layout.item_other_type_comic, lists);
        viewType = 18;
        host = fragment;
    }

    /**
     * Videos of one category (code 7), showing only a cover and a name.
     */
    public MultiTypeAdapter(VideoTypeListActivity activity, ArrayList lists) {
        super(R.layout.item_other_video, lists);
        viewType = 7;
        host = activity;
    }

    /**
     * Story reading history (code 17), the same layout as code 16 without the disCollect control.
     */
    public MultiTypeAdapter(StoryHistoryHomement homement, ArrayList lists) {
        super(R.layout.item_video, lists);
        viewType = 17;
        host = homement;
    }

    /**
     * Episode grid for VideoCountDialog (code 25), the default branch of convert, which binds
     * CountBean items.
     */
    public MultiTypeAdapter(VideoCountDialog dialog) {
        super(R.layout.item_dialog_count_tab_grid, null);
        viewType = 25;
        host = dialog;
    }

    /**
     * Recommendations on the comic detail screen (code 1), whose image request skips size override
     * and downsampling.
     */
    public MultiTypeAdapter(ComicDetailActivity activity) {
        super(R.layout.item_other_recommed_video, null);
        viewType = 1;
        host = activity;
    }

    /**
     * Ranking list (code 12), starting empty; rows show a position badge computed from the adapter
     * position.
     */
    public MultiTypeAdapter(RankHomement homement) {
        super(R.layout.item_rank_list, null);
        viewType = 12;
        host = homement;
    }

    /**
     * Editable collection rows (code 5), the only case that binds a checkbox and restores its
     * state from the host.
     */
    public MultiTypeAdapter(EditCollectActivity activity, ArrayList lists) {
        super(R.layout.item_collect, lists);
        viewType = 5;
        host = activity;
    }

    /**
     * Payment records (code 8), bound inline in convert with two formats chosen by the host
     * fragment's type.
     */
    public MultiTypeAdapter(ChargeListFragment fragment, ArrayList lists) {
        super(R.layout.item_chargerecord, lists);
        viewType = 8;
        host = fragment;
    }

    /**
     * Income records (code 9), where the host's recordType decides whether amounts are truncated
     * to whole numbers.
     */
    public MultiTypeAdapter(IncomeListFragment fragment, ArrayList lists) {
        super(R.layout.item_my_income, lists);
        viewType = 9;
        host = fragment;
    }

    /**
     * Video search results (code 13), sharing item_rank_list but hiding the rank tag.
     */
    public MultiTypeAdapter(SearchFragment fragment, ArrayList lists) {
        super(R.layout.item_rank_list, lists);
        viewType = 13;
        host = fragment;
    }

    /**
     * Search ranking names (code 14), whose icons come from the host's rankIconIds array.
     */
    public MultiTypeAdapter(SearchRankFragment fragment) {
        super(R.layout.item_search_rank_list, null);
        viewType = 14;
        host = fragment;
    }

    /**
     * Watch history on the mine screen (code 11).
     */
    public MultiTypeAdapter(MineFragment fragment, ArrayList lists) {
        super(R.layout.item_mine__history_video, lists);
        viewType = 11;
        host = fragment;
    }

    /**
     * Story recommendation rows (code 22), the default branch of convertStory.
     */
    public MultiTypeAdapter(JCStoryFragment jCStoryFragment, ArrayList lists) {
        super(R.layout.item_other_story, lists);
        viewType = 22;
        host = jCStoryFragment;
    }

    /**
     * Fills one invite or income record. convert routes only codes 3, 9 and 10 here, so the
     * default branch serves code 10 with InviteListFragment as host.
     */
    public final void convertInvite(BaseViewHolder holder, InviteDetailBean bean) {
        switch (viewType) {
            case 3:
                // Level 1 members get one badge icon; every other level gets the second icon.
                if (bean.level == 1) {
                    holder.setImageResource(R.id.iv_tj, R.drawable.ic_team_zt);
                } else {
                    holder.setImageResource(R.id.iv_tj, R.drawable.ic_team_jt);
                }
                holder.setText(R.id.tv_time, bean.time);
                holder.setText(R.id.tv_name, bean.nickName);
                ImageView teamAvatar = (ImageView) holder.getView(R.id.img);
                // The avatar is cropped to a circle and uses the same head drawable both while
                // loading and on error; the Glide context is the activity's mContext.
                Glide.with(((MyTeamActivity) host).mContext)
                        .load(bean.cover).transform(new CircleCrop())
                        .placeholder(R.drawable.icon_new_head).error(R.drawable.icon_new_head).into(teamAvatar);
                return;
            case 9:
                holder.setText(R.id.tv_time, bean.time);
                holder.setText(R.id.tv_type, bean.title);
                TextView tv_money = (TextView) holder.getView(R.id.tv_money);
                // Only the exact string ADD counts as income and gets a plus sign with the red
                // color. Any other operation value gets a minus sign and the green color.
                if (bean.operationEnum.equals("ADD")) {
                    // recordType 1 shows whole numbers: the amount string is parsed as a double
                    // and cast to int, which truncates toward zero, so "12.75" becomes "+12".
                    // Other record types print the amount string unchanged.
                    if (((IncomeListFragment) host).recordType == 1) {
                        String formattedValue;
                        try {
                            double originalNum = Double.parseDouble(bean.amount);
                            formattedValue = String.valueOf((int) originalNum);
                        } catch (NumberFormatException e) {
                            formattedValue = "Invalid number format";
                        }
                        tv_money.setText("+" + formattedValue);
                    } else {
                        tv_money.setText("+" + bean.amount);
                    }
                    tv_money.setTextColor(Color.parseColor("#FE2C49"));
                } else {
                    // Same truncation as the ADD branch with a minus sign, e.g. amount "3.9" shows
                    // as "-3".
                    if (((IncomeListFragment) host).recordType == 1) {
                        String formattedValue;
                        try {
                            double originalNum = Double.parseDouble(bean.amount);
                            formattedValue = String.valueOf((int) originalNum);
                        } catch (NumberFormatException e) {
                            formattedValue = "Invalid number format";
                        }
                        tv_money.setText("-" + formattedValue);
                    } else {
                        tv_money.setText("-" + bean.amount);
                    }
                    tv_money.setTextColor(Color.parseColor("#09BB07"));
                }
                return;
            // Code 10 uses the same sign and color rule as code 9, but prints the amount string as
            // received and adds the nickname and a circular avatar.
            default:
                holder.setText(R.id.tv_time, bean.time);
                holder.setText(R.id.tv_name, bean.nickName);
                TextView moneyView = (TextView) holder.getView(R.id.tv_money);
                if (bean.operationEnum.equals("ADD")) {
                    moneyView.setText("+" + bean.amount);
                    moneyView.setTextColor(Color.parseColor("#FE2C49"));
                } else {
                    moneyView.setText("-" + bean.amount);
                    moneyView.setTextColor(Color.parseColor("#09BB07"));
                }
                ImageView inviteAvatar = (ImageView) holder.getView(R.id.img);
                // The avatar request takes its context from the InviteListFragment host rather
                // than from the adapter.
                Glide.with(((InviteListFragment) host).context)
                        .load(bean.cover).transform(new CircleCrop())
                        .placeholder(R.drawable.icon_new_head).error(R.drawable.icon_new_head).into(inviteAvatar);
                return;
        }
    }

    /**
     * Binds a category tab for codes 20 and 21. Both branches set the name and the same selected
     * and unselected styling, so the two codes render identically.
     */
    public final void convertPhbType(BaseViewHolder holder, PhbTypeListBean videoPhTypeBack) {
        switch (viewType) {
            case 20:
                TextView tv_type1 = (TextView) holder.getView(R.id.tv_type);
                tv_type1.setText(videoPhTypeBack.name);
                // isSelect chooses the highlight text color and the pink rounded background; an
                // unselected tab gets the night text color and a white background. Both states set
                // both properties so a recycled view does not keep the previous tab's style.
                if (videoPhTypeBack.isSelect) {
                    tv_type1.setTextColor(getContext().getColor(R.color.main_important_color));
                    tv_type1.setBackgroundResource(R.drawable.shape_r6_ffe2e6);
                    return;
                } else {
                    tv_type1.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    tv_type1.setBackgroundResource(R.drawable.shape_r6_white);
                    return;
                }
            default:
                TextView tv_type2 = (TextView) holder.getView(R.id.tv_type);
                tv_type2.setText(videoPhTypeBack.name);
                if (videoPhTypeBack.isSelect) {
                    tv_type2.setTextColor(getContext().getColor(R.color.main_important_color));
                    tv_type2.setBackgroundResource(R.drawable.shape_r6_ffe2e6);
                    return;
                } else {
                    tv_type2.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    tv_type2.setBackgroundResource(R.drawable.shape_r6_white);
                    return;
                }
        }
    }

    /**
     * Binds ranking rows. Code 12 shows a full card with a rank badge; the default branch (code
     * 14) shows only a name and an icon from the host's table.
     */
    public final void convertRank(BaseViewHolder holder, RankListBack rankListBack) {
        switch (viewType) {
            case 12:
                ImageView rankCover = (ImageView) holder.getView(R.id.iv_video);
                RankHomement rankHomement = (RankHomement) host;
                // ImageLoader.loadInto receives 300 and the prepared Glide request. The request is
                // sized to the ImageView's current width and height, downsampled with
                // CENTER_OUTSIDE, then center-cropped and rounded to 6dp.
                ImageLoader.loadInto(300,
                        Glide.with(rankHomement.context)
                                .load(rankListBack.cover).override(rankCover.getWidth(), rankCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(rankHomement.context, 6.0f))),
                        rankCover);
                TextView tag = (TextView) holder.getView(R.id.tv_tag);
                // The badge is the 1-based rank from the item's adapter position, and the first
                // three positions also get their own backgrounds. For example, position 0 shows
                // "1" on the first colored style, while position 7 shows "8" on the shared dark
                // style.
                if (getItemPosition(rankListBack) == 0) {
                    tag.setBackgroundResource(R.drawable.shape_r6_top_down_appred);
                    tag.setText("1");
                } else if (getItemPosition(rankListBack) == 1) {
                    tag.setBackgroundResource(R.drawable.shape_r6_top_down_ff4000);
                    tag.setText("2");
                } else if (getItemPosition(rankListBack) == 2) {
                    tag.setBackgroundResource(R.drawable.shape_r6_top_down_yellow);
                    tag.setText("3");
                } else {
                    tag.setBackgroundResource(R.drawable.shape_r6_top_down_black24);
                    tag.setText((getItemPosition(rankListBack) + 1) + "");
                }
                holder.setText(R.id.tv_name, rankListBack.name);
                // An empty or null description falls back to a fixed placeholder text.
                if (TextUtils.isEmpty(rankListBack.desc)) {
                    holder.setText(R.id.tv_discribe, "暂无简介");
                } else {
                    holder.setText(R.id.tv_discribe, rankListBack.desc);
                }
                // Year, type and area are joined with slashes, each missing part becoming empty,
                // and the separators are kept. So year 2021, no type and area X gives "2021//X".
                holder.setText(R.id.tv_date, (TextUtils.isEmpty(rankListBack.year) ? "" : rankListBack.year) + "/" + (TextUtils.isEmpty(rankListBack.type) ? "" : rankListBack.type) + "/" + (TextUtils.isEmpty(rankListBack.area) ? "" : rankListBack.area));
                return;
            default:
                holder.setText(R.id.tv_name, rankListBack.name);
                // The icon is looked up by adapter position in SearchRankFragment.rankIconIds, so
                // position 0 uses rankIconIds[0]; the list must not be longer than that array.
                holder.setImageResource(R.id.num, ((SearchRankFragment) host).rankIconIds[getItemPosition(rankListBack)]);
                return;
        }
    }

    /**
     * Binds VideoBack rows for codes 5, 7, 11, 13, 18 and 19; the default branch serves code 19
     * with JCCommonFragment as host.
     */
    public final void convertVideo(BaseViewHolder holder, VideoBack videoBack) {
        switch (viewType) {
            case 5:
                ImageView collectThumb = (ImageView) holder.getView(R.id.iv_thumb);
                EditCollectActivity editCollectActivity = (EditCollectActivity) host;
                // The collection thumbnail caches all variants on disk and is sized to the
                // ImageView's current dimensions, then cropped and rounded to 6dp.
                ImageLoader.loadInto(300,
                        com.bumptech.glide.Glide.with(editCollectActivity)
                                .load(videoBack.cover).override(collectThumb.getWidth(), collectThumb.getHeight())
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.shape_default_6dp)
                                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(editCollectActivity.mContext, 6.0f))),
                        collectThumb);
                holder.setText(R.id.tv_name, videoBack.name);
                View ll_content = holder.getView(R.id.ll_content);
                final CheckBox ck_box = (CheckBox) holder.getView(R.id.ck_box);
                // Both listeners are rebound on every bind, so a recycled row reports changes for
                // the item it now shows. The checkbox listener receives this row's VideoBack, and
                // the content-area listener receives the checkbox itself.
                ck_box.setOnCheckedChangeListener(new EditCollectCheckListener(this, videoBack));
                ll_content.setOnClickListener(new ActionClickListener(0, this, ck_box));
                // Checked state is restored from the activity's selectedMap, keyed by adapter
                // position; a null map or a missing key unchecks the box. For example, a map
                // holding key 2 checks only the row at position 2. The listener is already
                // attached, so this setChecked call reaches EditCollectCheckListener whenever it
                // changes the box's state.
                if (editCollectActivity.selectedMap == null || !editCollectActivity.selectedMap.containsKey(getItemPosition(videoBack))) {
                    ck_box.setChecked(false);
                } else {
                    ck_box.setChecked(true);
                }
                // Type 3 shows the zero-based episodeIndex plus one, so index 4 reads as episode
                // 5; other types use the historyEpisode text.
                if (editCollectActivity.type == 3) {
                    holder.setText(R.id.tv_count, "观看至" + (videoBack.episodeIndex + 1) + "集");
                } else if (TextUtils.isEmpty(videoBack.historyEpisode)) {
                    holder.setText(R.id.tv_count, "观看至第1集");
                } else {
                    // Text that already holds the ordinal marker 第 is appended as is; a bare value
                    // such as "5" is wrapped in 第…集 so it reads as episode 5.
                    if (videoBack.historyEpisode.contains("第")) {
                        holder.setText(R.id.tv_count, "观看至" + videoBack.historyEpisode);
                    } else {
                        holder.setText(R.id.tv_count, "观看至第" + videoBack.historyEpisode + "集");
                    }
                }
                return;
            case 7:
                ImageView typeCover = (ImageView) holder.getView(R.id.iv_video);
                VideoTypeListActivity videoTypeListActivity = (VideoTypeListActivity) host;
                // Both the Glide context and the context used for the dp conversion come from
                // static accessors on VideoTypeListActivity.
                ImageLoader.loadInto(300,
                        Glide.with(VideoTypeListActivity.getViewContext(videoTypeListActivity))
                                .load(videoBack.cover).override(typeCover.getWidth(), typeCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(VideoTypeListActivity.getHostContext(videoTypeListActivity), 6.0f))),
                        typeCover);
                holder.setText(R.id.tv_name, videoBack.name);
                return;
            case 11:
                ImageView historyThumb = (ImageView) holder.getView(R.id.iv_thumb);
                MineFragment mineFragment = (MineFragment) host;
                // Same thumbnail handling as code 5 plus a list-default error image, with no
                // checkbox and no progress text.
                ImageLoader.loadInto(300,
                        com.bumptech.glide.Glide.with(mineFragment.context)
                                .load(videoBack.cover).override(historyThumb.getWidth(), historyThumb.getHeight())
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.shape_default_6dp)
                                .error(R.drawable.icon_list_default)
                                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(mineFragment.context, 6.0f))),
                        historyThumb);
                holder.setText(R.id.tv_name, videoBack.name);
                return;
            case 13:
                ImageView searchCover = (ImageView) holder.getView(R.id.iv_video);
                SearchFragment searchFragment = (SearchFragment) host;
                ImageLoader.loadInto(300,
                        Glide.with(searchFragment.context)
                                .load(videoBack.cover).override(searchCover.getWidth(), searchCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(searchFragment.context, 6.0f))),
                        searchCover);
                ((TextView) holder.getView(R.id.tv_tag)).setVisibility(View.GONE);
                // Search results hide the rank tag and reuse the rank row's description fallback
                // and slash-joined date line.
                holder.setText(R.id.tv_name, videoBack.name);
                if (TextUtils.isEmpty(videoBack.desc)) {
                    holder.setText(R.id.tv_discribe, "暂无简介");
                } else {
                    holder.setText(R.id.tv_discribe, videoBack.desc);
                }
                holder.setText(R.id.tv_date, (TextUtils.isEmpty(videoBack.year) ? "" : videoBack.year) + "/" + (TextUtils.isEmpty(videoBack.type) ? "" : videoBack.type) + "/" + (TextUtils.isEmpty(videoBack.area) ? "" : videoBack.area));
                return;
            case 18:
                ImageView comicCover = (ImageView) holder.getView(R.id.iv_video);
                JCComicFragment comicFragment = (JCComicFragment) host;
                ImageLoader.loadInto(300,
                        Glide.with(comicFragment.context)
                                .as(Drawable.class).load(videoBack.cover).override(comicCover.getWidth(), comicCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(comicFragment.context, 6.0f))),
                        comicCover);
                // The name is trimmed before display, unlike the other video cases.
                holder.setText(R.id.tv_name, videoBack.name.trim());
                // The count view first receives playNum formatted by TaskHelper.formatCount; the
                // same view id is then passed to ImageLoader.appendAndSetText together with the
                // watch value.
                holder.setText(R.id.count, TaskHelper.formatCount(videoBack.playNum));
                holder.getView(R.id.tag).setVisibility(View.GONE);
                // Only the first classify entry is shown. An ASCII comma is checked before a
                // full-width one, so "A,B" and "A，B" both lead with " A". A single category is
                // used whole, and an empty value drops the category prefix.
                if (TextUtils.isEmpty(videoBack.classify)) {
                    ImageLoader.appendAndSetText(new StringBuilder(" 正在观看"), videoBack.watch, "人", holder, R.id.count);
                } else if (videoBack.classify.contains(",")) {
                    String[] split = videoBack.classify.split(",");
                    ImageLoader.appendAndSetText(new StringBuilder(" ").append(split[0]).append("·正在观看"), videoBack.watch, "人", holder, R.id.count);
                } else if (videoBack.classify.contains("，")) {
                    String[] split = videoBack.classify.split("，");
                    ImageLoader.appendAndSetText(new StringBuilder(" ").append(split[0]).append("·正在观看"), videoBack.watch, "人", holder, R.id.count);
                } else {
                    ImageLoader.appendAndSetText(new StringBuilder(" ").append(videoBack.classify).append("·正在观看"), videoBack.watch, "人", holder, R.id.count);
                }
                return;
            default:
                ImageView commonCover = (ImageView) holder.getView(R.id.iv_video);
                // Code 19: the cover is requested as a Drawable with the same sizing, crop and
                // corners as the other cards.
                JCCommonFragment commonFragment = (JCCommonFragment) host;
                ImageLoader.loadInto(300,
                        Glide.with(commonFragment.context)
                                .as(Drawable.class).load(videoBack.cover).override(commonCover.getWidth(), commonCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(commonFragment.context, 6.0f))),
                        commonCover);
                holder.setText(R.id.tv_name, videoBack.name);
                holder.getView(R.id.tag).setVisibility(View.GONE);
                // Only the NOVEL host type fills description, type·classify, reader count and
                // score. For other types this method never writes those views, so they show
                // whatever the layout or an earlier bind left there.
                if (!TextUtils.isEmpty(commonFragment.type) && commonFragment.type.equals("NOVEL")) {
                    holder.setText(R.id.tv_desc, videoBack.desc);
                    holder.setText(R.id.tv_type, videoBack.type + "·" + videoBack.classify);
                    ImageLoader.appendAndSetText(new StringBuilder("正在阅读"), videoBack.playNum, "人", holder, R.id.count);
                    // The score is followed by a fixed unit suffix.
                    holder.setText(R.id.tv_mark, videoBack.score + "分");
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Binds recommendation cards for codes 0, 1, 23 and 24. Each case casts host to its detail or
     * play activity and loads the cover through ImageLoader.loadInto.
     */
    public final void convertRecommend(BaseViewHolder holder, VideoDetailRecommendBack videoDetailRecommendBack) {
        switch (viewType) {
            case 0:
                ImageView bookCover = (ImageView) holder.getView(R.id.iv_video);
                BookDetailActivity bookDetailActivity = (BookDetailActivity) host;
                ImageLoader.loadInto(300,
                        Glide.with(bookDetailActivity)
                                .load(videoDetailRecommendBack.cover).override(bookCover.getWidth(), bookCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(bookDetailActivity.mContext, 6.0f))),
                        bookCover);
                holder.setText(R.id.tv_name, videoDetailRecommendBack.name);
                return;
            case 1:
                ImageView comicCover = (ImageView) holder.getView(R.id.iv_video);
                ComicDetailActivity comicDetailActivity = (ComicDetailActivity) host;
                // Code 1 skips override and downsampling, so Glide takes the size from the target
                // view itself; the crop and 6dp corners match the other cases.
                ImageLoader.loadInto(300,
                        Glide.with(comicDetailActivity)
                                .load(videoDetailRecommendBack.cover).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(comicDetailActivity.mContext, 6.0f))),
                        comicCover);
                holder.setText(R.id.tv_name, videoDetailRecommendBack.name);
                return;
            case 23:
                ImageView listenerCover = (ImageView) holder.getView(R.id.iv_video);
                ListenerDetailActivity listenerDetailActivity = (ListenerDetailActivity) host;
                ImageLoader.loadInto(300,
                        Glide.with(listenerDetailActivity)
                                .load(videoDetailRecommendBack.cover).override(listenerCover.getWidth(), listenerCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(listenerDetailActivity.mContext, 6.0f))),
                        listenerCover);
                holder.setText(R.id.tv_name, videoDetailRecommendBack.name);
                return;
            default:
                // Default branch, code 24, with ListenerPlayActivity as host.
                ImageView playCover = (ImageView) holder.getView(R.id.iv_video);
                ListenerPlayActivity listenerPlayActivity = (ListenerPlayActivity) host;
                ImageLoader.loadInto(300,
                        Glide.with(listenerPlayActivity)
                                .load(videoDetailRecommendBack.cover).override(playCover.getWidth(), playCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(listenerPlayActivity.mContext, 6.0f))),
                        playCover);
                holder.setText(R.id.tv_name, videoDetailRecommendBack.name);
                // Only the play screen's rows set the name white; the other codes keep the
                // layout's text color.
                holder.setTextColor(R.id.tv_name, Color.WHITE);
                return;
        }
    }

    /**
     * Binds NovStory rows for codes 15, 16, 17 and 22, reading the story through its getters.
     */
    public final void convertStory(BaseViewHolder holder, NovStory novStory) {
        switch (viewType) {
            case 15:
                ImageView searchCover = (ImageView) holder.getView(R.id.iv_video);
                SearchStoryFragment searchStoryFragment = (SearchStoryFragment) host;
                ImageLoader.loadInto(300,
                        Glide.with(searchStoryFragment.context)
                                .load(novStory.getCoverImage()).override(searchCover.getWidth(), searchCover.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(searchStoryFragment.context, 6.0f))),
                        searchCover);
                ((TextView) holder.getView(R.id.tv_tag)).setVisibility(View.GONE);
                holder.setText(R.id.tv_name, novStory.getTitle());
                if (TextUtils.isEmpty(novStory.getDesc())) {
                    holder.setText(R.id.tv_discribe, "暂无简介");
                } else {
                    holder.setText(R.id.tv_discribe, novStory.getDesc());
                }
                // The date slot shows only the category name, not the slash-joined line used by
                // codes 12 and 13.
                holder.setText(R.id.tv_date, novStory.getCategoryName());
                return;
            case 16:
                // disCollect is registered as a child click view, so taps on it reach the host
                // through the adapter's child-click listener. It is made visible here; code 17
                // uses the same layout and never touches it.
                addChildClickViewIds(R.id.disCollect);
                holder.getView(R.id.disCollect).setVisibility(View.VISIBLE);
                ImageView collectThumb = (ImageView) holder.getView(R.id.iv_thumb);
                StoryCollectHomement collectHomement = (StoryCollectHomement) host;
                ImageLoader.loadInto(300,
                        Glide.with(collectHomement.context)
                                .load(novStory.getCoverImage()).override(collectThumb.getWidth(), collectThumb.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .error(R.drawable.icon_list_default)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(collectHomement.context, 6.0f))),
                        collectThumb);
                holder.setText(R.id.tv_name, novStory.getTitle());
                // Progress uses getIndex unchanged, with no +1, unlike the episode number in code
                // 5.
                holder.setText(R.id.tv_count, "观看至" + (novStory.getIndex()) + "章");
                return;
            case 17:
                ImageView historyThumb = (ImageView) holder.getView(R.id.iv_thumb);
                StoryHistoryHomement historyHomement = (StoryHistoryHomement) host;
                // Code 17 loads the cover exactly as code 16 does but registers no child click
                // view.
                ImageLoader.loadInto(300,
                        Glide.with(historyHomement.context)
                                .load(novStory.getCoverImage()).override(historyThumb.getWidth(), historyThumb.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                                .error(R.drawable.icon_list_default)
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(historyHomement.context, 6.0f))),
                        historyThumb);
                holder.setText(R.id.tv_name, novStory.getTitle());
                holder.setText(R.id.tv_count, "观看至" + (novStory.getIndex()) + "章");
                return;
            default:
                // remove is registered as a child click view so the host can react to it.
                addChildClickViewIds(R.id.remove);
                ImageView ic = (ImageView) holder.getView(R.id.ic);
                JCStoryFragment storyFragment = (JCStoryFragment) host;
                // The cover is cropped to a circle, with no placeholder set.
                ImageLoader.loadInto(300,
                        Glide.with(storyFragment.context)
                                .as(Drawable.class).load(novStory.getCoverImage()).override(ic.getWidth(), ic.getHeight())
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                                .transform(new CircleCrop()),
                        ic);
                holder.setText(R.id.tv_name, novStory.getTitle());
                holder.setText(R.id.ic_name, novStory.getAuthor());
                holder.setText(R.id.desc, novStory.getDesc());
                // The type line joins the category and getTotal with a fixed suffix, e.g. total 12
                // gives "category · 12万人在读".
                holder.setText(R.id.type, novStory.getCategoryName() + " · " + novStory.getTotal() + "万人在读");
                return;
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        switch (viewType) {
            case 0:
                convertRecommend(holder, (VideoDetailRecommendBack) obj);
                return;
            case 1:
                convertRecommend(holder, (VideoDetailRecommendBack) obj);
                return;
            case 2:
                // Code 2 always shows a minus sign and a fixed withdrawal label.
                BalanceDetailBean tiXianResultBack = (BalanceDetailBean) obj;
                holder.setText(R.id.tv_time, tiXianResultBack.time);
                holder.setText(R.id.tv_money, "-" + tiXianResultBack.amount);
                holder.setText(R.id.tv_type, "提现");
                // Status 0, 1 and 2 map to three fixed state labels, and only status 2 shows the
                // tip, filled with the remark or with an empty string when there is none. Any
                // other status leaves the state and tip views as they were.
                if (tiXianResultBack.status == 0) {
                    holder.setText(R.id.tv_state, "审核中");
                    holder.getView(R.id.tv_tip).setVisibility(View.GONE);
                    return;
                } else if (tiXianResultBack.status == 1) {
                    holder.setText(R.id.tv_state, "已通过");
                    holder.getView(R.id.tv_tip).setVisibility(View.GONE);
                    return;
                } else if (tiXianResultBack.status == 2) {
                    holder.setText(R.id.tv_state, "已拒绝");
                    holder.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_tip, TextUtils.isEmpty(tiXianResultBack.remark) ? "" : tiXianResultBack.remark);
                    return;
                } else {
                    return;
                }
            case 3:
                convertInvite(holder, (InviteDetailBean) obj);
                return;
            case 4:
                BalanceBean tcoinBack = (BalanceBean) obj;
                TextView tv_money = (TextView) holder.getView(R.id.tv_money);
                // The amount text is written through the holder, and the same view's background is
                // then chosen from isCheck.
                holder.setText(R.id.tv_money, tcoinBack.withdrawalAmount);
                // isNew must equal 1 to show the new tag; every other value hides it.
                holder.getView(R.id.tagNew).setVisibility(tcoinBack.isNew == 1 ? View.VISIBLE : View.GONE);
                if (tcoinBack.isCheck) {
                    tv_money.setBackgroundResource(R.drawable.shape_r8_black21_select);
                    return;
                } else {
                    tv_money.setBackgroundResource(R.drawable.shape_r8_white_unselect);
                    return;
                }
            case 5:
                convertVideo(holder, (VideoBack) obj);
                return;
            case 6:
                holder.setText(R.id.tv_name, ((AboutListBack) obj).name);
                return;
            case 7:
                convertVideo(holder, (VideoBack) obj);
                return;
            case 8:
                ChargeListBack chargeListBack = (ChargeListBack) obj;
                // type 1 shows a membership payment built from payName, vipName, time and amount;
                // any other type shows an episode-unlock record.
                if (((ChargeListFragment) host).type == 1) {
                    holder.setText(R.id.tv_type, chargeListBack.payName + "  " + chargeListBack.vipName);
                    holder.setText(R.id.tv_time, chargeListBack.time);
                    holder.setText(R.id.tv_money, chargeListBack.amount + "元");
                    return;
                } else {
                    // Only payMethod ALI maps to the first label; every other value gets the
                    // second.
                    holder.setText(R.id.tv_type, (chargeListBack.payMethod.equals("ALI") ? "支付宝支付" : "微信支付") + "  " + chargeListBack.shortName);
                    // An all-unlock record shows a fixed label. Otherwise the zero-based
                    // shortSubIndex plus one is shown, e.g. 2 becomes 解锁3集.
                    holder.setText(R.id.tv_time, chargeListBack.createTime + "  " + (chargeListBack.isAllUnlock ? "解锁全集" : "解锁" + (chargeListBack.shortSubIndex + 1) + "集"));
                    holder.setText(R.id.tv_money, chargeListBack.payAmount + "元");
                    return;
                }
            case 9:
                convertInvite(holder, (InviteDetailBean) obj);
                return;
            case 10:
                convertInvite(holder, (InviteDetailBean) obj);
                return;
            case 11:
                convertVideo(holder, (VideoBack) obj);
                return;
            case 12:
                // Code 12 ranking card with the position badge.
                RankListBack videoRankPlayBack = (RankListBack) obj;
                convertRank(holder, videoRankPlayBack);
                return;
            case 13:
                convertVideo(holder, (VideoBack) obj);
                return;
            case 14:
                // Code 14 search ranking name and icon.
                convertRank(holder, (RankListBack) obj);
                return;
            case 15:
                convertStory(holder, (NovStory) obj);
                return;
            case 16:
                convertStory(holder, (NovStory) obj);
                return;
            case 17:
                convertStory(holder, (NovStory) obj);
                return;
            case 18:
                convertVideo(holder, (VideoBack) obj);
                return;
            case 19:
                convertVideo(holder, (VideoBack) obj);
                return;
            case 20:
                // Codes 20 and 21 share convertPhbType and render identically.
                convertPhbType(holder, (PhbTypeListBean) obj);
                return;
            case 21:
                convertPhbType(holder, (PhbTypeListBean) obj);
                return;
            case 22:
                convertStory(holder, (NovStory) obj);
                return;
            case 23:
                convertRecommend(holder, (VideoDetailRecommendBack) obj);
                return;
            case 24:
                convertRecommend(holder, (VideoDetailRecommendBack) obj);
                return;
            default:
                // Default branch, serving code 25 (VideoCountDialog) with CountBean items.
                CountBean countBean = (CountBean) obj;
                final RelativeLayout rl_type = (RelativeLayout) holder.getView(R.id.rl_type);
                TextView tv_type3 = (TextView) holder.getView(R.id.tv_type);
                ImageView iv_tag = (ImageView) holder.getView(R.id.iv_tag);
                tv_type3.setText(countBean.getTitle());
                // Lock visibility is set in both directions on every bind so a recycled cell does
                // not keep another cell's lock.
                if (countBean.isLock == true) {
                    holder.getView(R.id.lock).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.lock).setVisibility(View.GONE);
                }
                // A selected cell shows the selected GIF resource in iv_tag through Glide's GIF
                // request; unselected cells hide iv_tag.
                if (countBean.isSelect) {
                    iv_tag.setVisibility(View.VISIBLE);
                    com.bumptech.glide.RequestBuilder<GifDrawable> gifRequest = Glide.with(getContext())
                            .asGif();
                    gifRequest.load(R.drawable.selected).into(iv_tag);
                } else {
                    iv_tag.setVisibility(View.GONE);
                }
                // Clicks on the whole cell go to ActionClickListener with action 7, this adapter
                // and the cell's CountBean.
                rl_type.setOnClickListener(new ActionClickListener(7, this, countBean));
                return;
        }
    }
}
