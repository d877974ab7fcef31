/*
 * An RxJava Consumer whose behaviour is picked by the integer given at construction. Most branches
 * treat the value as a Throwable and print its stack trace. Cases 4 through 10, 21 and 22 also
 * close the shared loading indicator through LoadingUtils.dismiss after printing. Cases 15 and 25
 * expect a BaseResponse instead. In every branch the cast fails with ClassCastException when the
 * value has another type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.library.net.bean.BaseResponse;

import io.reactivex.functions.Consumer;


public final class ErrorLogConsumer implements Consumer {
    /**
     * Branch selector for accept. Values 0 through 28 have their own case; anything else,
     * including negatives, goes to the default.
     */
    public final /* synthetic */ int actionId;

    public ErrorLogConsumer(int i) {
        this.actionId = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Several adjacent cases share identical bodies. Changing one case's behaviour therefore
        // means editing only that case, not the shared pattern.
        switch (this.actionId) {
            case 0:
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                return;
            case 1:
                Throwable throwable2 = (Throwable) obj;
                throwable2.printStackTrace();
                return;
            case 2:
                Throwable throwable3 = (Throwable) obj;
                throwable3.printStackTrace();
                return;
            case 3:
                Throwable throwable4 = (Throwable) obj;
                throwable4.printStackTrace();
                return;
            case 4:
                Throwable throwable5 = (Throwable) obj;
                throwable5.printStackTrace();
                // Cases 4 through 10 form one block in which each branch logs and then dismisses
                // the loading indicator. Callers that showed the indicator rely on one of these
                // ids to close it.
                LoadingUtils.dismiss();
                return;
            case 5:
                Throwable throwable6 = (Throwable) obj;
                throwable6.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 6:
                Throwable throwable7 = (Throwable) obj;
                throwable7.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 7:
                Throwable throwable8 = (Throwable) obj;
                throwable8.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 8:
                Throwable throwable9 = (Throwable) obj;
                throwable9.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 9:
                Throwable throwable10 = (Throwable) obj;
                throwable10.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 10:
                Throwable throwable11 = (Throwable) obj;
                throwable11.printStackTrace();
                LoadingUtils.dismiss();
                return;
            // Case 11 returns to logging only and leaves the loading indicator as it is.
            case 11:
                Throwable throwable12 = (Throwable) obj;
                throwable12.printStackTrace();
                return;
            case 12:
                Throwable throwable13 = (Throwable) obj;
                // Case 12 prints nothing; it differs from the surrounding logging branches.
                throwable13.getMessage();
                return;
            case 13:
                Throwable throwable14 = (Throwable) obj;
                throwable14.printStackTrace();
                return;
            case 14:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                return;
            case 15:
                // Case 15 expects a BaseResponse rather than a Throwable. Passing an error here
                // throws ClassCastException.
                BaseResponse baseResponse = (BaseResponse) obj;
                return;
            case 16:
                Throwable th2 = (Throwable) obj;
                return;
            case 17:
                Throwable th3 = (Throwable) obj;
                th3.printStackTrace();
                return;
            case 18:
                Throwable throwable15 = (Throwable) obj;
                throwable15.printStackTrace();
                return;
            case 19:
                Throwable throwable16 = (Throwable) obj;
                throwable16.printStackTrace();
                return;
            case 20:
                Throwable throwable17 = (Throwable) obj;
                throwable17.printStackTrace();
                return;
            case 21:
                Throwable throwable18 = (Throwable) obj;
                throwable18.printStackTrace();
                // Cases 21 and 22 again dismiss the loading indicator after printing, like cases 4
                // through 10.
                LoadingUtils.dismiss();
                return;
            case 22:
                Throwable throwable19 = (Throwable) obj;
                throwable19.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 23:
                Throwable throwable20 = (Throwable) obj;
                throwable20.printStackTrace();
                return;
            case 24:
                Throwable th4 = (Throwable) obj;
                return;
            case 25:
                // Like case 15, case 25 expects a BaseResponse, not a Throwable.
                BaseResponse baseResponse2 = (BaseResponse) obj;
                return;
            case 26:
                Throwable throwable21 = (Throwable) obj;
                throwable21.printStackTrace();
                return;
            case 27:
                Throwable throwable22 = (Throwable) obj;
                throwable22.printStackTrace();
                return;
            case 28:
                Throwable throwable23 = (Throwable) obj;
                throwable23.printStackTrace();
                return;
            default:
                // The default branch is reached for ids above 28 or below 0. It performs only the
                // Throwable cast.
                Throwable th5 = (Throwable) obj;
                return;
        }
    }
}
