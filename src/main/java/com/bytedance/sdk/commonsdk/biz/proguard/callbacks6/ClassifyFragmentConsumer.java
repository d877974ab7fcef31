/*
 * Handles the result of loading the classify categories for a ClassifyFragment. Mode 0 takes the
 * BaseResponse, and any other mode takes a Throwable from the same request. On success it creates
 * one child ClassifyCommonFragment and one tab title per category, wires the fragment's ViewPager
 * to its TabLayout and installs custom tab views. It then jumps to a requested category if one is
 * set and switches the load state to success. Both failure paths switch the load state to the
 * error page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.RecommendTypeBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.FmHomeClassifyBinding;
import com.zalvoza.bbappyjjc.fragment.ClassifyCommonFragment;
import com.zalvoza.bbappyjjc.fragment.ClassifyFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;

public final class ClassifyFragmentConsumer implements Consumer {
    /**
     * 0 selects the response handler; any other value treats the argument as a Throwable.
     */
    public final int type;
    public final ClassifyFragment fragment;

    public ClassifyFragmentConsumer(ClassifyFragment classifyFragment, int i) {
        this.type = i;
        this.fragment = classifyFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseResponse baseResponse = (BaseResponse) obj;
                ClassifyFragment classifyFragment = this.fragment;
                // getClass() only dereferences errorManager, throwing NullPointerException if it
                // is null; the success check itself goes through ResponseUtils.
                classifyFragment.errorManager.getClass();
                if (!ResponseUtils.isSuccess(baseResponse)) {
                    classifyFragment.loadService.showCallback(ErrorStatePage.class);
                    classifyFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                    return;
                } else {
                    // Titles and fragments are appended in the same order, so index i in tabTitles
                    // names the page at index i in fragments. Each child receives its category id
                    // and name as the "typeId" and "name" arguments.
                    List data = (List) baseResponse.getData();
                    for (int index = 0; index < data.size(); index++) {
                        classifyFragment.tabTitles.add(((RecommendTypeBack) data.get(index)).name);
                        ClassifyCommonFragment classifyCommonFragment = new ClassifyCommonFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("typeId", ((RecommendTypeBack) data.get(index)).id);
                        bundle.putString("name", ((RecommendTypeBack) data.get(index)).name);
                        classifyCommonFragment.setArguments(bundle);
                        classifyFragment.fragments.add(classifyCommonFragment);
                    }
                    // The adapter is given the fragment's own list, so the pager pages are exactly
                    // the fragments built above.
                    ClassifyFragment.MyFragmentAdapter myFragmentAdapter = classifyFragment.new MyFragmentAdapter(classifyFragment.getChildFragmentManager(), 1);
                    myFragmentAdapter.fragments = classifyFragment.fragments;
                    classifyFragment.binding.viewPagerList.setAdapter(myFragmentAdapter);
                    classifyFragment.binding.viewPagerList.setOffscreenPageLimit(1);
                    // setupWithViewPager creates the tabs from the pager's adapter, so it has to
                    // run after setAdapter. The select listener is registered next, so later
                    // selection changes restyle the tabs.
                    classifyFragment.binding.tabLayout.setupWithViewPager(classifyFragment.binding.viewPagerList);
                    classifyFragment.binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(classifyFragment));
                    // The first tab is selected before the custom views are built, so the loop
                    // below can read each tab's selected state.
                    TabLayout.Tab firstTab = classifyFragment.binding.tabLayout.getTabAt(0);
                    if (firstTab != null) {
                        firstTab.select();
                    }
                    // Give every tab the custom title view.
                    for (int i = 0; i < classifyFragment.binding.tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tabAt = classifyFragment.binding.tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            View inflate = LayoutInflater.from(classifyFragment.context).inflate(R.layout.item_phb_tablayout, null);
                            TextView textView = (TextView) inflate.findViewById(R.id.tab_title);
                            // Titles are read from tabTitles by tab index, so the tab count and
                            // the title list must stay in step.
                            textView.setText((CharSequence) classifyFragment.tabTitles.get(i));
                            // The selected tab starts fully opaque and the others at 0.6 alpha;
                            // TabSelectListener restyles them when the selection changes.
                            textView.setAlpha(tabAt.isSelected() ? 1.0f : 0.6f);
                            tabAt.setCustomView(inflate);
                        }
                    }
                    // currentType holds a category name to open. When it matches a title, the
                    // pager moves to that page; indexOf returns -1 for no match, which leaves the
                    // first page. It is cleared afterwards, so the jump applies only to this load.
                    if (classifyFragment.currentType != null) {
                        int indexOf = classifyFragment.tabTitles.indexOf(classifyFragment.currentType);
                        if (indexOf != -1) {
                            classifyFragment.binding.viewPagerList.setCurrentItem(indexOf);
                        }
                    }
                    classifyFragment.currentType = null;
                    classifyFragment.loadService.showSuccess();
                    return;
                }
            }
            default: {
                // On a network or stream failure, the stack trace is printed and a toast shows a
                // fixed message with the throwable's message appended. The error page then
                // replaces the content.
                Throwable throwable = (Throwable) obj;
                ClassifyFragment classifyFragment = this.fragment;
                classifyFragment.getClass();
                throwable.printStackTrace();
                ToastUtils.show(classifyFragment.context, "网络异常，请稍后再试 error:" + throwable.getMessage());
                classifyFragment.loadService.showCallback(ErrorStatePage.class);
                return;
            }
        }
    }
}
