/*
 * Builds one of several bottom-sheet dialogs, with the variant fixed by the type passed in: 0 is
 * an unbind prompt, 1 a birth-date picker, 2 to 4 a playback-speed chooser for three different
 * player activities, and any other value a video detail sheet. getImplLayoutId picks the layout
 * and onCreate wires its views, both switching on the same type. The host is kept as a
 * BaseActivity and cast in onCreate to the concrete class each type expects, so type and activity
 * must be paired correctly or the cast fails.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.handlers.ActionClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.DateSelectedCallback;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.CheckedChangeDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.views.ViewClickListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;

import java.util.Date;

public final class DialogPopupView extends BottomPopupView {
    public static final int DEFAULT_TYPE = 0;
    public final int type;
    public final BaseActivity activity;

    public DialogPopupView(BaseActivity baseActivity, Context context, int type) {
        super(context);
        this.type = type;
        activity = baseActivity;
    }

    @Override
    public final int getImplLayoutId() {
        // Types 2, 3 and 4 share the speed layout; onCreate makes the differences between them.
        if (type == 0) {
            return R.layout.dialog_un_bind;
        } else if (type == 1) {
            return R.layout.dialog_userinfo_birth;
        } else if (type == 2) {
            return R.layout.dialog_video_beisu;
        }else if (type == 3) {
            return R.layout.dialog_video_beisu;
        }else if (type == 4) {
            return R.layout.dialog_video_beisu;
        } else {
            // Every type outside 0 to 4, including negative values, gets the detail layout.
            return R.layout.dialog_movie_detaile;
        }
    }

    @Override
    public final void onCreate() {
        switch (type) {
            case 0:
                // The close control and the unbind button use the same listener class, told apart
                // by the indexes 0 and 1.
                findViewById(R.id.close).setOnClickListener(new UnbindClickListener(this,0));
                TextView tv= findViewById(R.id.unBind);
                // The unbind button stays active only while the shared repository's user info
                // allows an unbind; otherwise it shows a fixed message, takes a disabled-style
                // background and is disabled, and no click listener is attached.
                if (!RepositoryHolder.repository.userInfo.isUnBindAli){
                    tv.setText("解除绑定机会已用尽");
                    tv.setBackgroundResource(R.drawable.shape_r50_red_disable);
                    tv.setEnabled(false);
                }else {
                    tv.setOnClickListener(new UnbindClickListener(this,1));
                }
                break;
            case 1:
                DateWheelLayout dateWheelLayout = findViewById(R.id.datePicker);
                // The range ends at the current date as read when the dialog is created, so the
                // latest selectable day moves forward over time.
                dateWheelLayout.setRange(DateEntity.target(1924,1,1),DateEntity.target(new Date()),null);
                dateWheelLayout.setDefaultValue(DateEntity.target(2006,1,1));
                dateWheelLayout.setOnDateSelectedListener(new DateSelectedCallback(7));
                dateWheelLayout.setTextAlign(4);
                findViewById(R.id.iv_close).setOnClickListener(new ClickHandler(this,10));
                // The OK listener receives the wheel layout itself, not a date read at this point.
                findViewById(R.id.ok).setOnClickListener(new ActionClickListener(3,this,dateWheelLayout));
                break;
            case 2:
                RadioGroup group = findViewById(R.id.group);
                // The cast assumes the host is a CSJShortVideoDetailActivity; any other host
                // throws ClassCastException here.
                float speed =((CSJShortVideoDetailActivity)activity).speed;
                // Matching uses exact float equality against six preset speeds; a speed outside
                // them, such as 1.1, leaves no button checked.
                if (speed == 1.0f) {
                    group.check(R.id.b1);
                } else if (speed == 1.25f) {
                    group.check(R.id.b2);
                } else if (speed == 1.5f) {
                    group.check(R.id.b3);
                }else if (speed == 1.75f) {
                    group.check(R.id.b4);
                }else if (speed == 2.0f) {
                    group.check(R.id.b5);
                }else if (speed == 3.0f) {
                    group.check(R.id.b6);
                }
                findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new ViewClickListener(this, 3));
                // The change listener is attached after the initial check, so restoring the
                // current speed does not reach it as if the user had chosen it.
                group.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
                break;
            // Types 3 and 4 follow type 2 but each casts to its own player activity and passes its
            // own indexes to the listeners.
            case 3:
                RadioGroup group2 = findViewById(R.id.group);
                // The sixth option is hidden, so only five speeds are offered and a current speed
                // of 3.0 would leave nothing checked.
                findViewById(R.id.b6).setVisibility(View.GONE);
                float speed2 =((LocalShortVideoActivity)activity).speed;
                if (speed2 == 1.0f) {
                    group2.check(R.id.b1);
                } else if (speed2 == 1.25f) {
                    group2.check(R.id.b2);
                } else if (speed2 == 1.5f) {
                    group2.check(R.id.b3);
                }else if (speed2 == 1.75f) {
                    group2.check(R.id.b4);
                }else if (speed2 == 2.0f) {
                    group2.check(R.id.b5);
                }
                findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new ViewClickListener(this, 5));
                group2.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
                break;
            case 4:
                RadioGroup group3 = findViewById(R.id.group);
                findViewById(R.id.b6).setVisibility(View.GONE);
                // This variant requires a LocalVipShortVideoActivity host, and like type 3 it
                // offers only the first five speeds.
                float speed3 =((LocalVipShortVideoActivity)activity).speed;
                if (speed3 == 1.0f) {
                    group3.check(R.id.b1);
                } else if (speed3 == 1.25f) {
                    group3.check(R.id.b2);
                } else if (speed3 == 1.5f) {
                    group3.check(R.id.b3);
                }else if (speed3 == 1.75f) {
                    group3.check(R.id.b4);
                }else if (speed3 == 2.0f) {
                    group3.check(R.id.b5);
                }
                findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new ViewClickListener(this, 6));
                group3.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 2));
                break;
            default:
                TextView introduce_name = findViewById(R.id.tv_introduce_name);
                TextView introduce_daoyan = findViewById(R.id.tv_daoyan);
                TextView introduce_zhuyan = findViewById(R.id.tv_zhuyan);
                TextView introduce_leixing = findViewById(R.id.tv_leixing);
                TextView introduce_area = findViewById(R.id.tv_area);
                TextView introduce_date = findViewById(R.id.tv_date);
                TextView introduce = findViewById(R.id.tv_introduce);
                // Every type not handled above lands here and casts the host to
                // VideoDetailActivity, filling each field from its videoBean.
                VideoDetailActivity baseActivity = (VideoDetailActivity)activity;
                introduce_name.setText(baseActivity.videoBean.name);
                introduce_daoyan.setText(baseActivity.videoBean.director);
                introduce_zhuyan.setText(baseActivity.videoBean.star);
                // A null or empty classify falls back to a fixed genre label; the other fields are
                // shown as they are, even when empty.
                if(TextUtils.isEmpty(baseActivity.videoBean.classify)){
                    introduce_leixing.setText("都市");
                }else {
                    introduce_leixing.setText(baseActivity.videoBean.classify);
                }

                introduce_area.setText(baseActivity.videoBean.area);
                introduce_date.setText(baseActivity.videoBean.year);
                introduce.setText(baseActivity.videoBean.introduce);
                findViewById(R.id.iv_close).setOnClickListener(new ClickHandler(this,14));
                break;
        }
    }

}
