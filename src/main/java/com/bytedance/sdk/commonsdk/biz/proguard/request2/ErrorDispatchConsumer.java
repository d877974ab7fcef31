/*
 * Routes RxJava results to a RequestCallback according to kind. Kinds 0 to 8 treat the value as a
 * Throwable and report it through onError2. Any other kind treats it as a BaseResponse carrying a
 * list and passes a non-empty list to onResult.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import com.library.net.bean.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ErrorDispatchConsumer implements Consumer
{
    /**
     * May be null for the Throwable kinds, each of which checks before calling.
     */
    public final RequestCallback errorCallback;
    public final int kind;
    
    public ErrorDispatchConsumer(final RequestCallback errorCallback, final int kind) {
        this.kind = kind;
        this.errorCallback = errorCallback;
    }
    
    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final RequestCallback errorCallback = this.errorCallback;
        switch (kind) {
            // Kinds 8, 6 and 4 report the throwable's text without printing a stack trace.
            case 8: {
                final Throwable t = (Throwable)o;
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception(t.toString()));
                }
                return;
            }
            // Kinds 7, 5, 2 and 1 print the trace but hide its text, reporting instead a fixed
            // network-error message that asks the user to try again later.
            case 7: {
                ((Throwable)o).printStackTrace();
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception("网络异常，请稍后再试"));
                }
                return;
            }
            case 6: {
                final Throwable t2 = (Throwable)o;
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception(t2.toString()));
                }
                return;
            }
            case 5: {
                ((Throwable)o).printStackTrace();
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception("网络异常，请稍后再试"));
                }
                return;
            }
            case 4: {
                final Throwable t3 = (Throwable)o;
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception(t3.toString()));
                }
                return;
            }
            // Kinds 3 and 0 both print the trace and report its text.
            case 3: {
                final Throwable t4 = (Throwable)o;
                t4.printStackTrace();
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception(t4.toString()));
                }
                return;
            }
            case 2: {
                ((Throwable)o).printStackTrace();
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception("网络异常，请稍后再试"));
                }
                return;
            }
            case 1: {
                ((Throwable)o).printStackTrace();
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception("网络异常，请稍后再试"));
                }
                return;
            }
            case 0: {
                final Throwable t5 = (Throwable)o;
                t5.printStackTrace();
                if (errorCallback != null) {
                    errorCallback.onError2(new Exception(t5.toString()));
                }
                return;
            }
            default: {
                // Only code 200 with at least one element reaches onResult, always with changed
                // true. Any other code or an empty list produces no callback at all, not even an
                // error.
                final BaseResponse baseResponse = (BaseResponse)o;
                if (baseResponse.getCode() == 200) {
                    final List list = (List)baseResponse.getData();
                    if (list.size() > 0) {
                        errorCallback.onResult(list, true);
                    }
                }
            }
        }
    }
}
