package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer that routes one emitted value by a fixed type code; the code is set once at
 * construction and never changes, so each instance always takes the same branch.
 */
public final class ActivityCallbackConsumer implements Consumer {
    public final Function1 callback;
    public final int type;

    public ActivityCallbackConsumer(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int type = this.type;
        Function1 callback = this.callback;
        // Codes 0 through 11 go through the activity's relay helpers in result/error pairs, even
        // codes for results and odd codes for errors. Codes 12 through 28 and any other value
        // invoke the callback directly with the raw value.
        switch (type) {
            /* Left out with types 0 to 11: DramaDetailActivity subscribes with its own lambdas, and nothing builds these types.
            case 0:
                DramaDetailActivity.relayCommitHistoryResult(callback, obj);
                return;
            case 1:
                DramaDetailActivity.relayCommitHistoryError(callback, obj);
                return;
            case 2:
                DramaDetailActivity.relayDoCollectResult(callback, obj);
                return;
            case 3:
                DramaDetailActivity.relayDoCollectError(callback, obj);
                return;
            case 4:
                DramaDetailActivity.relayIntroduceResult(callback, obj);
                return;
            case 5:
                DramaDetailActivity.relayIntroduceError(callback, obj);
                return;
            case 6:
                DramaDetailActivity.relayDetailResult(callback, obj);
                return;
            case 7:
                DramaDetailActivity.relayDetailError(callback, obj);
                return;
            case 8:
                DramaDetailActivity.relayTotalPraiseResult(callback, obj);
                return;
            case 9:
                DramaDetailActivity.relayTotalPraiseError(callback, obj);
                return;
            case 10:
                DramaDetailActivity.relayDoPraiseResult(callback, obj);
                return;
            case 11:
                DramaDetailActivity.relayDoPraiseError(callback, obj);
                return;
            */
            // A callback passed with these codes receives the object unchanged, so it must accept
            // whatever type the subscribed stream emits.
            case 12:
                callback.invoke(obj);
                return;
            case 13:
                callback.invoke(obj);
                return;
            case 14:
                callback.invoke(obj);
                return;
            case 15:
                callback.invoke(obj);
                return;
            case 16:
                callback.invoke(obj);
                return;
            case 17:
                callback.invoke(obj);
                return;
            case 18:
                callback.invoke(obj);
                return;
            case 19:
                callback.invoke(obj);
                return;
            case 20:
                callback.invoke(obj);
                return;
            case 21:
                callback.invoke(obj);
                return;
            case 22:
                callback.invoke(obj);
                return;
            case 23:
                callback.invoke(obj);
                return;
            case 24:
                callback.invoke(obj);
                return;
            case 25:
                callback.invoke(obj);
                return;
            case 26:
                callback.invoke(obj);
                return;
            case 27:
                callback.invoke(obj);
                return;
            case 28:
                callback.invoke(obj);
                return;
            // Unknown or negative codes fall here and still invoke the callback rather than
            // dropping the value.
            default:
                callback.invoke(obj);
                return;
        }
    }
}
