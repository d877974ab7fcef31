/*
 * Calls lazyLoad at most once per instance, at the first moment the view is ready
 * (onActivityCreated) and the fragment is marked visible through setUserVisibleHint. Whichever
 * event arrives second triggers the load. For example, if the hint becomes true before the view is
 * ready, loading waits for onActivityCreated; if the view is ready first, loading happens when the
 * hint turns true.
 */
package com.zalvoza.bbappyjjc.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

public abstract class LazyLoadFragment<T extends ViewBinding> extends BaseFragment<T> {

    /**
     * Fragment的View加载完毕的标记,当视图创建完成的时候设置为true
     */
    public boolean isViewCreated;

    /**
     * Fragment对用户可见的标记
     */
    public boolean isVisibleToUser;

    /**
     * 是否已经被懒加载过一次
     */
    public boolean isLoaded;


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Not reset when the view is destroyed.
        isViewCreated = true;
        // 可见，并没有被加载过, 在视图创建完成时调用一次
        if (isVisibleToUser && !isLoaded) {
            lazyLoad();
            // isLoaded is never reset, so a view recreated later does not load again.
            isLoaded = true;
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored even when the view is not ready, so onActivityCreated can act on it
        // later.
        this.isVisibleToUser = isVisibleToUser;
        // 可见，并且视图已经创建,并没有被加载过
        if (this.isViewCreated && isVisibleToUser && !isLoaded) {
            lazyLoad();
            isLoaded = true;
        }
    }

    /**
     * 懒加载
     */
    public abstract void lazyLoad();
}
