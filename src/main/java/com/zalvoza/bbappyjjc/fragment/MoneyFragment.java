/*
 * Shows a coin-reward screen and keeps it in step with the server. initView sets random avatars,
 * wires the click handlers, shows the cached coin and cash balance, and asks for the withdrawal
 * config. bodyMethod runs again each time the fragment is shown, resumed without data, or
 * refreshed; it re-requests the welfare list and the user info. The bind methods read one
 * WelfareBean each from welfareList through typeIndexMap, so both must be filled consistently
 * before any of them runs. Each section's RecyclerView has an adapter that is created once; later
 * calls refill the adapter's list in place and notify it.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.graphics.Color;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.util.ListUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CountdownDispatchTimer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinRewardDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.MoneyTaskClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WithdrawalCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.AcMoneyBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoneyFragment extends BaseFragment<AcMoneyBinding> {

    public static final Logger LOGGER = LoggerFactory.getLogger(MoneyFragment.class);
    /**
     * The adapter fields stay null until the first bind of their section. Afterwards they are
     * reused so that layout managers are set only once.
     */
    public CoinVideoAdapter videoAdapter;
    public CoinLineAdapter dailyLineAdapter;
    public CoinLineAdapter hotLineAdapter;
    public CoinLineAdapter weekLineAdapter;
    public CoinLineAdapter monthLineAdapter;
    public CoinLineAdapter novelAdapter;
    public CoinLineAdapter comicsAdapter;
    public CoinAdapter coinAdapter;
    public CoinWeekAdapter weekAdapter;
    public CountdownDispatchTimer countDownTimer;
    public LoadService scrollHelper;
    /**
     * A value of -1 means the box time has not been requested yet; loadBoxTime only sends a
     * request in that state. onDestroy sets it to 0, which blocks further requests.
     */
    public long boxTime = -1;
    /**
     * onResume reloads only while this is false. It starts true, so the first resume does not
     * trigger a reload through that path.
     */
    public boolean dataLoaded = true;

    public MoneyFragment() {
    }

    /**
     * Raw list of WelfareBean sections. Positions in it are looked up through typeIndexMap instead
     * of by scanning.
     */
    public ArrayList welfareList = new ArrayList<>();
    public final int[] avatarRes = new int[]{
            R.drawable.ic_tx_p1, R.drawable.ic_tx_p2, R.drawable.ic_tx_p3, R.drawable.ic_tx_p4,
            R.drawable.ic_tx_p5, R.drawable.ic_tx_p6, R.drawable.ic_tx_p7, R.drawable.ic_tx_p8
    };

    @Override
    public void initView() {
        Random random = new Random(System.currentTimeMillis()) ;
        // nextInt(1000) gives 0..999, and % 8 maps it onto the eight avatars; e.g. 997 % 8 = 5
        // picks ic_tx_p6. The three draws are independent, so two faces can repeat.
        binding.p1.setImageResource(avatarRes[random.nextInt(1000) % avatarRes.length]);
        binding.p2.setImageResource(avatarRes[random.nextInt(1000) % avatarRes.length]);
        binding.p3.setImageResource(avatarRes[random.nextInt(1000) % avatarRes.length]);

        // Registers the scroll view with the default LoadSir. The returned LoadService is kept so
        // that page states can be switched on it later.
        scrollHelper = LoadSir.getDefault().register(binding.scrollView, new ReloadDispatcher(this, 18));

        binding.tvRule3.setOnClickListener(new MoneyTaskClickListener(this, 6));
        binding.vMoney.setOnClickListener(new MoneyTaskClickListener(this, 10));
        binding.tvWithdraw.setOnClickListener(new MoneyTaskClickListener(this, 11));

        // userInfo can still be null before the first user fetch returns. In that case the balance
        // views keep their layout text until the callback updates them.
        UserInfoBean userInfoBean = RepositoryHolder.repository.userInfo;
        if (userInfoBean != null) {
            binding.tvCoin.setText(userInfoBean.goldBalance + "");// 金币余额
            // An empty or null balance string is shown as "0" rather than blank.
            binding.tvMoney.setText(TextUtils.isEmpty(userInfoBean.balance) ? "0" : userInfoBean.balance);
        }

        RepositoryHolder.repository.fetchWithdrawalConfig(new WithdrawalCallback(this, 0), false);
    }

    @Override
    public void bodyMethod() {

        // 每点开fragment都会重新请求
        RepositoryHolder.repository.getApiService().getWelfareList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WelfareConsumer(this, 0), new WelfareConsumer(this, 1))
                .isDisposed();

        RepositoryHolder.repository.fetchUserInfo(new WithdrawalCallback(this, 1), true);
    }

    /**
     * Hidden unless typeIndexMap has a "HOT_SHORT" position and that section lists at least one
     * short. The check runs before any get, so an empty section never reaches the adapter.
     */
    public void bindVideoTask() {
        Integer index = (Integer) typeIndexMap.get("HOT_SHORT");
        if (index == null || ((WelfareBean) welfareList.get(index)).shortList.size() == 0) {
            binding.videoTasksLl.setVisibility(View.GONE);
            return;
        }
        binding.videoTasksLl.setVisibility(View.VISIBLE);

        WelfareBean welfareBean = (WelfareBean) welfareList.get(index);

        int extraNum = welfareBean.extraNum;
        // The title combines the number of shorts with the required total minutes (extraReached).
        binding.videoTitle.setText("看以下" + welfareBean.shortList.size() + "部剧累计" + welfareBean.extraReached + "分钟可获得");
        binding.videoTotleNum.setText("+" + extraNum);

        if (welfareBean.isDone) {
            binding.videoTip.setText(Html.fromHtml("已完成，已领取<font color='#FE2C49'>" + extraNum + "金币</font>"));
        } else {
            // Remaining minutes equal extraReached minus extraProgress; e.g. 30 required and 12
            // watched shows 再看18分钟.
            binding.videoTip.setText(Html.fromHtml("再看" + (welfareBean.extraReached - welfareBean.extraProgress) + "分钟可领<font color='#FE2C49'>" + extraNum + "金币</font>"));
        }

        // Built only on the first bind, as a three-column grid. videoItems is the very list the
        // adapter holds, which is why it is cleared and refilled below instead of replaced.
        if (null == videoAdapter) {
            binding.videoList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            videoAdapter = new CoinVideoAdapter(videoItems);
            videoAdapter.setOnItemClickListener(new ListenerAdapter(this, 21));
            binding.videoList.setAdapter(videoAdapter);
        }
        videoItems.clear();

        List<WelfareBean.ShortBean> shorts = welfareBean.shortList;
        videoItems.addAll(shorts);
        videoAdapter.notifyDataSetChanged();
    }


    /**
     * Follows the same pattern as bindVideoTask, but for the "LISTEN" section and its taskList.
     * The header shows the sum of all task rewards plus the section's extraNum.
     */
    public void bindNovelTask() {
        Integer index = (Integer) typeIndexMap.get("LISTEN");
        if (index == null || ((WelfareBean) welfareList.get(index)).taskList.size() == 0) {
            binding.novelTasksLl.setVisibility(View.GONE);
            return;
        }
        binding.novelTasksLl.setVisibility(View.VISIBLE);

        WelfareBean welfareBean = (WelfareBean) welfareList.get(index);

        int taskTotleNum = 0;
        boolean haded = false;
        for (WelfareBean.TaskBean task : welfareBean.taskList) {
            // Sums every task's reward. Tasks worth 10, 20 and 30 with extraNum 50 give a header
            // of +110 and a tip of 60 coins + 50 extra.
            taskTotleNum += task.rewardNum;

            if (!haded && !task.isDone) {
                int dd = welfareBean.taskList.indexOf(task);
                haded = true;
            }
        }

        binding.novelTotleNum.setText("+" + (taskTotleNum + welfareBean.extraNum));
        binding.novelTip.setText("本次最高" + taskTotleNum + "金币+" + welfareBean.extraNum + "额外金币奖励");

        if (null == novelAdapter) {

            // The layout is picked once, when the adapter is first made. With more than four
            // tasks, the list scrolls horizontally and cells are sized to a fifth of the screen in
            // onCreateViewHolder. Otherwise a grid gets one column per task, e.g. three tasks make
            // three columns. The early return above guarantees the span count is never 0.
            if (welfareBean.taskList.size() > 4) {
                binding.novelList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            } else {
                binding.novelList.setLayoutManager(new GridLayoutManager(getContext(), welfareBean.taskList.size()));

            }
            novelAdapter = new CoinLineAdapter(novelItems, CoinLineAdapter.TYPE_THREE);
            binding.novelList.setAdapter(novelAdapter);
        }

        novelItems.clear();
        novelItems.addAll(welfareBean.taskList);
        novelAdapter.notifyDataSetChanged();
        binding.gotoNovel.setOnClickListener(new MoneyTaskClickListener(this, 8));

        // When the task returned by ListUtils.getFromEnd for this list is done, the go button is
        // disabled and greyed as 已完成. Nothing in this method turns it back on.
        WelfareBean.TaskBean task = (WelfareBean.TaskBean) ListUtils.getFromEnd(welfareBean.taskList, 1);
        if (task.isDone) {
            binding.gotoNovel.setEnabled(false);
            binding.gotoNovel.setText("已完成");
            binding.gotoNovel.setTextColor(Color.parseColor("#B9B9B9"));
            binding.gotoNovel.setBackgroundResource(R.drawable.shape_r50_eeeeee);

        }

    }


    /**
     * Mirrors bindNovelTask for the "WATCH_COMIC" section, using comicsItems, comicsAdapter and
     * the gotoComics button.
     */
    public void bindComicsTask() {
        Integer index = (Integer) typeIndexMap.get("WATCH_COMIC");
        if (index == null || ((WelfareBean) welfareList.get(index)).taskList.size() == 0) {
            binding.comicsTasksLl.setVisibility(View.GONE);
            return;
        }
        binding.comicsTasksLl.setVisibility(View.VISIBLE);

        WelfareBean welfareBean = (WelfareBean) welfareList.get(index);

        int taskTotleNum = 0;
        boolean haded = false;
        for (WelfareBean.TaskBean task : welfareBean.taskList) {
            taskTotleNum += task.rewardNum;

            if (!haded && !task.isDone) {
                int dd = welfareBean.taskList.indexOf(task);
                haded = true;
            }
        }

        binding.comicsTotleNum.setText("+" + (taskTotleNum + welfareBean.extraNum));
        binding.comicsTip.setText("本次最高" + taskTotleNum + "金币+" + welfareBean.extraNum + "额外金币奖励");

        if (null == comicsAdapter) {

            if (welfareBean.taskList.size() > 4) {
                binding.comicsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            } else {
                binding.comicsList.setLayoutManager(new GridLayoutManager(getContext(), welfareBean.taskList.size()));

            }
            comicsAdapter = new CoinLineAdapter(comicsItems, CoinLineAdapter.TYPE_THREE);
            binding.comicsList.setAdapter(comicsAdapter);
        }

        comicsItems.clear();
        comicsItems.addAll(welfareBean.taskList);
        comicsAdapter.notifyDataSetChanged();
        binding.gotoComics.setOnClickListener(new MoneyTaskClickListener(this, 9));

        WelfareBean.TaskBean task = (WelfareBean.TaskBean) ListUtils.getFromEnd(welfareBean.taskList, 1);
        if (task.isDone) {
            binding.gotoComics.setEnabled(false);
            binding.gotoComics.setText("已完成");
            binding.gotoComics.setTextColor(Color.parseColor("#B9B9B9"));
            binding.gotoComics.setBackgroundResource(R.drawable.shape_r50_eeeeee);

        }

    }

    /**
     * Backing lists handed to the adapters. They are final so that the adapter and the fragment
     * always share one instance, which the clear-then-addAll refresh depends on.
     */
    public final ArrayList pendingList = new ArrayList<>();
    public final ArrayList weekItems = new ArrayList<>();
    public final ArrayList dailyLineItems = new ArrayList<>();
    public final ArrayList hotLineItems = new ArrayList<>();
    public final ArrayList weekLineItems = new ArrayList<>();
    public final ArrayList monthLineItems = new ArrayList<>();
    public final ArrayList novelItems = new ArrayList<>();
    public final ArrayList comicsItems = new ArrayList<>();
    public final ArrayList videoItems = new ArrayList<>();


    /**
     * Draws each task as a coin on a timeline. mode, fixed at construction, picks how the caption
     * under the coin is worded.
     */
    public class CoinLineAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        public final int mode;

        public CoinLineAdapter(ArrayList data, int type) {
            super(R.layout.item_money_coin_video, data);
            mode = type;
        }

        @Override
        public void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
            List<WelfareBean.TaskBean> list = this.getData();
            // The position is found by indexOf so that the next task can be inspected when
            // colouring the connector line.
            int index = list.indexOf(item);

            helper.setText(R.id.coinNum, item.rewardNum + "");
            if (mode == TYPE_ZERO) {
                helper.setText(R.id.coinDay, "看" + item.taskNum + "次视频");
            } else if (mode == TYPE_ONE) {
                helper.setText(R.id.coinDay, "看" + item.taskNum + "分钟");

            } else if (mode == TYPE_TWO) {
                String timeDesc = "";
                // Numbers 1 to 4 map to breakfast, lunch, dinner and late-night slots. Any other
                // number leaves the slot name empty.
                switch (item.number) {
                    case 1:
                        timeDesc = "早餐";
                        break;
                    case 2:
                        timeDesc = "午餐";
                        break;
                    case 3:
                        timeDesc = "晚餐";
                        break;
                    case 4:
                        timeDesc = "宵夜";
                        break;
                }

                if (item.isDone) {
                    timeDesc = timeDesc + "·已领" + "\n";
                } else {
                    timeDesc = timeDesc + "·未领\n";
                }

                // In this mode, start is the opening hour and taskNum the closing hour, each
                // padded to two digits. number 2, start 7, taskNum 13, not claimed gives 午餐·未领, a
                // newline, then 07:00-13:00.
                if (item.start < 10) {
                    timeDesc =timeDesc + "0";
                }

                timeDesc = timeDesc + item.start + ":00";

                if (item.taskNum < 10) {
                    timeDesc = timeDesc + "-0";
                } else {
                    timeDesc = timeDesc + "-";
                }
                helper.setText(R.id.coinDay, timeDesc + item.taskNum + ":00");
            } else if (mode == TYPE_THREE) {
                helper.setText(R.id.coinDay, item.taskNum + "分钟");
            }

            // Pending tasks get a red amount, light-peach connectors and the active coin
            // background.
            if (!item.isDone) {
                helper.setTextColor(R.id.coinNum, Color.parseColor("#FE2C49"));

                helper.getView(R.id.line_start).setBackgroundColor(Color.parseColor("#FFEFE7"));
                helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_ffefe7);
                helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#FFEFE7"));
                helper.getView(R.id.coinLayout).setBackgroundResource(R.drawable.ic_money_coin_bg);
            } else {
                helper.setTextColor(R.id.coinNum, Color.parseColor("#B9B9B9"));

                // The last done task greys its whole connector. For other done tasks, the right
                // half stays peach when the next task is still pending, which marks where progress
                // stops.
                if (index == list.size() - 1) {
                    helper.getView(R.id.line_start).setBackgroundColor(Color.parseColor("#EEEEEE"));
                    helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#EEEEEE"));
                } else {
                    helper.getView(R.id.line_start).setBackgroundColor(Color.parseColor("#EEEEEE"));
                    helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_eeeeee);

                    // index + 1 is in range here, because the last position took the branch above.
                    WelfareBean.TaskBean tn = list.get(index + 1);
                    if (tn.isDone) {
                        helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#EEEEEE"));
                    } else {
                        helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#FFEFE7"));
                    }
                }

                helper.getView(R.id.coinLayout).setBackgroundResource(R.drawable.ic_money_coin_done_bg);
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder vh = super.onCreateViewHolder(parent, viewType);
            // With more than four tasks, each cell is one fifth of the screen width minus 10dp.
            // For example, 1080px with 10dp = 30px gives 1050 / 5 = 210px, so five cells fit per
            // screen and the rest scroll.
            if (this.getData().size() > 4) {
                View layout = vh.getView(R.id.content);
                layout.getLayoutParams().width = (DensityUtils.getScreenWidth(parent.getContext()) - DensityUtils.dp2px(parent.getContext(), 10)) / 5;
            }
            return vh;
        }

        private static final int TYPE_ZERO = 0;
        private static final int TYPE_ONE = 1;
        private static final int TYPE_TWO = 2;
        private static final int TYPE_THREE = 3;
    }

    /**
     * Shows each short as a cover and a name. The cover is decoded with CENTER_OUTSIDE
     * downsampling, then center-cropped and rounded to 6dp corners through Glide.
     */
    public class CoinVideoAdapter extends BaseQuickAdapter<WelfareBean.ShortBean, BaseViewHolder> {

        public CoinVideoAdapter(ArrayList data) {
            super(R.layout.item_money_video, data);
        }

        @Override
        public void convert(BaseViewHolder helper, WelfareBean.ShortBean item) {
            ImageView ivVideo = helper.getView(R.id.iv_video);
            ImageLoader.loadInto(300,
                    Glide.with(MoneyFragment.this.context).load(item.cover)
                            .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(DensityUtils.dp2px(MoneyFragment.this.context, 6.0F))),
                    ivVideo);
            helper.setText(R.id.tv_name, item.name);
        }

    }

    /**
     * Day-by-day coin cells. currentDay must be set before binding, because every label depends on
     * how item.number compares with it.
     */
    public class CoinAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        public int currentDay;

        public CoinAdapter(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
            TextView coinNum = helper.getView(R.id.coinNum);
            // A past day that was not completed shows 补签 instead of its reward. Every other case
            // shows the reward number.
            if (item.number < currentDay) {
                if (item.isDone) {
                    coinNum.setText(item.rewardNum + "");
                } else {
                    coinNum.setText("补签");
                }
            } else if (item.number == currentDay) {
                if (item.isDone) {
                    coinNum.setText(item.rewardNum + "");
                } else {
                    coinNum.setText(item.rewardNum + "");
                }
            } else {
                coinNum.setText(item.rewardNum + "");
            }

            ImageView bg = helper.getView(R.id.bg);
            // Done days draw their background at alpha 0.3, i.e. (int)(0.3 * 255) = 76 out of 255.
            // Pending days draw at full 255.
            float alpha = item.isDone ? 0.3f : 1;
            bg.setImageAlpha((int) (alpha * 255));
            // Passes the prefix 第, the day number and the suffix 天 to ImageLoader.appendAndSetText
            // for the coinDay view.
            ImageLoader.appendAndSetText(new StringBuilder("第"), item.number, "天", helper, R.id.coinDay);
        }
    }

    /**
     * Weekly cells: done items get a grey pill with grey text, pending ones a peach pill with red
     * text. Both show the reward amount and the day label.
     */
    public class CoinWeekAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        public CoinWeekAdapter(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
            TextView coinNum = helper.getView(R.id.coinNum);
            if (item.isDone) {
                coinNum.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                coinNum.setTextColor(Color.parseColor("#B9B9B9"));
            } else {
                coinNum.setBackgroundResource(R.drawable.shape_r50_ffefe7);
                coinNum.setTextColor(Color.parseColor("#FE2C49"));
            }
            coinNum.setText(item.rewardNum + "");
            ImageLoader.appendAndSetText(new StringBuilder("第"), item.number, "天", helper, R.id.coinDay);
        }
    }

    /**
     * Opens a CoinRewardDialog showing the given rule text. The dialog has a shadowed background,
     * takes focus and closes on back or an outside touch. getContext() is used directly, so the
     * fragment must still be attached when this is called.
     */
    public void showRulePopup(String rule) {
        PopupInfo config = new PopupInfo();
        Boolean enabled = Boolean.TRUE;
        config.hasShadowBg = enabled;
        config.atView = null;
        config.popupPosition = null;
        config.navigationBarColor = 0;
        config.isRequestFocus = true;
        config.dismissOnBackPressed = enabled;
        config.dismissOnTouchOutside = enabled;
        // Replaces the 0 assigned a few lines above, so the night main colour is the value the
        // popup receives.
        config.navigationBarColor = getContext().getColor(R.color.main_color_night);
        CoinRewardDialog popup = new CoinRewardDialog(this, this.getContext(), rule);
        popup.popupInfo = config;
        popup.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The timer is cancelled and its reference dropped, so that no tick reaches this fragment
        // after destruction.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        boxTime = 0;
    }

    /**
     * Maps section type keys such as "HOT_SHORT", "LISTEN" and "WATCH_COMIC" to Integer positions
     * in welfareList. A missing key hides that section. A position outside welfareList would make
     * get throw.
     */
    public final HashMap typeIndexMap  = new HashMap<>();

    /**
     * Loads the tasks, coins and balance again after a task is done.
     */
    public void refreshData() {
        bodyMethod();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide does not pass through onResume. Reloading when it
        // becomes visible here keeps the tasks current.
        if (!hidden) {
            bodyMethod();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if (!dataLoaded) {
            bodyMethod();
        }
    }


    public void loadBoxTime() {
        if (boxTime != -1) {
            return;
        }
        // Sent only while boxTime is -1. WelfareConsumer variants 2 and 3 receive the result and
        // the error on the main thread.
        RepositoryHolder.repository.getApiService().getBoxTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WelfareConsumer(this, 2), new WelfareConsumer(this, 3))
                .isDisposed();
    }

}
