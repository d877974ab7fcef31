package com.bytedance.sdk.commonsdk.biz.proguard.media5;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.scaling.MediaPlayerBase;

/**
 * 播放器工厂类
 */

public abstract class PlayerFactory {
    /**
     * 创建具体的播放器
     * @return 播放器
     */
    public abstract MediaPlayerBase createPlayer(Context context);
}
