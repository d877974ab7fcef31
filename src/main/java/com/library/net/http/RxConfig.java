/*
 * Holds the onError, onComplete and onSubscribe callbacks for ApiFactory.toSubscribe, set through
 * chainable add methods that return the same instance.
 */
package com.library.net.http;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class RxConfig {
    public Action onComplete;
    public Consumer<? super Disposable> onSubscribe;
    public Consumer<? super Throwable> onError;

    public RxConfig() {
    }

    public RxConfig addCompleteAction(Action onComplete) {
        this.onComplete = onComplete;
        return this;
    }

    public RxConfig addSubscribe(Consumer<? super Disposable> onSubscribe) {
        this.onSubscribe = onSubscribe;
        return this;
    }

    public RxConfig addError(Consumer<? super Throwable> onError) {
        this.onError = onError;
        return this;
    }

    /**
     * Clears all three callbacks; a subscription already started keeps the ones it captured.
     */
    public void recycle() {
        onComplete = null;
        onSubscribe = null;
        onError = null;
    }
}
