/*
 * Binder for the media service that registers itself under the service interface descriptor, so
 * in-process queries for that descriptor return this object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.bytedance.sdk.commonsdk.biz.proguard.appinit.MusicServiceStub;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

public final class MusicBinder extends MusicServiceStub {

    public final MediaPlayerService service;

    public MusicBinder(MediaPlayerService service) {
        this.service = service;
        attachInterface(this, "com.zalvoza.bbappyjjc.IMusicService");
    }
}
