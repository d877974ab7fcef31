/*
 * Builds the one shared ListenPlayer when the class loads, with playback speed 1, timeLimit -1, no
 * binding and an empty listener map; pageHandler, receiver and videoDetail start as null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.bytedance.sdk.commonsdk.biz.proguard.connection.PlayerServiceConnection;

import java.util.HashMap;

public abstract class ListenPlayerHolder {
    public static final ListenPlayer INSTANCE;

    static {
        ListenPlayer listenPlayer = new ListenPlayer();
        listenPlayer.active = false;
        listenPlayer.listeners = new HashMap();
        listenPlayer.currentPosition = 0;
        listenPlayer.timeLimit = -1.0f;
        listenPlayer.playbackSpeed = 1.0f;
        listenPlayer.serviceConnection = new PlayerServiceConnection(listenPlayer, 2);
        listenPlayer.refreshCounter = 0;
        listenPlayer.serviceBound = false;
        INSTANCE = listenPlayer;
    }
}
