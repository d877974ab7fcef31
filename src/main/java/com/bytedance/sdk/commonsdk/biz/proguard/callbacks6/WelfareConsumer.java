/*
 * Routes the results of the money page's RxJava requests into the fragment that owns the page,
 * with the constructor's mode choosing the handler. Mode 0 renders a welfare list response section
 * by section, mode 2 starts a box countdown, mode 4 settles a box reward claim, and the other
 * modes handle request errors. All state lives on the fragment: the welfare list, a flag-to-index
 * map, the per-section adapters and backing lists, dataLoaded and boxTime. Adapters and layout
 * managers are built on the first successful response only; later responses refill the same
 * backing lists in place and notify the adapters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.AcMoneyBinding;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import com.bytedance.sdk.commonsdk.biz.proguard.util.ListUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CountdownDispatchTimer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.tasks.CoinItemClickListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;


/**
 * Handles the results of the welfare page's requests; the mode selects which result is handled.
 */
public final class WelfareConsumer implements Consumer {
    /**
     * Fixed at construction and read by accept to pick a branch. Each mode expects a specific
     * payload type (BaseResponse for 0, 2 and 4, Throwable for the rest), so pairing a mode with
     * the wrong stream fails with a ClassCastException.
     */
    public final int mode;

    /**
     * The target of every UI update and the holder of all shared state; the consumer keeps no
     * state of its own besides this and the mode.
     */
    public final MoneyFragment fragment;

    /**
     * Renders a welfare list response. On code 200 it rebuilds the flag index, then for each known
     * flag shows and fills that section or hides it when the flag is absent. It then binds the
     * novel, comics and video tasks, updates the state page and reloads the box time. Any other
     * code only shows the error page, and only while dataLoaded is true.
     */
    private final void bindWelfare(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        MoneyFragment moneyFragment = this.fragment;
        moneyFragment.getClass();
        if (baseResponse.getCode() == 200) {
            // The whole list is replaced, not merged, so the sections below read only this
            // response's entries.
            moneyFragment.welfareList = (ArrayList) baseResponse.getData();
            HashMap<String, Integer> hashMap = moneyFragment.typeIndexMap;
            // Cleared first so that a flag missing from this response finds no stale index and its
            // section is hidden. When two entries share a flag, the later index wins because put
            // overwrites: flags [SIGN, NEW_USER, SIGN] map SIGN to 2.
            hashMap.clear();
            for (int i = 0; i < moneyFragment.welfareList.size(); i++) {
                hashMap.put(((WelfareBean) moneyFragment.welfareList.get(i)).flag, Integer.valueOf(i));
            }
            // Each section below follows the same pattern: a null index hides the section's
            // container, and a non-null index picks that entry from welfareList.
            Integer newUserIndex = hashMap.get("NEW_USER");
            if (newUserIndex != null) {
                moneyFragment.binding.newUserLl.setVisibility(View.VISIBLE);
                WelfareBean newUserBean = (WelfareBean) moneyFragment.welfareList.get(newUserIndex.intValue());
                moneyFragment.binding.newUserTitle.setText(Html.fromHtml("新人见面礼<font color='#FE2C49'>" + newUserBean.rewardCash + "元现金</font>"));
                // The last argument, 0 here and 1 for the seven-day entry, is the only difference
                // between the two WelfareActionClick listeners.
                moneyFragment.binding.newUserSignin.setOnClickListener(new WelfareActionClick(moneyFragment, newUserBean, 0));
            } else {
                moneyFragment.binding.newUserLl.setVisibility(View.GONE);
            }
            Integer newUserSevenIndex = hashMap.get("NEW_USER_SEVEN");
            if (newUserSevenIndex != null) {
                moneyFragment.binding.newUserDayLl.setVisibility(View.VISIBLE);
                WelfareBean newUserSevenBean = (WelfareBean) moneyFragment.welfareList.get(newUserSevenIndex.intValue());
                moneyFragment.binding.newUserDayTitle.setText(Html.fromHtml("新用户每天可领取<font color='#FE2C49'>" + newUserSevenBean.rewardCash + "元现金</font>(7天)"));
                moneyFragment.binding.newUserDaySignin.setOnClickListener(new WelfareActionClick(moneyFragment, newUserSevenBean, 1));
                // Only the done case changes the button; when the task is not done, the button
                // keeps whatever state it already had.
                if (newUserSevenBean.isDone) {
                    moneyFragment.binding.newUserDaySignin.setEnabled(false);
                    moneyFragment.binding.newUserDaySignin.setTextColor(Color.parseColor("#B9B9B9"));
                }
            } else {
                moneyFragment.binding.newUserDayLl.setVisibility(View.GONE);
            }
            Integer signIndex = hashMap.get("SIGN");
            if (signIndex != null) {
                moneyFragment.binding.dayLl.setVisibility(View.VISIBLE);
                WelfareBean signBean = (WelfareBean) moneyFragment.welfareList.get(signIndex.intValue());
                int signTotalReward = 0;
                int signTodayIndex = 0;
                boolean signTodayDone = false;
                // One pass sums every day's reward and finds today's task, the one whose number
                // equals extraProgress. With numbers 1 to 7 and extraProgress 3, signTodayIndex
                // becomes 2 and signTodayDone takes that task's isDone. If no number matches, the
                // index stays 0 and done stays false; if several match, the last one wins.
                for (WelfareBean.TaskBean taskBean : signBean.taskList) {
                    signTotalReward += taskBean.rewardNum;
                    if (signBean.extraProgress == taskBean.number) {
                        signTodayDone = taskBean.isDone;
                        signTodayIndex = signBean.taskList.indexOf(taskBean);
                    }
                }
                // The headline total is the bonus extraNum plus the sum of all daily rewards, for
                // example 50 + 280 = 330 coins.
                moneyFragment.binding.dayTip.setText(Html.fromHtml("签到7天可得<font color='#FE2C49'>" + (signBean.extraNum + signTotalReward) + "金币</font>"));
                // The click listener receives today's task index as found above, not the index of
                // the first pending task.
                moneyFragment.binding.daySignin.setOnClickListener(new SignInClick(moneyFragment, signBean, signTodayIndex));
                // Layout manager and adapter are set up only once. Later responses refill
                // pendingList and notify; the click listener takes each response's signBean.
                if (moneyFragment.coinAdapter == null) {
                    // Seven columns lay the daily tasks out as one row of a week.
                    moneyFragment.binding.dayList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), 7));
                    moneyFragment.coinAdapter = moneyFragment.new CoinAdapter(R.layout.item_money_coin_day_week, moneyFragment.pendingList);
                    moneyFragment.binding.dayList.setAdapter(moneyFragment.coinAdapter);
                }
                // The item listener is replaced on every response so that clicks use the newest
                // signBean rather than the one captured on the first load.
                moneyFragment.coinAdapter.setOnItemClickListener(new CoinItemClickListener(24, moneyFragment, signBean));
                // pendingList is the list handed to coinAdapter when it was created, so it is
                // emptied and refilled in place; assigning a new list would leave the adapter
                // showing the old one.
                moneyFragment.pendingList.clear();
                moneyFragment.pendingList.addAll(signBean.taskList);
                MoneyFragment.CoinAdapter coinAdapter = moneyFragment.coinAdapter;
                // currentDay is set before notifyDataSetChanged so the redraw already sees the new
                // progress.
                coinAdapter.currentDay = signBean.extraProgress;
                coinAdapter.notifyDataSetChanged();
                if (signTodayDone) {
                    moneyFragment.binding.daySignin.setEnabled(false);
                    moneyFragment.binding.daySignin.setTextColor(Color.parseColor("#B9B9B9"));
                }
            } else {
                moneyFragment.binding.dayLl.setVisibility(View.GONE);
            }
            Integer weekIndex = hashMap.get("EVERY_WEEK_WELFARE");
            if (weekIndex != null) {
                moneyFragment.binding.weekLl.setVisibility(View.VISIBLE);
                WelfareBean weekBean = (WelfareBean) moneyFragment.welfareList.get(weekIndex.intValue());
                boolean weekTodayDone = false;
                int weekTodayIndex = 0;
                // Same lookup as the sign section, without the sum: the task whose number equals
                // extraProgress, defaulting to index 0 when none matches.
                for (WelfareBean.TaskBean taskBean : weekBean.taskList) {
                    if (weekBean.extraProgress == taskBean.number) {
                        weekTodayDone = taskBean.isDone;
                        weekTodayIndex = weekBean.taskList.indexOf(taskBean);
                    }
                }
                // The tip shows only today's reward, taken from the task found above, or from the
                // first task when no number matched.
                int weekReward = weekBean.taskList.get(weekTodayIndex).rewardNum;
                moneyFragment.binding.weekTip.setText(Html.fromHtml("看剧" + weekBean.taskNum + "分钟，今日赚<font color='#FE2C49'>" + weekReward + "金币</font>"));
                // The second argument of MoneyTaskClickListener tells the buttons apart: 0 week, 1
                // short video, 2 thumbs up, 3 collect, 4 share, 5 personal data and 7 listening.
                moneyFragment.binding.weekSignin.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 0));
                if (moneyFragment.weekAdapter == null) {
                    moneyFragment.binding.weekList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), 7));
                    moneyFragment.weekAdapter = moneyFragment.new CoinWeekAdapter(R.layout.item_money_coin_day_week, moneyFragment.weekItems);
                    moneyFragment.binding.weekList.setAdapter(moneyFragment.weekAdapter);
                }
                moneyFragment.weekItems.clear();
                moneyFragment.weekItems.addAll(weekBean.taskList);
                moneyFragment.weekAdapter.getClass();
                moneyFragment.weekAdapter.notifyDataSetChanged();
                if (weekTodayDone) {
                    moneyFragment.binding.weekSignin.setEnabled(false);
                    moneyFragment.binding.weekSignin.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    moneyFragment.binding.weekSignin.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.weekSignin.setText("已领取");
                }
            } else {
                moneyFragment.binding.weekLl.setVisibility(View.GONE);
            }
            Integer watchAdIndex = hashMap.get("WATCH_AD_COIN");
            if (watchAdIndex != null) {
                moneyFragment.binding.adVideoTasksLl.setVisibility(View.VISIBLE);
                WelfareBean watchAdBean = (WelfareBean) moneyFragment.welfareList.get(watchAdIndex.intValue());
                // Points at the first task not yet done, or stays -1 when every task is done; the
                // total sums the rewards of all tasks whether done or not.
                int nextAdTaskIndex = -1;
                int adTotalReward = 0;
                for (WelfareBean.TaskBean taskBean : watchAdBean.taskList) {
                    adTotalReward += taskBean.rewardNum;
                    if (nextAdTaskIndex == -1 && !taskBean.isDone) {
                        nextAdTaskIndex = watchAdBean.taskList.indexOf(taskBean);
                    }
                }
                // Builds a title of the form "(progress/reached)", with extraProgress before the
                // slash and extraReached after it.
                StringUtils2.appendAndSetText(new StringBuilder("看视频领金币(").append(watchAdBean.extraProgress).append("/"), watchAdBean.extraReached, ")", moneyFragment.binding.watchAdTitle);
                moneyFragment.binding.watchAdTotleNum.setText("+" + (watchAdBean.extraNum + adTotalReward));
                StringUtils2.appendAndSetText(LogQueueHolder.concat("本次最高", adTotalReward, "金币+"), watchAdBean.extraNum, "额外金币奖励", moneyFragment.binding.watchAdTip);
                // The layout is chosen once, from the task count of the first response. More than
                // 4 tasks gives a horizontal list (orientation 0 is horizontal); otherwise a grid
                // with one column per task. A later response with a different count keeps the
                // first layout.
                if (moneyFragment.hotLineAdapter == null) {
                    if (watchAdBean.taskList.size() > 4) {
                        moneyFragment.binding.watchAdList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                    } else {
                        moneyFragment.binding.watchAdList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), watchAdBean.taskList.size()));
                    }
                    // The second argument, 0 to 3, marks which of the four line sections this
                    // adapter serves.
                    moneyFragment.hotLineAdapter = moneyFragment.new CoinLineAdapter(moneyFragment.hotLineItems, 0);
                    moneyFragment.binding.watchAdList.setAdapter(moneyFragment.hotLineAdapter);
                }
                moneyFragment.hotLineItems.clear();
                moneyFragment.hotLineItems.addAll(watchAdBean.taskList);
                moneyFragment.hotLineAdapter.notifyDataSetChanged();
                // The listener gets nextAdTaskIndex, which is -1 when every task is done.
                moneyFragment.binding.gotoWatchAd.setOnClickListener(new WatchAdClickListener(moneyFragment, watchAdBean, nextAdTaskIndex));
                // The last task being done counts as finishing the section. When it is not done,
                // at least one task is pending, so nextAdTaskIndex is 0 or more in both branches
                // below.
                if (((WelfareBean.TaskBean) ListUtils.getFromEnd(watchAdBean.taskList, 1)).isDone) {
                    moneyFragment.binding.watchAdExtraTip.setText("已完成所有任务");
                    moneyFragment.binding.gotoWatchAd.setEnabled(false);
                    moneyFragment.binding.gotoWatchAd.setText("已完成");
                    moneyFragment.binding.gotoWatchAd.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.gotoWatchAd.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                } else if (nextAdTaskIndex == 0) {
                    moneyFragment.binding.watchAdExtraTip.setText(Html.fromHtml("再看" + watchAdBean.taskList.get(nextAdTaskIndex).taskNum + "次视频，可领<font color='#FE2C49'>" + watchAdBean.taskList.get(nextAdTaskIndex).rewardNum + "金币</font>"));
                } else {
                    // Later tiers show the gap between this tier's taskNum and the previous
                    // tier's. With taskNum values 3, 6 and 10 and index 1 pending, the tip shows 6
                    // - 3 = 3 videos for that tier's reward.
                    moneyFragment.binding.watchAdExtraTip.setText(Html.fromHtml("再看" + (watchAdBean.taskList.get(nextAdTaskIndex).taskNum - watchAdBean.taskList.get(nextAdTaskIndex - 1).taskNum) + "次视频，可领<font color='#FE2C49'>" + watchAdBean.taskList.get(nextAdTaskIndex).rewardNum + "金币</font>"));
                }
            } else {
                moneyFragment.binding.adVideoTasksLl.setVisibility(View.GONE);
            }
            Integer shortVideoIndex = hashMap.get("WATCH_SHORT_COIN");
            if (shortVideoIndex != null) {
                moneyFragment.binding.watchShortVideoTasksLl.setVisibility(View.VISIBLE);
                WelfareBean shortVideoBean = (WelfareBean) moneyFragment.welfareList.get(shortVideoIndex.intValue());
                // Sums the rewards of every tier for the total and the maximum shown in the tip.
                Iterator<WelfareBean.TaskBean> rewardIterator = shortVideoBean.taskList.iterator();
                int shortVideoTotalReward = 0;
                while (rewardIterator.hasNext()) {
                    shortVideoTotalReward += rewardIterator.next().rewardNum;
                }
                // Same progress title as the video section, but the numbers are minutes.
                StringUtils2.appendAndSetText(new StringBuilder("看短剧领金币(").append(shortVideoBean.extraProgress).append("分钟/"), shortVideoBean.extraReached, "分钟)", moneyFragment.binding.watchShortVideoTitle);
                moneyFragment.binding.watchShortVideoTotleNum.setText("+" + (shortVideoBean.extraNum + shortVideoTotalReward));
                StringUtils2.appendAndSetText(LogQueueHolder.concat("本次最高", shortVideoTotalReward, "金币+"), shortVideoBean.extraNum, "额外金币奖励", moneyFragment.binding.watchShortVideoTip);
                if (moneyFragment.dailyLineAdapter == null) {
                    if (shortVideoBean.taskList.size() > 4) {
                        moneyFragment.binding.watchShortVideoList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                    } else {
                        moneyFragment.binding.watchShortVideoList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), shortVideoBean.taskList.size()));
                    }
                    moneyFragment.dailyLineAdapter = moneyFragment.new CoinLineAdapter(moneyFragment.dailyLineItems, 1);
                    moneyFragment.binding.watchShortVideoList.setAdapter(moneyFragment.dailyLineAdapter);
                }
                moneyFragment.dailyLineItems.clear();
                moneyFragment.dailyLineItems.addAll(shortVideoBean.taskList);
                moneyFragment.dailyLineAdapter.notifyDataSetChanged();
                moneyFragment.binding.gotoWatchShortVideo.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 1));
                // Same completion rule as the video section: only the last tier's isDone decides
                // it.
                if (((WelfareBean.TaskBean) ListUtils.getFromEnd(shortVideoBean.taskList, 1)).isDone) {
                    moneyFragment.binding.WatchShortVideoExtraTip.setText("已完成所有任务");
                    moneyFragment.binding.gotoWatchShortVideo.setEnabled(false);
                    moneyFragment.binding.gotoWatchShortVideo.setText("已完成");
                    moneyFragment.binding.gotoWatchShortVideo.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.gotoWatchShortVideo.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                } else {
                    // Finds the first tier not yet done. Since the last tier is not done in this
                    // branch, the loop always breaks on a pending tier, and the default of 0 is
                    // only the starting value.
                    Iterator<WelfareBean.TaskBean> pendingIterator = shortVideoBean.taskList.iterator();
                    int nextShortVideoTaskIndex = 0;
                    while (true) {
                        if (pendingIterator.hasNext()) {
                            WelfareBean.TaskBean taskBean = pendingIterator.next();
                            if (!taskBean.isDone) {
                                nextShortVideoTaskIndex = shortVideoBean.taskList.indexOf(taskBean);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // The gap rule matches the video section: 0 shows the first tier's taskNum,
                    // later tiers show the difference from the previous tier, in minutes.
                    if (nextShortVideoTaskIndex == 0) {
                        moneyFragment.binding.WatchShortVideoExtraTip.setText(Html.fromHtml("再看" + shortVideoBean.taskList.get(nextShortVideoTaskIndex).taskNum + "分钟，可领<font color='#FE2C49'>" + shortVideoBean.taskList.get(nextShortVideoTaskIndex).rewardNum + "金币</font>"));
                    } else {
                        moneyFragment.binding.WatchShortVideoExtraTip.setText(Html.fromHtml("再看" + (shortVideoBean.taskList.get(nextShortVideoTaskIndex).taskNum - shortVideoBean.taskList.get(nextShortVideoTaskIndex - 1).taskNum) + "分钟，可领<font color='#FE2C49'>" + shortVideoBean.taskList.get(nextShortVideoTaskIndex).rewardNum + "金币</font>"));
                    }
                }
            } else {
                moneyFragment.binding.watchShortVideoTasksLl.setVisibility(View.GONE);
            }
            Integer eatIndex = hashMap.get("WATCH_EAT_COIN");
            if (eatIndex != null) {
                moneyFragment.binding.eatTasksLl.setVisibility(View.VISIBLE);
                WelfareBean eatBean = (WelfareBean) moneyFragment.welfareList.get(eatIndex.intValue());
                int eatTotalReward = 0;
                int currentMealIndex = 0;
                boolean hasMissedMeal = false;
                // A meal counts as missed when it is not done and its taskNum is earlier than
                // extraProgress; the current meal is the task whose taskNum equals extraProgress.
                // With taskNum values 0 to 3, extraProgress 2 and the first two not done,
                // currentMealIndex is 2 and hasMissedMeal is true.
                for (WelfareBean.TaskBean taskBean : eatBean.taskList) {
                    if (!taskBean.isDone && taskBean.taskNum < eatBean.extraProgress) {
                        hasMissedMeal = true;
                    }
                    eatTotalReward += taskBean.rewardNum;
                    if (eatBean.extraProgress == taskBean.taskNum) {
                        currentMealIndex = eatBean.taskList.indexOf(taskBean);
                    }
                }
                moneyFragment.binding.foodTotleNum.setText("+" + (eatBean.extraNum + eatTotalReward));
                // Indexes 0 to 3 each set a meal label; any other index leaves the button's
                // previous text unchanged.
                if (currentMealIndex == 0) {
                    moneyFragment.binding.getFood.setText("领早餐");
                } else if (currentMealIndex == 1) {
                    moneyFragment.binding.getFood.setText("领午餐");
                } else if (currentMealIndex == 2) {
                    moneyFragment.binding.getFood.setText("领晚餐");
                } else if (currentMealIndex == 3) {
                    moneyFragment.binding.getFood.setText("领宵夜");
                }
                // A current meal that cannot yet be received disables the claim button. When an
                // earlier meal was missed, that button is replaced by getBeforeFood, whose
                // listener handles the missed meals.
                if (!eatBean.taskList.get(currentMealIndex).isReceive) {
                    moneyFragment.binding.getFood.setEnabled(false);
                    moneyFragment.binding.getFood.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.getFood.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    if (hasMissedMeal) {
                        moneyFragment.binding.getFood.setVisibility(View.GONE);
                        moneyFragment.binding.getBeforeFood.setVisibility(View.VISIBLE);
                    } else {
                        moneyFragment.binding.getFood.setVisibility(View.VISIBLE);
                        moneyFragment.binding.getBeforeFood.setVisibility(View.GONE);
                    }
                } else {
                    moneyFragment.binding.getFood.setVisibility(View.VISIBLE);
                    moneyFragment.binding.getBeforeFood.setVisibility(View.GONE);
                    moneyFragment.binding.getFood.setEnabled(true);
                    moneyFragment.binding.getFood.setTextColor(Color.parseColor("#FE2C49"));
                    moneyFragment.binding.getFood.setBackgroundResource(R.drawable.select_shape_fl_bg);
                }
                if (moneyFragment.weekLineAdapter == null) {
                    if (eatBean.taskList.size() > 4) {
                        moneyFragment.binding.foodList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                    } else {
                        moneyFragment.binding.foodList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), eatBean.taskList.size()));
                    }
                    moneyFragment.weekLineAdapter = moneyFragment.new CoinLineAdapter(moneyFragment.weekLineItems, 2);
                    moneyFragment.binding.foodList.setAdapter(moneyFragment.weekLineAdapter);
                }
                moneyFragment.weekLineItems.clear();
                moneyFragment.weekLineItems.addAll(eatBean.taskList);
                moneyFragment.weekLineAdapter.notifyDataSetChanged();
                // The listeners are set on every response so that both buttons act on the latest
                // eatBean.
                moneyFragment.binding.getFood.setOnClickListener(new SignEatClickListener(moneyFragment, eatBean));
                moneyFragment.binding.getBeforeFood.setOnClickListener(new WelfareTaskClick(moneyFragment, eatBean));
                // Checked after the receive styling so that a claimed meal always ends up disabled
                // with the claimed label, even if the branch above had just enabled it.
                if (eatBean.taskList.get(currentMealIndex).isDone) {
                    moneyFragment.binding.getFood.setEnabled(false);
                    moneyFragment.binding.getFood.setText("已领取");
                    moneyFragment.binding.getFood.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.getFood.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
            } else {
                moneyFragment.binding.eatTasksLl.setVisibility(View.GONE);
            }
            Integer thumbsUpIndex = hashMap.get("THUMBS_UP_EPISODE");
            // Becomes true if any of the thumbs up, collect or share sections is shown, and
            // decides together with the personal data entry whether the shared otherTasksLl
            // container is visible.
            boolean hasOtherTasks = false;
            if (thumbsUpIndex != null) {
                moneyFragment.binding.dzGroup.setVisibility(View.VISIBLE);
                WelfareBean thumbsUpBean = (WelfareBean) moneyFragment.welfareList.get(thumbsUpIndex.intValue());
                StringUtils2.appendAndSetText(new StringBuilder("点赞剧集(").append(thumbsUpBean.extraProgress).append("/"), thumbsUpBean.extraReached, ")", moneyFragment.binding.dzTitle);
                // These single tasks show the entry's own rewardCoin rather than a sum over a task
                // list.
                moneyFragment.binding.dzTotleNum.setText("+" + thumbsUpBean.rewardCoin);
                // The tip reuses extraReached, the same target number shown after the slash in the
                // title.
                StringUtils2.appendAndSetText(new StringBuilder("每日点赞"), thumbsUpBean.extraReached, "部剧集", moneyFragment.binding.dzTip);
                moneyFragment.binding.gotoDz.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 2));
                if (thumbsUpBean.isDone) {
                    moneyFragment.binding.gotoDz.setEnabled(false);
                    moneyFragment.binding.gotoDz.setText("已完成");
                    moneyFragment.binding.gotoDz.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.gotoDz.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
                hasOtherTasks = true;
            } else {
                moneyFragment.binding.dzGroup.setVisibility(View.GONE);
            }
            Integer collectIndex = hashMap.get("COLLECT_EPISODE");
            if (collectIndex != null) {
                moneyFragment.binding.collectGroup.setVisibility(View.VISIBLE);
                WelfareBean collectBean = (WelfareBean) moneyFragment.welfareList.get(collectIndex.intValue());
                StringUtils2.appendAndSetText(new StringBuilder("收藏新剧(").append(collectBean.extraProgress).append("/"), collectBean.extraReached, ")", moneyFragment.binding.collectTitle);
                moneyFragment.binding.collectTotleNum.setText("+" + collectBean.rewardCoin);
                StringUtils2.appendAndSetText(new StringBuilder("每日收藏"), collectBean.extraReached, "部剧集", moneyFragment.binding.collectTip);
                moneyFragment.binding.gotoCollect.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 3));
                if (collectBean.isDone) {
                    moneyFragment.binding.gotoCollect.setEnabled(false);
                    moneyFragment.binding.gotoCollect.setText("已完成");
                    moneyFragment.binding.gotoCollect.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.gotoCollect.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
                hasOtherTasks = true;
            } else {
                moneyFragment.binding.collectGroup.setVisibility(View.GONE);
            }
            Integer shareIndex = hashMap.get("SHARE_EPISODE");
            if (shareIndex != null) {
                moneyFragment.binding.shareGroup.setVisibility(View.VISIBLE);
                WelfareBean shareBean = (WelfareBean) moneyFragment.welfareList.get(shareIndex.intValue());
                StringUtils2.appendAndSetText(new StringBuilder("分享新剧(").append(shareBean.extraProgress).append("/"), shareBean.extraReached, ")", moneyFragment.binding.shareTitle);
                moneyFragment.binding.shareTotleNum.setText("+" + shareBean.rewardCoin);
                StringUtils2.appendAndSetText(new StringBuilder("每日分享"), shareBean.extraReached, "部剧集", moneyFragment.binding.shareTip);
                moneyFragment.binding.gotoShare.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 4));
                if (shareBean.isDone) {
                    moneyFragment.binding.gotoShare.setEnabled(false);
                    moneyFragment.binding.gotoShare.setText("已完成");
                    moneyFragment.binding.gotoShare.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.gotoShare.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
                hasOtherTasks = true;
            } else {
                moneyFragment.binding.shareGroup.setVisibility(View.GONE);
            }
            Integer personalDataIndex = hashMap.get("PERSONAL_DATA");
            if (personalDataIndex != null) {
                moneyFragment.binding.userInfoGroup.setVisibility(View.VISIBLE);
                WelfareBean personalDataBean = (WelfareBean) moneyFragment.welfareList.get(personalDataIndex.intValue());
                moneyFragment.binding.userInfoTotleNum.setText("+" + personalDataBean.rewardCoin);
                moneyFragment.binding.gotoUserInfo.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 5));
                if (personalDataBean.isDone) {
                    moneyFragment.binding.gotoUserInfo.setEnabled(false);
                    moneyFragment.binding.gotoUserInfo.setText("已完成");
                    moneyFragment.binding.gotoUserInfo.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.gotoUserInfo.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
                // The personal data entry alone is enough to show the shared container, whatever
                // hasOtherTasks holds.
                moneyFragment.binding.otherTasksLl.setVisibility(View.VISIBLE);
            } else {
                moneyFragment.binding.userInfoGroup.setVisibility(View.GONE);
                // With no personal data entry, the container is visible only if one of the three
                // earlier single tasks was present.
                if (!hasOtherTasks) {
                    moneyFragment.binding.otherTasksLl.setVisibility(View.GONE);
                } else {
                    moneyFragment.binding.otherTasksLl.setVisibility(View.VISIBLE);
                }
            }
            Integer listenIndex = hashMap.get("LISTEN_COIN");
            if (listenIndex != null) {
                moneyFragment.binding.listenNovelTasksLl.setVisibility(View.VISIBLE);
                WelfareBean listenBean = (WelfareBean) moneyFragment.welfareList.get(listenIndex.intValue());
                int listenTotalReward = 0;
                boolean foundPending = false;
                // Sums every reward for the total and the tip. The pending search stops at the
                // first task not done, but its result does not feed any value used below.
                for (WelfareBean.TaskBean taskBean : listenBean.taskList) {
                    listenTotalReward += taskBean.rewardNum;
                    if (!foundPending && !taskBean.isDone) {
                        listenBean.taskList.indexOf(taskBean);
                        foundPending = true;
                    }
                }
                moneyFragment.binding.listenNovelTotleNum.setText("+" + (listenBean.extraNum + listenTotalReward));
                StringUtils2.appendAndSetText(LogQueueHolder.concat("本次最高", listenTotalReward, "金币+"), listenBean.extraNum, "额外金币奖励", moneyFragment.binding.listenNovelTip);
                if (moneyFragment.monthLineAdapter == null) {
                    if (listenBean.taskList.size() > 4) {
                        moneyFragment.binding.listenNovelList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                    } else {
                        moneyFragment.binding.listenNovelList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), listenBean.taskList.size()));
                    }
                    moneyFragment.monthLineAdapter = moneyFragment.new CoinLineAdapter(moneyFragment.monthLineItems, 3);
                    moneyFragment.binding.listenNovelList.setAdapter(moneyFragment.monthLineAdapter);
                }
                moneyFragment.monthLineItems.clear();
                moneyFragment.monthLineItems.addAll(listenBean.taskList);
                moneyFragment.monthLineAdapter.notifyDataSetChanged();
                moneyFragment.binding.gotoListenNovel.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 7));
                // As in the other line sections, the last task being done marks the whole section
                // as complete.
                if (((WelfareBean.TaskBean) ListUtils.getFromEnd(listenBean.taskList, 1)).isDone) {
                    moneyFragment.binding.gotoListenNovel.setEnabled(false);
                    moneyFragment.binding.gotoListenNovel.setText("已完成");
                    moneyFragment.binding.gotoListenNovel.setTextColor(Color.parseColor("#B9B9B9"));
                    moneyFragment.binding.gotoListenNovel.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
            } else {
                moneyFragment.binding.listenNovelTasksLl.setVisibility(View.GONE);
            }
            // The remaining task groups are bound by the fragment itself, after every section
            // above has been filled.
            moneyFragment.bindNovelTask();
            moneyFragment.bindComicsTask();
            moneyFragment.bindVideoTask();
            // The success page is shown only while dataLoaded is true. Clearing it below means
            // later refreshes neither show success nor the error page unless something sets it
            // again.
            if (moneyFragment.dataLoaded) {
                moneyFragment.scrollHelper.showSuccess();
            }
            // The box time is requested after every successful load; its response comes back
            // through mode 2.
            moneyFragment.loadBoxTime();
            moneyFragment.dataLoaded = false;
            return;
        }
        // A non-200 code leaves every section as it was and only swaps in the error page while
        // dataLoaded is true.
        if (moneyFragment.dataLoaded) {
            moneyFragment.scrollHelper.showCallback(ErrorStatePage.class);
        }
    }

    /**
     * The fragment is held for the consumer's whole life, so each subscription using it reaches
     * that fragment's views and fields directly.
     */
    public WelfareConsumer(MoneyFragment moneyFragment, int mode) {
        this.mode = mode;
        this.fragment = moneyFragment;
    }

    /**
     * Dispatches on mode: 0 renders the welfare list, 1 handles its failure, 2 starts the box
     * countdown, 3 handles the box time failure, 4 handles the box reward claim, and every other
     * value handles a failed claim.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int mode = this.mode;
        MoneyFragment moneyFragment = this.fragment;
        switch (mode) {
            case 0:
                bindWelfare(obj);
                return;
            case 1:
                // A failed welfare request changes the page only while dataLoaded is true,
                // matching the non-200 branch of bindWelfare.
                Throwable loadError = (Throwable) obj;
                if (moneyFragment.dataLoaded) {
                    moneyFragment.scrollHelper.showCallback(ErrorStatePage.class);
                    return;
                }
                return;
            case 2:
                BaseResponse baseResponse = (BaseResponse) obj;
                moneyFragment.getClass();
                // Data of -1, a null payload or a non-200 code leaves the box hidden and starts no
                // timer. Otherwise the value is multiplied by 1000, so 90 becomes 90000, and that
                // product is handed to the countdown timer.
                if (baseResponse.getCode() == 200 && baseResponse.getData() != null && ((Long) baseResponse.getData()).longValue() != -1) {
                    moneyFragment.boxTime = ((Long) baseResponse.getData()).longValue() * 1000;
                    moneyFragment.binding.rlBox.setVisibility(View.VISIBLE);
                    // The new timer replaces the fragment's reference, and the fragment is passed
                    // in with the argument 1.
                    moneyFragment.countDownTimer = new CountdownDispatchTimer(moneyFragment.boxTime, moneyFragment, 1);
                    moneyFragment.countDownTimer.start();
                    return;
                }
                return;
            case 3:
                // A failed box time request leaves the box and the UI untouched.
                Throwable timeError = (Throwable) obj;
                moneyFragment.getClass();
                timeError.getMessage();
                return;
            case 4:
                BaseResponse rewardResponse = (BaseResponse) obj;
                moneyFragment.errorManager.getClass();
                // ResponseUtils.isSuccess decides the path first. The loading dialog is dismissed
                // on every path of this mode, and a response it accepts with a code other than 200
                // only toasts the server message.
                if (ResponseUtils.isSuccess(rewardResponse)) {
                    LoadingUtils.dismiss();
                    if (rewardResponse.getCode() == 200) {
                        // A claimed box is hidden and its animation stopped, and boxTime is set to
                        // -1 before loadBoxTime asks for the next countdown, whose answer returns
                        // through mode 2.
                        moneyFragment.binding.rlBox.setVisibility(View.GONE);
                        moneyFragment.binding.ivBox.clearAnimation();
                        moneyFragment.boxTime = -1L;
                        moneyFragment.loadBoxTime();
                        // The popup text is "+" followed by the reward data and the coin label.
                        moneyFragment.showRulePopup("+" + rewardResponse.getData() + "金币");
                        return;
                    }
                    ToastUtils.show(moneyFragment.context, rewardResponse.getMsg());
                    return;
                }
                // Responses that isSuccess rejects are passed to ResponseUtils.showError after the
                // loading dialog is dismissed.
                LoadingUtils.dismiss();
                moneyFragment.errorManager.getClass();
                ResponseUtils.showError(rewardResponse);
                return;
            default:
                // Any mode other than 0 to 4 treats the payload as the claim's Throwable: it
                // prints the stack trace, shows a fixed network error toast and dismisses the
                // loading dialog.
                Throwable rewardError = (Throwable) obj;
                moneyFragment.getClass();
                rewardError.printStackTrace();
                ToastUtils.show(moneyFragment.context, "网络异常，请稍后再试");
                LoadingUtils.dismiss();
                return;
        }
    }
}
