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

import org.slf4j.Logger;

/**
 * Handles the results of the welfare page's requests; the mode selects which result is handled.
 */
public final class WelfareConsumer implements Consumer {
    public final int mode;

    public final MoneyFragment fragment;

    private final void bindWelfare(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        Logger logger = MoneyFragment.LOGGER;
        MoneyFragment moneyFragment = this.fragment;
        moneyFragment.getClass();
        if (baseResponse.getCode() == 200) {
            // The response data is taken as the full list. The index map is rebuilt from it, so
            // each flag points into the current list.
            moneyFragment.welfareList = (ArrayList) baseResponse.getData();
            HashMap<String, Integer> hashMap = moneyFragment.typeIndexMap;
            hashMap.clear();
            // If two entries share a flag, the later index overwrites the earlier one.
            for (int i = 0; i < moneyFragment.welfareList.size(); i++) {
                hashMap.put(((WelfareBean) moneyFragment.welfareList.get(i)).flag, Integer.valueOf(i));
            }
            Integer newUserIndex = (Integer) hashMap.get("NEW_USER");
            if (newUserIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).newUserLl.setVisibility(View.VISIBLE);
                WelfareBean newUserBean = (WelfareBean) moneyFragment.welfareList.get(newUserIndex.intValue());
                ((AcMoneyBinding) moneyFragment.binding).newUserTitle.setText(Html.fromHtml("新人见面礼<font color='#FE2C49'>" + newUserBean.rewardCash + "元现金</font>"));
                ((AcMoneyBinding) moneyFragment.binding).newUserSignin.setOnClickListener(new WelfareActionClick(moneyFragment, newUserBean, 0));
            } else {
                ((AcMoneyBinding) moneyFragment.binding).newUserLl.setVisibility(View.GONE);
            }
            Integer newUserSevenIndex = (Integer) hashMap.get("NEW_USER_SEVEN");
            if (newUserSevenIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).newUserDayLl.setVisibility(View.VISIBLE);
                WelfareBean newUserSevenBean = (WelfareBean) moneyFragment.welfareList.get(newUserSevenIndex.intValue());
                ((AcMoneyBinding) moneyFragment.binding).newUserDayTitle.setText(Html.fromHtml("新用户每天可领取<font color='#FE2C49'>" + newUserSevenBean.rewardCash + "元现金</font>(7天)"));
                ((AcMoneyBinding) moneyFragment.binding).newUserDaySignin.setOnClickListener(new WelfareActionClick(moneyFragment, newUserSevenBean, 1));
                if (newUserSevenBean.isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).newUserDaySignin.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).newUserDaySignin.setTextColor(Color.parseColor("#B9B9B9"));
                }
            } else {
                ((AcMoneyBinding) moneyFragment.binding).newUserDayLl.setVisibility(View.GONE);
            }
            Integer signIndex = (Integer) hashMap.get("SIGN");
            if (signIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).dayLl.setVisibility(View.VISIBLE);
                WelfareBean signBean = (WelfareBean) moneyFragment.welfareList.get(signIndex.intValue());
                int signTotalReward = 0;
                int signTodayIndex = 0;
                boolean signTodayDone = false;
                for (WelfareBean.TaskBean taskBean : signBean.taskList) {
                    signTotalReward += taskBean.rewardNum;
                    // The entry whose number equals extraProgress is today's. Its done flag and
                    // position drive the sign button. If nothing matches, position 0 is used.
                    if (signBean.extraProgress == taskBean.number) {
                        signTodayDone = taskBean.isDone;
                        signTodayIndex = signBean.taskList.indexOf(taskBean);
                    }
                }
                ((AcMoneyBinding) moneyFragment.binding).dayTip.setText(Html.fromHtml("签到7天可得<font color='#FE2C49'>" + (signBean.extraNum + signTotalReward) + "金币</font>"));
                ((AcMoneyBinding) moneyFragment.binding).daySignin.setOnClickListener(new SignInClick(moneyFragment, signBean, signTodayIndex));
                // Layout manager, adapter and click listener are set up only once. Later responses
                // only refill pendingList and notify, so the listener keeps the signBean from the
                // first response.
                if (moneyFragment.coinAdapter == null) {
                    ((AcMoneyBinding) moneyFragment.binding).dayList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), 7));
                    moneyFragment.coinAdapter = moneyFragment.new CoinAdapter(R.layout.item_money_coin_day_week, moneyFragment.pendingList);
                    moneyFragment.coinAdapter.setOnItemClickListener(new CoinItemClickListener(24, moneyFragment, signBean));
                    ((AcMoneyBinding) moneyFragment.binding).dayList.setAdapter(moneyFragment.coinAdapter);
                }
                // The adapter holds pendingList itself, so the list is cleared and refilled in
                // place rather than replaced.
                moneyFragment.pendingList.clear();
                moneyFragment.pendingList.addAll(signBean.taskList);
                MoneyFragment.CoinAdapter coinAdapter = moneyFragment.coinAdapter;
                // Progress must be on the adapter before notifyDataSetChanged so rows draw with
                // the current day.
                coinAdapter.currentDay = signBean.extraProgress;
                coinAdapter.notifyDataSetChanged();
                if (signTodayDone) {
                    ((AcMoneyBinding) moneyFragment.binding).daySignin.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).daySignin.setTextColor(Color.parseColor("#B9B9B9"));
                }
            } else {
                ((AcMoneyBinding) moneyFragment.binding).dayLl.setVisibility(View.GONE);
            }
            Integer weekIndex = (Integer) hashMap.get("EVERY_WEEK_WELFARE");
            if (weekIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).weekLl.setVisibility(View.VISIBLE);
                WelfareBean weekBean = (WelfareBean) moneyFragment.welfareList.get(weekIndex.intValue());
                boolean weekTodayDone = false;
                int weekTodayIndex = 0;
                for (WelfareBean.TaskBean taskBean : weekBean.taskList) {
                    // Same matching as the sign row. The reward shown is taken from the matched
                    // entry, or from the first entry when none matches.
                    if (weekBean.extraProgress == taskBean.number) {
                        weekTodayDone = taskBean.isDone;
                        weekTodayIndex = weekBean.taskList.indexOf(taskBean);
                    }
                }
                int weekReward = weekBean.taskList.get(weekTodayIndex).rewardNum;
                ((AcMoneyBinding) moneyFragment.binding).weekTip.setText(Html.fromHtml("看剧" + weekBean.taskNum + "分钟，今日赚<font color='#FE2C49'>" + weekReward + "金币</font>"));
                ((AcMoneyBinding) moneyFragment.binding).weekSignin.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 0));
                if (moneyFragment.weekAdapter == null) {
                    ((AcMoneyBinding) moneyFragment.binding).weekList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), 7));
                    moneyFragment.weekAdapter = moneyFragment.new CoinWeekAdapter(R.layout.item_money_coin_day_week, moneyFragment.weekItems);
                    ((AcMoneyBinding) moneyFragment.binding).weekList.setAdapter(moneyFragment.weekAdapter);
                }
                moneyFragment.weekItems.clear();
                moneyFragment.weekItems.addAll(weekBean.taskList);
                moneyFragment.weekAdapter.getClass();
                moneyFragment.weekAdapter.notifyDataSetChanged();
                if (weekTodayDone) {
                    ((AcMoneyBinding) moneyFragment.binding).weekSignin.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).weekSignin.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    ((AcMoneyBinding) moneyFragment.binding).weekSignin.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).weekSignin.setText("已领取");
                }
            } else {
                ((AcMoneyBinding) moneyFragment.binding).weekLl.setVisibility(View.GONE);
            }
            Integer watchAdIndex = (Integer) hashMap.get("WATCH_AD_COIN");
            if (watchAdIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).adVideoTasksLl.setVisibility(View.VISIBLE);
                WelfareBean watchAdBean = (WelfareBean) moneyFragment.welfareList.get(watchAdIndex.intValue());
                int nextAdTaskIndex = -1;
                int adTotalReward = 0;
                for (WelfareBean.TaskBean taskBean : watchAdBean.taskList) {
                    adTotalReward += taskBean.rewardNum;
                    // Records the first task that is not done. The value stays -1 when every task
                    // is done.
                    if (nextAdTaskIndex == -1 && !taskBean.isDone) {
                        nextAdTaskIndex = watchAdBean.taskList.indexOf(taskBean);
                    }
                }
                StringUtils2.appendAndSetText(new StringBuilder("看视频领金币(").append(watchAdBean.extraProgress).append("/"), watchAdBean.extraReached, ")", ((AcMoneyBinding) moneyFragment.binding).watchAdTitle);
                ((AcMoneyBinding) moneyFragment.binding).watchAdTotleNum.setText("+" + (watchAdBean.extraNum + adTotalReward));
                StringUtils2.appendAndSetText(LogQueueHolder.concat("本次最高", adTotalReward, "金币+"), watchAdBean.extraNum, "额外金币奖励", ((AcMoneyBinding) moneyFragment.binding).watchAdTip);
                if (moneyFragment.hotLineAdapter == null) {
                    // More than four tasks scroll horizontally in one row. Up to four are spread
                    // evenly in a grid with one column per task. The choice is fixed when the
                    // adapter is first created.
                    if (watchAdBean.taskList.size() > 4) {
                        ((AcMoneyBinding) moneyFragment.binding).watchAdList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                    } else {
                        ((AcMoneyBinding) moneyFragment.binding).watchAdList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), watchAdBean.taskList.size()));
                    }
                    moneyFragment.hotLineAdapter = moneyFragment.new CoinLineAdapter(moneyFragment.hotLineItems, 0);
                    ((AcMoneyBinding) moneyFragment.binding).watchAdList.setAdapter(moneyFragment.hotLineAdapter);
                }
                moneyFragment.hotLineItems.clear();
                moneyFragment.hotLineItems.addAll(watchAdBean.taskList);
                moneyFragment.hotLineAdapter.notifyDataSetChanged();
                ((AcMoneyBinding) moneyFragment.binding).gotoWatchAd.setOnClickListener(new WatchAdClickListener(moneyFragment, watchAdBean, nextAdTaskIndex));
                // The last task closes the whole row, so its done flag alone decides the finished
                // state. Otherwise the tip shows the gap to the next pending task.
                if (((WelfareBean.TaskBean) ListUtils.getFromEnd(watchAdBean.taskList, 1)).isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).watchAdExtraTip.setText("已完成所有任务");
                    ((AcMoneyBinding) moneyFragment.binding).gotoWatchAd.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).gotoWatchAd.setText("已完成");
                    ((AcMoneyBinding) moneyFragment.binding).gotoWatchAd.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).gotoWatchAd.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                } else if (nextAdTaskIndex == 0) {
                    ((AcMoneyBinding) moneyFragment.binding).watchAdExtraTip.setText(Html.fromHtml("再看" + watchAdBean.taskList.get(nextAdTaskIndex).taskNum + "次视频，可领<font color='#FE2C49'>" + watchAdBean.taskList.get(nextAdTaskIndex).rewardNum + "金币</font>"));
                } else {
                    ((AcMoneyBinding) moneyFragment.binding).watchAdExtraTip.setText(Html.fromHtml("再看" + (watchAdBean.taskList.get(nextAdTaskIndex).taskNum - watchAdBean.taskList.get(nextAdTaskIndex - 1).taskNum) + "次视频，可领<font color='#FE2C49'>" + watchAdBean.taskList.get(nextAdTaskIndex).rewardNum + "金币</font>"));
                }
            } else {
                ((AcMoneyBinding) moneyFragment.binding).adVideoTasksLl.setVisibility(View.GONE);
            }
            Integer shortVideoIndex = (Integer) hashMap.get("WATCH_SHORT_COIN");
            if (shortVideoIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).watchShortVideoTasksLl.setVisibility(View.VISIBLE);
                WelfareBean shortVideoBean = (WelfareBean) moneyFragment.welfareList.get(shortVideoIndex.intValue());
                Iterator<WelfareBean.TaskBean> rewardIterator = shortVideoBean.taskList.iterator();
                int shortVideoTotalReward = 0;
                while (rewardIterator.hasNext()) {
                    shortVideoTotalReward += rewardIterator.next().rewardNum;
                }
                StringUtils2.appendAndSetText(new StringBuilder("看短剧领金币(").append(shortVideoBean.extraProgress).append("分钟/"), shortVideoBean.extraReached, "分钟)", ((AcMoneyBinding) moneyFragment.binding).watchShortVideoTitle);
                ((AcMoneyBinding) moneyFragment.binding).watchShortVideoTotleNum.setText("+" + (shortVideoBean.extraNum + shortVideoTotalReward));
                StringUtils2.appendAndSetText(LogQueueHolder.concat("本次最高", shortVideoTotalReward, "金币+"), shortVideoBean.extraNum, "额外金币奖励", ((AcMoneyBinding) moneyFragment.binding).watchShortVideoTip);
                if (moneyFragment.dailyLineAdapter == null) {
                    if (shortVideoBean.taskList.size() > 4) {
                        ((AcMoneyBinding) moneyFragment.binding).watchShortVideoList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                    } else {
                        ((AcMoneyBinding) moneyFragment.binding).watchShortVideoList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), shortVideoBean.taskList.size()));
                    }
                    moneyFragment.dailyLineAdapter = moneyFragment.new CoinLineAdapter(moneyFragment.dailyLineItems, 1);
                    ((AcMoneyBinding) moneyFragment.binding).watchShortVideoList.setAdapter(moneyFragment.dailyLineAdapter);
                }
                moneyFragment.dailyLineItems.clear();
                moneyFragment.dailyLineItems.addAll(shortVideoBean.taskList);
                moneyFragment.dailyLineAdapter.notifyDataSetChanged();
                ((AcMoneyBinding) moneyFragment.binding).gotoWatchShortVideo.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 1));
                if (((WelfareBean.TaskBean) ListUtils.getFromEnd(shortVideoBean.taskList, 1)).isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).WatchShortVideoExtraTip.setText("已完成所有任务");
                    ((AcMoneyBinding) moneyFragment.binding).gotoWatchShortVideo.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).gotoWatchShortVideo.setText("已完成");
                    ((AcMoneyBinding) moneyFragment.binding).gotoWatchShortVideo.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).gotoWatchShortVideo.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                } else {
                    // Finds the first task not done. The search only runs when the last task is
                    // pending, so a pending task exists and the index set here is the one used.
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
                    // As with the ad row, the first task shows its own minutes and later tasks
                    // show the gap from the previous task's cumulative minutes.
                    if (nextShortVideoTaskIndex == 0) {
                        ((AcMoneyBinding) moneyFragment.binding).WatchShortVideoExtraTip.setText(Html.fromHtml("再看" + shortVideoBean.taskList.get(nextShortVideoTaskIndex).taskNum + "分钟，可领<font color='#FE2C49'>" + shortVideoBean.taskList.get(nextShortVideoTaskIndex).rewardNum + "金币</font>"));
                    } else {
                        ((AcMoneyBinding) moneyFragment.binding).WatchShortVideoExtraTip.setText(Html.fromHtml("再看" + (shortVideoBean.taskList.get(nextShortVideoTaskIndex).taskNum - shortVideoBean.taskList.get(nextShortVideoTaskIndex - 1).taskNum) + "分钟，可领<font color='#FE2C49'>" + shortVideoBean.taskList.get(nextShortVideoTaskIndex).rewardNum + "金币</font>"));
                    }
                }
            } else {
                ((AcMoneyBinding) moneyFragment.binding).watchShortVideoTasksLl.setVisibility(View.GONE);
            }
            Integer eatIndex = (Integer) hashMap.get("WATCH_EAT_COIN");
            if (eatIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).eatTasksLl.setVisibility(View.VISIBLE);
                WelfareBean eatBean = (WelfareBean) moneyFragment.welfareList.get(eatIndex.intValue());
                int eatTotalReward = 0;
                int currentMealIndex = 0;
                boolean hasMissedMeal = false;
                for (WelfareBean.TaskBean taskBean : eatBean.taskList) {
                    // A meal counts as missed when its slot value is below the current progress
                    // and it is still not done. This decides whether the catch-up button replaces
                    // the normal one.
                    if (!taskBean.isDone && taskBean.taskNum < eatBean.extraProgress) {
                        hasMissedMeal = true;
                    }
                    eatTotalReward += taskBean.rewardNum;
                    // The current meal is matched on taskNum, the slot value, not on number as in
                    // the sign and week rows. With no match, the first meal stays selected.
                    if (eatBean.extraProgress == taskBean.taskNum) {
                        currentMealIndex = eatBean.taskList.indexOf(taskBean);
                    }
                }
                ((AcMoneyBinding) moneyFragment.binding).foodTotleNum.setText("+" + (eatBean.extraNum + eatTotalReward));
                // The meal label follows the task's position, from 0 to 3. Any later index keeps
                // the previous label.
                if (currentMealIndex == 0) {
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setText("领早餐");
                } else if (currentMealIndex == 1) {
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setText("领午餐");
                } else if (currentMealIndex == 2) {
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setText("领晚餐");
                } else if (currentMealIndex == 3) {
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setText("领宵夜");
                }
                // isReceive false means the current meal cannot be claimed yet. The button is
                // greyed out, and if an earlier meal was missed the catch-up button is shown in
                // its place.
                if (!eatBean.taskList.get(currentMealIndex).isReceive) {
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                    if (hasMissedMeal) {
                        ((AcMoneyBinding) moneyFragment.binding).getFood.setVisibility(View.GONE);
                        ((AcMoneyBinding) moneyFragment.binding).getBeforeFood.setVisibility(View.VISIBLE);
                    } else {
                        ((AcMoneyBinding) moneyFragment.binding).getFood.setVisibility(View.VISIBLE);
                        ((AcMoneyBinding) moneyFragment.binding).getBeforeFood.setVisibility(View.GONE);
                    }
                } else {
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setVisibility(View.VISIBLE);
                    ((AcMoneyBinding) moneyFragment.binding).getBeforeFood.setVisibility(View.GONE);
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setEnabled(true);
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setTextColor(Color.parseColor("#FE2C49"));
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setBackgroundResource(R.drawable.select_shape_fl_bg);
                }
                if (moneyFragment.weekLineAdapter == null) {
                    if (eatBean.taskList.size() > 4) {
                        ((AcMoneyBinding) moneyFragment.binding).foodList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                    } else {
                        ((AcMoneyBinding) moneyFragment.binding).foodList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), eatBean.taskList.size()));
                    }
                    moneyFragment.weekLineAdapter = moneyFragment.new CoinLineAdapter(moneyFragment.weekLineItems, 2);
                    ((AcMoneyBinding) moneyFragment.binding).foodList.setAdapter(moneyFragment.weekLineAdapter);
                }
                moneyFragment.weekLineItems.clear();
                moneyFragment.weekLineItems.addAll(eatBean.taskList);
                moneyFragment.weekLineAdapter.notifyDataSetChanged();
                ((AcMoneyBinding) moneyFragment.binding).getFood.setOnClickListener(new SignEatClickListener(moneyFragment, eatBean));
                ((AcMoneyBinding) moneyFragment.binding).getBeforeFood.setOnClickListener(new WelfareTaskClick(moneyFragment, eatBean));
                // This runs after the enable logic above, so an already claimed current meal
                // always ends disabled and labelled as received, even when isReceive is true.
                if (eatBean.taskList.get(currentMealIndex).isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setText("已领取");
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).getFood.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
            } else {
                ((AcMoneyBinding) moneyFragment.binding).eatTasksLl.setVisibility(View.GONE);
            }
            Integer thumbsUpIndex = (Integer) hashMap.get("THUMBS_UP_EPISODE");
            // Set when any of the like, collect or share rows is shown. It decides the shared
            // container's visibility when the personal data row is absent.
            boolean hasOtherTasks = false;
            if (thumbsUpIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).dzGroup.setVisibility(View.VISIBLE);
                WelfareBean thumbsUpBean = (WelfareBean) moneyFragment.welfareList.get(thumbsUpIndex.intValue());
                StringUtils2.appendAndSetText(new StringBuilder("点赞剧集(").append(thumbsUpBean.extraProgress).append("/"), thumbsUpBean.extraReached, ")", ((AcMoneyBinding) moneyFragment.binding).dzTitle);
                ((AcMoneyBinding) moneyFragment.binding).dzTotleNum.setText("+" + thumbsUpBean.rewardCoin);
                StringUtils2.appendAndSetText(new StringBuilder("每日点赞"), thumbsUpBean.extraReached, "部剧集", ((AcMoneyBinding) moneyFragment.binding).dzTip);
                ((AcMoneyBinding) moneyFragment.binding).gotoDz.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 2));
                if (thumbsUpBean.isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).gotoDz.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).gotoDz.setText("已完成");
                    ((AcMoneyBinding) moneyFragment.binding).gotoDz.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).gotoDz.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
                hasOtherTasks = true;
            } else {
                ((AcMoneyBinding) moneyFragment.binding).dzGroup.setVisibility(View.GONE);
            }
            Integer collectIndex = (Integer) hashMap.get("COLLECT_EPISODE");
            if (collectIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).collectGroup.setVisibility(View.VISIBLE);
                WelfareBean collectBean = (WelfareBean) moneyFragment.welfareList.get(collectIndex.intValue());
                StringUtils2.appendAndSetText(new StringBuilder("收藏新剧(").append(collectBean.extraProgress).append("/"), collectBean.extraReached, ")", ((AcMoneyBinding) moneyFragment.binding).collectTitle);
                ((AcMoneyBinding) moneyFragment.binding).collectTotleNum.setText("+" + collectBean.rewardCoin);
                StringUtils2.appendAndSetText(new StringBuilder("每日收藏"), collectBean.extraReached, "部剧集", ((AcMoneyBinding) moneyFragment.binding).collectTip);
                ((AcMoneyBinding) moneyFragment.binding).gotoCollect.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 3));
                if (collectBean.isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).gotoCollect.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).gotoCollect.setText("已完成");
                    ((AcMoneyBinding) moneyFragment.binding).gotoCollect.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).gotoCollect.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
                hasOtherTasks = true;
            } else {
                ((AcMoneyBinding) moneyFragment.binding).collectGroup.setVisibility(View.GONE);
            }
            Integer shareIndex = (Integer) hashMap.get("SHARE_EPISODE");
            if (shareIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).shareGroup.setVisibility(View.VISIBLE);
                WelfareBean shareBean = (WelfareBean) moneyFragment.welfareList.get(shareIndex.intValue());
                StringUtils2.appendAndSetText(new StringBuilder("分享新剧(").append(shareBean.extraProgress).append("/"), shareBean.extraReached, ")", ((AcMoneyBinding) moneyFragment.binding).shareTitle);
                ((AcMoneyBinding) moneyFragment.binding).shareTotleNum.setText("+" + shareBean.rewardCoin);
                StringUtils2.appendAndSetText(new StringBuilder("每日分享"), shareBean.extraReached, "部剧集", ((AcMoneyBinding) moneyFragment.binding).shareTip);
                ((AcMoneyBinding) moneyFragment.binding).gotoShare.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 4));
                if (shareBean.isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).gotoShare.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).gotoShare.setText("已完成");
                    ((AcMoneyBinding) moneyFragment.binding).gotoShare.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).gotoShare.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
                hasOtherTasks = true;
            } else {
                ((AcMoneyBinding) moneyFragment.binding).shareGroup.setVisibility(View.GONE);
            }
            // The personal data row alone forces the shared container visible. Without it, the
            // container shows only if an earlier row set hasOtherTasks.
            Integer personalDataIndex = (Integer) hashMap.get("PERSONAL_DATA");
            if (personalDataIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).userInfoGroup.setVisibility(View.VISIBLE);
                WelfareBean personalDataBean = (WelfareBean) moneyFragment.welfareList.get(personalDataIndex.intValue());
                ((AcMoneyBinding) moneyFragment.binding).userInfoTotleNum.setText("+" + personalDataBean.rewardCoin);
                ((AcMoneyBinding) moneyFragment.binding).gotoUserInfo.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 5));
                if (personalDataBean.isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).gotoUserInfo.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).gotoUserInfo.setText("已完成");
                    ((AcMoneyBinding) moneyFragment.binding).gotoUserInfo.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).gotoUserInfo.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
                ((AcMoneyBinding) moneyFragment.binding).otherTasksLl.setVisibility(View.VISIBLE);
            } else {
                ((AcMoneyBinding) moneyFragment.binding).userInfoGroup.setVisibility(View.GONE);
                if (!hasOtherTasks) {
                    ((AcMoneyBinding) moneyFragment.binding).otherTasksLl.setVisibility(View.GONE);
                } else {
                    ((AcMoneyBinding) moneyFragment.binding).otherTasksLl.setVisibility(View.VISIBLE);
                }
            }
            Integer listenIndex = (Integer) hashMap.get("LISTEN_COIN");
            if (listenIndex != null) {
                ((AcMoneyBinding) moneyFragment.binding).listenNovelTasksLl.setVisibility(View.VISIBLE);
                WelfareBean listenBean = (WelfareBean) moneyFragment.welfareList.get(listenIndex.intValue());
                int listenTotalReward = 0;
                boolean foundPending = false;
                // Only the reward sum is used here. The first pending task is located, but its
                // index is not kept.
                for (WelfareBean.TaskBean taskBean : listenBean.taskList) {
                    listenTotalReward += taskBean.rewardNum;
                    if (!foundPending && !taskBean.isDone) {
                        listenBean.taskList.indexOf(taskBean);
                        foundPending = true;
                    }
                }
                ((AcMoneyBinding) moneyFragment.binding).listenNovelTotleNum.setText("+" + (listenBean.extraNum + listenTotalReward));
                StringUtils2.appendAndSetText(LogQueueHolder.concat("本次最高", listenTotalReward, "金币+"), listenBean.extraNum, "额外金币奖励", ((AcMoneyBinding) moneyFragment.binding).listenNovelTip);
                if (moneyFragment.monthLineAdapter == null) {
                    if (listenBean.taskList.size() > 4) {
                        ((AcMoneyBinding) moneyFragment.binding).listenNovelList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                    } else {
                        ((AcMoneyBinding) moneyFragment.binding).listenNovelList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), listenBean.taskList.size()));
                    }
                    moneyFragment.monthLineAdapter = moneyFragment.new CoinLineAdapter(moneyFragment.monthLineItems, 3);
                    ((AcMoneyBinding) moneyFragment.binding).listenNovelList.setAdapter(moneyFragment.monthLineAdapter);
                }
                moneyFragment.monthLineItems.clear();
                moneyFragment.monthLineItems.addAll(listenBean.taskList);
                moneyFragment.monthLineAdapter.notifyDataSetChanged();
                ((AcMoneyBinding) moneyFragment.binding).gotoListenNovel.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 7));
                // As with the other rows, the last task's done flag marks the whole row finished.
                if (((WelfareBean.TaskBean) ListUtils.getFromEnd(listenBean.taskList, 1)).isDone) {
                    ((AcMoneyBinding) moneyFragment.binding).gotoListenNovel.setEnabled(false);
                    ((AcMoneyBinding) moneyFragment.binding).gotoListenNovel.setText("已完成");
                    ((AcMoneyBinding) moneyFragment.binding).gotoListenNovel.setTextColor(Color.parseColor("#B9B9B9"));
                    ((AcMoneyBinding) moneyFragment.binding).gotoListenNovel.setBackgroundResource(R.drawable.shape_r50_eeeeee);
                }
            } else {
                ((AcMoneyBinding) moneyFragment.binding).listenNovelTasksLl.setVisibility(View.GONE);
            }
            // These rows are bound after the welfare list on every successful response.
            moneyFragment.bindNovelTask();
            moneyFragment.bindComicsTask();
            moneyFragment.bindVideoTask();
            // The success state is shown only while dataLoaded is set. The flag is then cleared,
            // so a later error page appears only until the first success.
            if (moneyFragment.dataLoaded) {
                moneyFragment.scrollHelper.showSuccess();
            }
            moneyFragment.loadBoxTime();
            moneyFragment.dataLoaded = false;
            return;
        }
        // A code other than 200 changes the page only while dataLoaded is set.
        if (moneyFragment.dataLoaded) {
            moneyFragment.scrollHelper.showCallback(ErrorStatePage.class);
        }
    }

    /**
     * The mode must match the result type passed to accept, because accept casts without checking.
     */
    public WelfareConsumer(MoneyFragment moneyFragment, int mode) {
        this.mode = mode;
        this.fragment = moneyFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int mode = this.mode;
        MoneyFragment moneyFragment = this.fragment;
        // Even modes take a BaseResponse and odd ones a Throwable. Passing the wrong type throws
        // ClassCastException.
        switch (mode) {
            case 0:
                bindWelfare(obj);
                return;
            case 1:
                Throwable loadError = (Throwable) obj;
                if (moneyFragment.dataLoaded) {
                    moneyFragment.scrollHelper.showCallback(ErrorStatePage.class);
                    return;
                }
                return;
            case 2:
                BaseResponse baseResponse = (BaseResponse) obj;
                Logger logger = MoneyFragment.LOGGER;
                moneyFragment.getClass();
                // A null data value or -1 means no countdown, and the box stays as it is.
                if (baseResponse.getCode() == 200 && baseResponse.getData() != null && ((Long) baseResponse.getData()).longValue() != -1) {
                    // The data is in seconds and is turned into milliseconds for the timer. For
                    // example, 90 gives 90000.
                    moneyFragment.boxTime = ((Long) baseResponse.getData()).longValue() * 1000;
                    ((AcMoneyBinding) moneyFragment.binding).rlBox.setVisibility(View.VISIBLE);
                    moneyFragment.countDownTimer = new CountdownDispatchTimer(moneyFragment.boxTime, moneyFragment, 1);
                    moneyFragment.countDownTimer.start();
                    return;
                }
                return;
            case 3:
                Throwable timeError = (Throwable) obj;
                Logger timeErrorLogger = MoneyFragment.LOGGER;
                moneyFragment.getClass();
                timeError.getMessage();
                return;
            case 4:
                BaseResponse rewardResponse = (BaseResponse) obj;
                Logger rewardLogger = MoneyFragment.LOGGER;
                moneyFragment.errorManager.getClass();
                // When the response check fails, the loading indicator is still dismissed before
                // the failure is handled, so it never stays up.
                if (ResponseUtils.isSuccess(rewardResponse)) {
                    LoadingUtils.dismiss();
                    if (rewardResponse.getCode() == 200) {
                        ((AcMoneyBinding) moneyFragment.binding).rlBox.setVisibility(View.GONE);
                        ((AcMoneyBinding) moneyFragment.binding).ivBox.clearAnimation();
                        // -1 clears the stored time before the box time is requested again.
                        moneyFragment.boxTime = -1L;
                        moneyFragment.loadBoxTime();
                        moneyFragment.showRulePopup("+" + rewardResponse.getData() + "金币");
                        return;
                    }
                    // Passed the check but not 200: the server message is shown and the box is
                    // left unchanged.
                    ToastUtils.show(moneyFragment.context, rewardResponse.getMsg());
                    return;
                }
                LoadingUtils.dismiss();
                moneyFragment.errorManager.getClass();
                ResponseUtils.showError(rewardResponse);
                return;
            // Any mode above 4 lands here and treats the value as a failure of the reward request.
            default:
                Throwable rewardError = (Throwable) obj;
                Logger rewardErrorLogger = MoneyFragment.LOGGER;
                moneyFragment.getClass();
                rewardError.printStackTrace();
                ToastUtils.show(moneyFragment.context, "网络异常，请稍后再试");
                LoadingUtils.dismiss();
                return;
        }
    }
}
