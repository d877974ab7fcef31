package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinRewardDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.cash.InviteFriendsActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyTeamActivity;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment;
import com.zalvoza.bbappyjjc.fragment.MineFragment;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

import io.reactivex.functions.Consumer;

import org.slf4j.Logger;

/**
 * Error sink shared by many screens; actionId selects the branch, and most branches only print the
 * stack trace.
 */
public final class ErrorLogConsumer implements Consumer {
    public final /* synthetic */ int actionId;

    public ErrorLogConsumer(int i) {
        this.actionId = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Every branch casts obj, so subscribing with the wrong actionId for the stream type fails
        // with ClassCastException; only 15 and 25 take a BaseResponse.
        switch (this.actionId) {
            case 0:
                Throwable throwable = (Throwable) obj;
                // Reading another class's static field has no effect here beyond triggering that
                // class's initialization.
                int i = BookDetailActivity.DETAIL_REQUEST_CODE;
                throwable.printStackTrace();
                return;
            case 1:
                Throwable throwable2 = (Throwable) obj;
                int i2 = ComicDetailActivity.DEFAULT_VALUE;
                throwable2.printStackTrace();
                return;
            case 2:
                Throwable throwable3 = (Throwable) obj;
                Logger logger = InviteFriendsActivity.logger;
                throwable3.printStackTrace();
                return;
            case 3:
                Throwable throwable4 = (Throwable) obj;
                Logger logger2 = MyTeamActivity.LOG;
                throwable4.printStackTrace();
                return;
            case 4:
                Throwable throwable5 = (Throwable) obj;
                int i3 = CSJShortVideoDetailActivity.DEFAULT_POSITION;
                throwable5.printStackTrace();
                // Cases 4 to 10, 21 and 22 also dismiss the global loading indicator, so they must
                // be used for requests that showed one, or an unrelated dialog may be closed.
                LoadingUtils.dismiss();
                return;
            case 5:
                Throwable throwable6 = (Throwable) obj;
                int i4 = CSJShortVideoDetailActivity.DEFAULT_POSITION;
                throwable6.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 6:
                Throwable throwable7 = (Throwable) obj;
                int i5 = CSJShortVideoDetailActivity.DEFAULT_POSITION;
                throwable7.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 7:
                Throwable throwable8 = (Throwable) obj;
                int i6 = CSJShortVideoDetailActivity.DEFAULT_POSITION;
                throwable8.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 8:
                Throwable throwable9 = (Throwable) obj;
                int i7 = CSJShortVideoDetailActivity.DEFAULT_POSITION;
                throwable9.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 9:
                Throwable throwable10 = (Throwable) obj;
                int i8 = LocalShortVideoActivity.DEFAULT_ID;
                throwable10.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 10:
                Throwable throwable11 = (Throwable) obj;
                int i9 = LocalVipShortVideoActivity.DEFAULT_POSITION;
                throwable11.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 11:
                Throwable throwable12 = (Throwable) obj;
                Logger logger3 = VideoDetailActivity.logger;
                throwable12.printStackTrace();
                return;
            case 12:
                Throwable throwable13 = (Throwable) obj;
                Logger logger4 = VideoDetailActivity.logger;
                // Only reads the message and discards it, so this branch produces no output.
                throwable13.getMessage();
                return;
            case 13:
                Throwable throwable14 = (Throwable) obj;
                Logger logger5 = VideoDetailActivity.logger;
                throwable14.printStackTrace();
                return;
            case 14:
                Throwable th = (Throwable) obj;
                Logger logger6 = RemoteRepository.logger;
                th.printStackTrace();
                return;
            case 15:
                // Branches 15, 16, 24, 25 and default accept the value and do nothing with it.
                BaseResponse baseResponse = (BaseResponse) obj;
                Logger logger7 = RemoteRepository.logger;
                return;
            case 16:
                Throwable th2 = (Throwable) obj;
                Logger logger8 = RemoteRepository.logger;
                return;
            case 17:
                Throwable th3 = (Throwable) obj;
                Logger logger9 = RemoteRepository.logger;
                th3.printStackTrace();
                return;
            case 18:
                Throwable throwable15 = (Throwable) obj;
                int i10 = HomeFragment.DEFAULT_ID;
                throwable15.printStackTrace();
                return;
            case 19:
                Throwable throwable16 = (Throwable) obj;
                int i11 = HomeFragment.DEFAULT_ID;
                throwable16.printStackTrace();
                return;
            case 20:
                Throwable throwable17 = (Throwable) obj;
                int i12 = HomeFragment.DEFAULT_ID;
                throwable17.printStackTrace();
                return;
            case 21:
                Throwable throwable18 = (Throwable) obj;
                int i13 = HomeFragment.DEFAULT_ID;
                throwable18.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 22:
                Throwable throwable19 = (Throwable) obj;
                int i14 = LocalShortVideoFragment.DEFAULT_INDEX;
                throwable19.printStackTrace();
                LoadingUtils.dismiss();
                return;
            case 23:
                Throwable throwable20 = (Throwable) obj;
                Logger logger10 = MineFragment.logger;
                throwable20.printStackTrace();
                return;
            case 24:
                Throwable th4 = (Throwable) obj;
                int i15 = CoinRewardDialog.DEFAULT_VALUE;
                return;
            case 25:
                BaseResponse baseResponse2 = (BaseResponse) obj;
                int i16 = SearchFragment.defaultCount;
                return;
            case 26:
                Throwable throwable21 = (Throwable) obj;
                int i17 = SearchFragment.defaultCount;
                throwable21.printStackTrace();
                return;
            case 27:
                Throwable throwable22 = (Throwable) obj;
                int i18 = HomeJCFragment.INITIAL_POSITION;
                throwable22.printStackTrace();
                return;
            case 28:
                Throwable throwable23 = (Throwable) obj;
                int i19 = ListenerDetailActivity.DEFAULT_CODE;
                throwable23.printStackTrace();
                return;
            default:
                Throwable th5 = (Throwable) obj;
                return;
        }
    }
}
