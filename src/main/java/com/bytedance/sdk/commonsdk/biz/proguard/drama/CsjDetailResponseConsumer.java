/*
 * Acts as an RxJava Consumer that passes a BaseResponse to the detail activity's collect or praise
 * handler. It also passes the index captured at construction, so the handler receives both.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;

import io.reactivex.functions.Consumer;

public final class CsjDetailResponseConsumer implements Consumer {
    public final int type;
    public final CSJShortVideoDetailActivity activity;
    /**
     * Passed unchanged to the handler and never read by this class.
     */
    public final int index;
    public CsjDetailResponseConsumer(CSJShortVideoDetailActivity activity, int index, int type) {
        this.type = type;
        this.activity = activity;
        this.index = index;
    }
    
    @Override
    public void accept(Object obj) {
        // The cast runs before the switch, so every type needs a BaseResponse; any other value
        // throws ClassCastException.
        BaseResponse response = (BaseResponse) obj;
        switch (type) {
            case 0:
                CSJShortVideoDetailActivity.onCollectResponse(activity, index, response);
                break;
            // Only type 0 goes to collect; every other value goes to praise.
            default:
                CSJShortVideoDetailActivity.onPraiseResponse(activity, index, response);
                break;
        }
    }
}
