/*
 * Handles the result of an invite-list page request for InviteListFragment: an instance built with
 * type 0 receives the BaseResponse, and one with any other type receives the stream's Throwable. A
 * successful reply merges its records into the fragment's dataList and ends the pull-to-refresh or
 * load-more gesture. A failure ends both gestures and either shows the error page or steps the
 * page index back. The consumer reads and writes the fragment's pageIndex, dataList and
 * loadMoreEnabled directly, so pageIndex must still name the requested page when the result
 * arrives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FragmentInviteBinding;
import com.zalvoza.bbappyjjc.fragment.InviteListFragment;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class InviteListConsumer implements Consumer {
    /**
     * Picks the branch of accept: 0 reads the argument as a response, and any other value reads it
     * as an error.
     */
    public final int type;
    public final InviteListFragment fragment;

    public InviteListConsumer(InviteListFragment inviteListFragment, int type) {
        this.type = type;
        this.fragment = inviteListFragment;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        InviteListFragment inviteListFragment = this.fragment;
        switch (type) {
            case 0: {
                BaseResponse baseResponse = (BaseResponse) obj;
                inviteListFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    List records = ((ListBack) baseResponse.getData()).records;
                    int pageIndex = inviteListFragment.pageIndex;
                    ArrayList dataList = inviteListFragment.dataList;
                    int pageSize = inviteListFragment.pageSize;
                    // Page 1 comes from a first load or a pull-to-refresh, so the old rows are
                    // replaced instead of appended.
                    if (pageIndex == 1) {
                        dataList.clear();
                        dataList.addAll(records);
                        inviteListFragment.binding.refreshLayout.finishRefresh();
                        // A short first page ends paging. For example, pageSize 10 with 7 records
                        // turns off further load-more, while an empty first page leaves it on.
                        if (dataList.size() != 0 && records.size() < pageSize) {
                            inviteListFragment.binding.refreshLayout.finishRefreshWithNoMoreData();
                        }
                    } else {
                        dataList.addAll(records);
                        inviteListFragment.binding.refreshLayout.finishLoadMore();
                        // Later pages are appended, and any page shorter than pageSize, including
                        // an empty one, ends load-more.
                        if (records.size() < pageSize) {
                            inviteListFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    inviteListFragment.inviteAdapter.notifyDataSetChanged();
                    if (inviteListFragment.loadMoreEnabled) {
                        inviteListFragment.loadService.showSuccess();
                    }
                    // Cleared after the first success, so later replies skip showSuccess.
                    inviteListFragment.loadMoreEnabled = false;
                    return;
                }
                inviteListFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                // Both gestures are ended because the reply does not say which one started the
                // request.
                inviteListFragment.binding.refreshLayout.finishRefresh();
                inviteListFragment.binding.refreshLayout.finishLoadMore();
                // Only while loadMoreEnabled is still set, before any data has loaded, does an
                // error replace the screen with the error page; afterwards the loaded list stays
                // visible and a failed later page is stepped back.
                if (inviteListFragment.loadMoreEnabled) {
                    inviteListFragment.loadService.showCallback(ErrorStatePage.class);
                    return;
                }
                // Undoes the pageIndexPlus made before a load-more, so the next load-more asks for
                // the same page again.
                inviteListFragment.pageIndexMinus();
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                inviteListFragment.getClass();
                // Errors are only logged, with no message shown, unlike a failed response, which
                // goes through showError.
                throwable.printStackTrace();
                inviteListFragment.binding.refreshLayout.finishRefresh();
                inviteListFragment.binding.refreshLayout.finishLoadMore();
                // As with a failed response, the error page is shown only before the first
                // successful load, and a failed later page is stepped back.
                if (inviteListFragment.loadMoreEnabled) {
                    inviteListFragment.loadService.showCallback(ErrorStatePage.class);
                } else {
                    inviteListFragment.pageIndexMinus();
                }
                return;
            }
        }
    }
}
