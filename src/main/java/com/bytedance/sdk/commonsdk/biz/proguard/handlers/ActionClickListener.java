/*
 * Routes throttled clicks from several lists and dialogs through one class. The constructor stores
 * an integer kind, a target and a payload, and onThrottledClick casts target and payload to the
 * types that kind expects before running that action. Kinds 0 to 6 cover a checkbox row, two
 * filter rows of CheckTypeActivity, a birthday picker, starting an activity for a File, a pay-type
 * choice and reversing a catalogue, and every other kind handles an episode pick in a
 * VideoCountDialog. A kind paired with objects of the wrong types fails with ClassCastException
 * only when clicked. Pay-type selection lives in static fields of PayTypeState, shared by every
 * instance.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.DialogPopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.VipPayAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.VideoCountDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.files.FileShareUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.CataloguePopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.CheckTypeHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DialogHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.UpdateClickListener;
import com.bytedance.sdk.djx.IDJXWidget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CountBean;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.PayTypeBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcChecktypeBinding;
import com.zalvoza.bbappyjjc.databinding.AcUserinfoBinding;
import com.zalvoza.bbappyjjc.databinding.ActivityViewPager2Binding;
import com.zalvoza.bbappyjjc.listener.CatalogueAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared click handler; {@code kind} selects which action runs on {@code target} with {@code payload}.
 */
public final class ActionClickListener extends ThrottledClickListener {
    /**
     * Chooses the branch in onThrottledClick; any value outside 0 to 6 runs the default episode
     * branch.
     */
    public final int kind;
    /**
     * Object the action works with, such as the clicked bean, a picker or an adapter; it is cast
     * according to kind.
     */
    public final Object payload;
    /**
     * Object whose state the action changes; its type also depends on kind, e.g. a
     * MultiTypeAdapter for kind 0 and for the default branch.
     */
    public final Object target;

    @Override
    public final void onThrottledClick(View view) {
        int i = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (i) {
            // Forwards the row click to its CheckBox, so the box toggles and runs its own
            // listener, then redraws the whole adapter.
            case 0:
                ((CheckBox) payload).performClick();
                ((MultiTypeAdapter) target).notifyDataSetChanged();
                break;
            case 1:
                CheckTypeHolder checkTypeHolder = (CheckTypeHolder) target;
                // Clears every top tab before marking the clicked one, so only that tab ends up
                // selected.
                for (OtherTopBean topBean : (ArrayList<OtherTopBean>) checkTypeHolder.activity.topTabs) {
                    topBean.setSelected(false);
                }
                OtherTopBean otherTopBean = (OtherTopBean) payload;
                int topIndex = checkTypeHolder.getItemPosition(otherTopBean);
                CheckTypeActivity checkTypeActivity = checkTypeHolder.activity;
                checkTypeActivity.selectedTopIndex = topIndex;
                otherTopBean.setSelected(true);
                checkTypeActivity.hotAdapter.notifyDataSetChanged();
                // Resets paging before reloading: the footer is removed, the no-more-data flag is
                // cleared and load-more is re-enabled, and the page index is reset so
                // requestVideoList fetches from the start under the new top filter.
                checkTypeActivity.videoAdapter.removeFooterView(checkTypeActivity.footView);
                checkTypeActivity.mViewBinding.refreshLayout.setNoMoreData(false);
                checkTypeActivity.mViewBinding.refreshLayout.setEnableLoadMore(true);
                checkTypeActivity.resetPageIndex();
                checkTypeActivity.requestVideoList();
                break;
            case 2:
                CheckTypeHolder checkTypeHolder2 = (CheckTypeHolder) target;
                // Same single-selection pattern as the top tabs, applied to typeList.
                for (CheckTypeBack typeBack : (List<CheckTypeBack>) checkTypeHolder2.activity.typeList) {
                    typeBack.setSelect(false);
                }
                CheckTypeBack checkTypeBack = (CheckTypeBack) payload;
                int typeIndex = checkTypeHolder2.getItemPosition(checkTypeBack);
                CheckTypeActivity checkTypeActivity2 = checkTypeHolder2.activity;
                checkTypeActivity2.selectedTypeIndex = typeIndex;
                checkTypeBack.setSelect(true);
                checkTypeActivity2.topAdapter.notifyDataSetChanged();
                // Same paging reset as the top-tab branch, but it ends with refreshFilters instead
                // of requestVideoList.
                checkTypeActivity2.videoAdapter.removeFooterView(checkTypeActivity2.footView);
                checkTypeActivity2.mViewBinding.refreshLayout.setNoMoreData(false);
                checkTypeActivity2.mViewBinding.refreshLayout.setEnableLoadMore(true);
                checkTypeActivity2.resetPageIndex();
                checkTypeActivity2.refreshFilters();
                break;
            case 3:
                DialogPopupView dialogPopupView = (DialogPopupView) target;
                UserInfoActivity userInfoActivity = (UserInfoActivity) dialogPopupView.activity;
                DateWheelLayout dateWheelLayout = (DateWheelLayout) payload;
                // Joins year, 年, month, 月, day and 日 without zero padding, so 1990, 3 and 7 give
                // 1990年3月7日.
                userInfoActivity.birthday = dateWheelLayout.getSelectedYear() + "年" + dateWheelLayout.getSelectedMonth() + "月" + dateWheelLayout.getSelectedDay() + "日";
                BaseActivity baseActivity = dialogPopupView.activity;
                ((UserInfoActivity) baseActivity).mViewBinding.etBirthday.setText(((UserInfoActivity) baseActivity).birthday);
                // Dismisses only after the field and the text box both hold the new birthday.
                dialogPopupView.dismiss();
                break;
            case 4:
                // The Context comes from the update dialog reached through the AdCallback's
                // listener; FileShareUtils.getUri builds what startActivity receives from the File
                // and the authority from getAuthority.
                Context context = ((UpdateClickListener) ((AdCallback) target).listener).dialog.appContext;
                context.startActivity(FileShareUtils.getUri(context, (File) payload, FileShareUtils.getAuthority(context)));
                break;
            case 5:
                int i2 = PayTypeState.selectedIndex;
                BaseQuickAdapter baseQuickAdapter = PayTypeState.payTypeAdapter;
                PayTypeBean payTypeBean = (PayTypeBean) payload;
                // A click on the pay type already at selectedIndex does nothing, so repeat clicks
                // skip the reset and redraw.
                if (i2 != baseQuickAdapter.getItemPosition(payTypeBean)) {
                    // Unchecks every entry of the shared list before checking the clicked one,
                    // leaving one checked.
                    for (int i3 = 0; i3 < PayTypeState.payTypes.size(); i3++) {
                        ((PayTypeBean) PayTypeState.payTypes.get(i3)).setChecked(false);
                    }
                    // Stored in the static field so the next click compares against this position.
                    PayTypeState.selectedIndex = PayTypeState.payTypeAdapter.getItemPosition(payTypeBean);
                    payTypeBean.setChecked(true);
                    ((VipPayAdapter) target).notifyDataSetChanged();
                    break;
                }
                break;
            case 6:
                CataloguePopupView cataloguePopupView = (CataloguePopupView) target;
                // Text and icon are set for the new order before the flag flips: leaving ascending
                // shows 倒序, leaving descending shows 正序.
                if (cataloguePopupView.ascending) {
                    cataloguePopupView.sortText.setText("倒序");
                    cataloguePopupView.sortIcon.setImageResource(R.drawable.icon_count_zheng);
                } else {
                    cataloguePopupView.sortText.setText("正序");
                    cataloguePopupView.sortIcon.setImageResource(R.drawable.icon_count_dao);
                }
                cataloguePopupView.ascending = !cataloguePopupView.ascending;
                CatalogueAdapter catalogueAdapter = (CatalogueAdapter) payload;
                // Reverses the adapter's list in place instead of sorting it, so two clicks give
                // back the starting order.
                Collections.reverse(catalogueAdapter.getData());
                catalogueAdapter.notifyDataSetChanged();
                break;
            default:
                CountBean countBean = (CountBean) payload;
                // Clicking the episode that is already selected does nothing, not even dismissing
                // the dialog.
                if (!countBean.isSelect) {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                    VideoCountDialog videoCountDialog = (VideoCountDialog) multiTypeAdapter.host;
                    DispatchCallback dialogHolder = videoCountDialog.listener;
                    // Without a listener the dialog is only dismissed.
                    if (dialogHolder != null) {
                        // Position within the dialog's own items; List.indexOf gives -1 when the
                        // bean is not there.
                        int selectedIndex = videoCountDialog.items.indexOf(countBean);
                        DispatchCallback downloadCallback = dialogHolder;
                        BaseActivity baseActivity2 = downloadCallback.activity;
                        // The callback's own kind picks which host activity type baseActivity2 is
                        // cast to.
                        switch (downloadCallback.kind) {
                            case 0:
                                CSJShortVideoDetailActivity cSJShortVideoDetailActivity = (CSJShortVideoDetailActivity) baseActivity2;
                                // The widget takes selectedIndex + 1, so index 0 becomes episode
                                // 1; the loop then marks only that position in episodeList as
                                // selected.
                                cSJShortVideoDetailActivity.widget.setCurrentDramaIndex(selectedIndex + 1);
                                for (int i4 = 0; i4 < cSJShortVideoDetailActivity.episodeList.size(); i4++) {
                                    CountBean countBean2 = (CountBean) cSJShortVideoDetailActivity.episodeList.get(i4);
                                    if (i4 == selectedIndex) {
                                        countBean2.setSelect(true);
                                    } else {
                                        countBean2.setSelect(false);
                                    }
                                }
                                break;
                            case 1:
                                DramaDetailActivity dramaDetailActivity = (DramaDetailActivity) baseActivity2;
                                IDJXWidget iDJXWidget = dramaDetailActivity.dpWidget;
                                // With no dpWidget, only the list selection below is updated.
                                if (iDJXWidget != null) {
                                    iDJXWidget.setCurrentDramaIndex(selectedIndex + 1);
                                }
                                for (int i5 = 0; i5 < dramaDetailActivity.getList().size(); i5++) {
                                    CountBean countBean3 = dramaDetailActivity.getList().get(i5);
                                    if (selectedIndex == i5) {
                                        countBean3.setSelect(true);
                                    } else {
                                        countBean3.setSelect(false);
                                    }
                                }
                                break;
                            case 2:
                                LocalShortVideoActivity localShortVideoActivity = (LocalShortVideoActivity) baseActivity2;
                                // The episode index must be a key of pageIndexMap; its value is
                                // the ViewPager2 page to show.
                                localShortVideoActivity.mViewBinding.viewPager2.setCurrentItem(localShortVideoActivity.pageIndexMap.get(Integer.valueOf(selectedIndex)).intValue());
                                break;
                            default:
                                LocalVipShortVideoActivity localVipShortVideoActivity = (LocalVipShortVideoActivity) baseActivity2;
                                // Here the episode index is used directly as the page position.
                                localVipShortVideoActivity.mViewBinding.viewPager2.setCurrentItem(selectedIndex);
                                break;
                        }
                    }
                    ((VideoCountDialog) multiTypeAdapter.host).dismiss();
                }
                break;
        }
    }

    /**
     * Arguments are kind, then target, then payload.
     */
    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
