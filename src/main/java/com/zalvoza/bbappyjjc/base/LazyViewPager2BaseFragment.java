/*
 * Fragment base for pages that load their data on first resume rather than at creation. With
 * ViewPager2's FragmentStateAdapter, only the current page is resumed, so loading waits until the
 * page is first shown. Empty initView and bodyMethod let subclasses implement only lazyLoad, and
 * onCreateView keeps BaseFragment's reflective inflation.
 */
package com.zalvoza.bbappyjjc.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class LazyViewPager2BaseFragment<T extends ViewBinding> extends BaseFragment<T> {

    /**
     * 是否第一次可见
     */
    public boolean isFirstVisible = true;



    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume, so the view and binding exist. The flag stays false for the
        // instance's lifetime, even across view recreation, so later resumes never reload.
        if (isFirstVisible) {
            lazyLoad();
            isFirstVisible = false;
        }

    }

    /**
     * 懒加载
     */
    public abstract void lazyLoad();

    /**
     * 初始化控件视图
     */
    @Override
    public void initView() {

    }

    @Override
    public void bodyMethod() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
