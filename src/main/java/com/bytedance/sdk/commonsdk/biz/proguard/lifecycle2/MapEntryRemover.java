/*
 * Lifecycle listener that cleans up a map entry: on destroy it deletes its Lifecycle key from the
 * provider's store map, while start and stop do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class MapEntryRemover implements LifecycleComponent {
    public final Lifecycle lifecycle;
    public final ConnectivityManagerProvider registry;

    public MapEntryRemover(ConnectivityManagerProvider connectivityManagerProvider, Lifecycle lifecycle) {
        this.registry = connectivityManagerProvider;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onDestroy() {
        ((Map) this.registry.store).remove(this.lifecycle);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
