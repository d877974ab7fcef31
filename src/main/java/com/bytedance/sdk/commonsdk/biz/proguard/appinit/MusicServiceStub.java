/*
 * Serves a two-call binder interface through which other processes query a music player:
 * transaction 1 returns the playback state and transaction 2 returns whether it is playing.
 * onTransact checks the interface token on ordinary codes, then answers each call from the player
 * it reaches by casting this stub to MusicBinder, so every concrete subclass must be a
 * MusicBinder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.sdk.commonsdk.biz.proguard.listen.MusicBinder;

public abstract class MusicServiceStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // User transaction codes run from 1 through 16777215, and only these carry the interface
        // token; system codes such as the descriptor query skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.zalvoza.bbappyjjc.IMusicService");
        }
        // 1598968902 is the interface descriptor query transaction
        if (code != 1598968902) {
            if (code != 1) {
                if (code != 2) {
                    // Codes other than 1 and 2 fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
                boolean playing = ((MusicBinder) this).service.player.isPlaying();
                // writeNoException must precede the payload so that the caller's readException
                // finds the status header first.
                reply.writeNoException();
                // The boolean travels as an int, 1 for playing and 0 otherwise.
                reply.writeInt(playing ? 1 : 0);
            } else {
                int state = ((MusicBinder) this).service.player.getPlaybackState();
                reply.writeNoException();
                reply.writeInt(state);
            }
            return true;
        }
        reply.writeString("com.zalvoza.bbappyjjc.IMusicService");
        return true;
    }
}
