/*
 * Shared state for one permission request chain: the host activity or fragment, the sets of
 * requested, granted and denied permissions, the background-location flag and the result
 * callbacks. getInvisibleFragment finds or adds a headless fragment tagged InvisibleFragment, and
 * the request steps make their system permission requests through it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.result2.ListResultCallback;
import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.HashSet;
import java.util.Set;

public final class PermissionBuilder {

    public FragmentActivity activity;

    public Fragment fragment;

    public Set<String> requestedPermissions;

    public Set<String> explicitPermissions;

    public HashSet<String> normalPermissions;

    public HashSet<String> specialPermissions;

    public HashSet<String> grantedPermissions;

    public HashSet<String> rationalePermissions;

    public HashSet<String> deniedPermissions;

    /**
     * When true, the stage-0 step requests ACCESS_BACKGROUND_LOCATION, and the end of the chain
     * checks it separately.
     */
    public boolean backgroundLocation;

    public ListResultCallback forwardCallback;

    public ExplainReasonCallback explainCallback;

    public final InvisibleFragment getInvisibleFragment() {
        FragmentManager fragmentManager;
        // A non-null fragment takes precedence: its child manager is used instead of the
        // activity's manager.
        if (fragment != null) {
            fragmentManager = fragment.getChildFragmentManager();
        } else {
            fragmentManager = activity.getSupportFragmentManager();
        }
        // The tagged fragment is reused when it is already present, so repeated requests share one
        // instance per manager.
        Fragment existedFragment = fragmentManager.findFragmentByTag("InvisibleFragment");
        InvisibleFragment invisibleFragment;
        if (existedFragment != null) {
            invisibleFragment = (InvisibleFragment) existedFragment;
        } else {
            invisibleFragment = new InvisibleFragment();
            // commitNowAllowingStateLoss adds the fragment at once, so it is attached before the
            // caller uses it, and it does not throw if the host's state has already been saved.
            fragmentManager.beginTransaction().add(invisibleFragment, "InvisibleFragment").commitNowAllowingStateLoss();
        }
        return invisibleFragment;
    }
    
}
