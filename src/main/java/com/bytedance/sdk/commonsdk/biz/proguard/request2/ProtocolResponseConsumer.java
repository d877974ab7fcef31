/*
 * Handles a protocol-list response. On code 200 it caches the whole list on the repository, then
 * hands the first entry whose flag equals the requested flag to the callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.ProtocolBack;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProtocolResponseConsumer implements Consumer {
    public final RequestCallback callback;
    public final String flag;
    public final RemoteRepository presenter;

    public ProtocolResponseConsumer(RemoteRepository presenter, String flag, RequestCallback callback) {
        this.presenter = presenter;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        BaseResponse t = (BaseResponse) value;
        RemoteRepository remoteRepository = this.presenter;
        // getClass() throws here if the repository is null, before any other work is done.
        remoteRepository.getClass();
        if (t.getCode() == 200) {
            ArrayList<ProtocolBack> data = (ArrayList<ProtocolBack>) t.getData();
            remoteRepository.protocols = data;
            // The first match wins: for example, flags [a, b, b] with flag b return the second
            // entry and stop the scan.
            Iterator<ProtocolBack> iterator = data.iterator();
            while (iterator.hasNext()) {
                ProtocolBack next = iterator.next();
                RequestCallback requestCallback = this.callback;
                // Without a callback a match is skipped and the scan goes on
                if (next.flag.equals(this.flag) && requestCallback != null) {
                    requestCallback.onResult(next, false);
                    return;
                }
            }
        }
        // Reached on a non-200 code, when no flag matches, or when no callback is set; the error
        // carries the response text.
        RequestCallback requestCallback2 = this.callback;
        if (requestCallback2 != null) {
            requestCallback2.onError2(new Exception(t.toString()));
        }
    }
}
