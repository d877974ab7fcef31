// Stand-in for RxLife's Scope (liujingxing/RxLife, published on JitPack only): what ends a
// subscription made through RxLife.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {
    void onScopeStart(Disposable disposable);

    void onScopeEnd();
}
