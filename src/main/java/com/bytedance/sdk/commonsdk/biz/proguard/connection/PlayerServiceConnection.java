package com.bytedance.sdk.commonsdk.biz.proguard.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.MusicBinder;

/**
 * The listening player's connection to MediaPlayerService: while bound, the player reaches the
 * service through its MusicBinder.
 */
public final class PlayerServiceConnection implements ServiceConnection {
    public final ListenPlayer player;
    public final int kind;

    public PlayerServiceConnection(ListenPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The service must be bound in the same process, so its binder is a MusicBinder.
        player.pageHandler = (MusicBinder) service;
        player.active = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Called when the service's process goes away, so the player must check pageHandler for
        // null before use.
        player.pageHandler = null;
    }
}
