/*
 * Bottom popup on the play screen that shows the remaining listening time and offers more time by
 * watching a video or through VIP. Its three buttons share one VipPopupClickListener class: action
 * 0 closes, action 1 is watch and action 2 is VIP.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

public final class ListenerVipDialog extends BottomPopupView {

    public final ListenerPlayActivity activity;

    public TextView timeText;

    public ListenerVipDialog(ListenerPlayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_vip_listener;
    }

    @Override
    public final void onCreate() {
        findViewById(R.id.close).setOnClickListener(new VipPopupClickListener(this, 0));
        timeText = (TextView) findViewById(R.id.time);
        // The stored time defaults to 0 when the key is absent and is formatted by the play
        // activity's formatTime; the watch text uses the activity's hoursText.
        int lastTime = MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0);
        timeText.setText(ListenerPlayActivity.formatTime(lastTime));
        ((TextView) findViewById(R.id.tv_watch)).setText("观看一个视频获得" + activity.hoursText + "分钟");
        findViewById(R.id.tv_watch).setOnClickListener(new VipPopupClickListener(this, 1));
        findViewById(R.id.tv_vip).setOnClickListener(new VipPopupClickListener(this, 2));
    }
}
