// Stand-in for RxLife's entry point (liujingxing/RxLife, published on JitPack only): ties an
// Observable's subscription to a Scope.
package com.rxjava.rxlife;

import io.reactivex.ObservableConverter;

public final class RxLife {

    public static <T> ObservableConverter<T, ObservableLife<T>> as(Scope scope) {
        return upstream -> new ObservableLife<>(upstream, scope);
    }
}
