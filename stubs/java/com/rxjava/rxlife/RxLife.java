// Stand-in for RxLife's entry point (liujingxing/RxLife, published on JitPack only): ties an
// Observable's subscription to a Scope, by default the life of a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;

public final class RxLife {

    public static <T> ObservableConverter<T, ObservableLife<T>> as(Scope scope) {
        return upstream -> new ObservableLife<>(upstream, scope);
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> as(LifecycleOwner owner) {
        return as(new LifecycleScope(owner.getLifecycle(), Lifecycle.Event.ON_DESTROY));
    }
}
