/*
 * Detects a tap from a MotionEvent stream and dispatches the configured entries on release. DOWN
 * records raw screen coordinates. Any MOVE, or the final UP, that strays 15 px or more on either
 * axis disqualifies the gesture. The moved flag carries that verdict from MOVE to UP and is reset
 * on UP and CANCEL.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.trigger;

import android.content.Context;
import android.view.MotionEvent;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.DefaultDispatcher;

/**
 * <p>
 * 这个类用来实现当Tap被触发的时候应该执行的动作
 *
 */
public final class TapTrigger extends BaseTrigger {
    public float downX;
    public float downY;
    public boolean moved;

    public TapTrigger(Context context) {
        super(context);
    }

    @Override
    public final boolean handleEvent(Object... params) {
        if(params.length <= 0) return false;
        MotionEvent event = (MotionEvent) params[0];
        boolean result = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录ACTION_DOWN坐标
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //判断是否越界
                float mX = event.getRawX();
                float mY = event.getRawY();
                float distance = 15F;
                //达到一定的范围就说明移动了，就不计为点击
                if (Math.abs(mX - downX) >= distance || Math.abs(mY - downY) >= distance) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                //如果已经判定为不是tap，则只重置移动的状态，重置坐标，结束触发判断
                if (moved) {
                    moved = false;
                    downX = 0;
                    downY = 0;
                    result = false;
                    break;
                }
                //判断ACTION_UP时是否越界
                mX = event.getRawX();
                mY = event.getRawY();
                distance = 15F;
                //达到一定的范围就说明移动了，就不计为点击
                if (Math.abs(mX - downX) >= distance || Math.abs(mY - downY) >= distance) {
                    moved = false;
                    break;
                }
                //进入任务的dispatch逻辑
                if(callback != null) {
                    downX = downY = 0F;
                    ((DefaultDispatcher)callback).dispatch(tag, configHolder.entries);
                }
                break;

            // Cancel clears only the flag; the recorded start point stays until the next DOWN.
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
            default:
                break;
        }
        return result;
    }
}
