/*
 * Handles the responses of several configuration requests, with kind selecting the branch. On code
 * 200 a branch caches the payload on the shared RemoteRepository and passes it to the optional
 * RequestCallback through onResult with a changed flag. It then writes the cached value as Gson
 * JSON into the default SharedPreferences; kind 5 instead binds a push alias and tag for the user.
 * Any other code is reported through onError2 with the response text. The repository fields are
 * the state this class shares with the rest of the program.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.FilterMatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.push.TagResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.common.HashUtils;
import com.google.gson.Gson;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.WithdrawalConfig;
import com.zalvoza.bbappyjjc.App;
import com.umeng.message.PushAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ConfigResponseConsumer implements Consumer {
    /**
     * Optional; every branch checks it for null before calling.
     */
    public final RequestCallback callback;
    /**
     * 0 withdrawal config, 1 platform, 2 task config, 3 switch config, 4 pending task ids, 5 user
     * info; any other value stores task ids.
     */
    public final int kind;
    /**
     * Holds the cached values that each branch compares against and overwrites.
     */
    public final RemoteRepository presenter;

    public ConfigResponseConsumer(int kind, RequestCallback callback, RemoteRepository presenter) {
        this.kind = kind;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        int i = this.kind;
        // Set to 1 when the new payload counts as changed; branches that skip the comparison
        // report true directly.
        int changed = 0;
        RequestCallback requestCallback = this.callback;
        RemoteRepository remoteRepository = this.presenter;
        // The value is taken as a BaseResponse whose data is cast per kind, so a payload of the
        // wrong type for a kind fails with ClassCastException.
        BaseResponse t = (BaseResponse) value;
        switch (i) {
            case 0:
                t.toString();
                if (t.getCode() == 200) {
                    WithdrawalConfig withdrawalConfig2 = (WithdrawalConfig) t.getData();
                    WithdrawalConfig withdrawalConfig3 = remoteRepository.withdrawalConfig;
                    // A missing cached value, or one that is not equal, counts as changed. For
                    // example, a cached config equal to the new one gives onResult(config, false),
                    // yet the JSON is still rewritten.
                    if (withdrawalConfig3 == null || !withdrawalConfig3.equals(withdrawalConfig2)) {
                        changed = 1;
                    }
                    // The cache is updated before the callback, so a callback that reads the
                    // repository already sees the new value.
                    remoteRepository.withdrawalConfig = withdrawalConfig2;
                    if (requestCallback != null) {
                        requestCallback.onResult(withdrawalConfig2, changed == 1);
                    }
                    // Reads back the field just assigned and persists it under its own key;
                    // apply() queues the disk write without blocking this thread.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance);
                    WithdrawalConfig withdrawalConfig4 = remoteRepository.withdrawalConfig;
                    String json = new Gson().toJson(withdrawalConfig4);
                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                    edit.putString("withdrawalConfig", json);
                    edit.apply();
                    return;
                } else if (requestCallback != null) {
                    // The exception message is the response's toString() text, the same form that
                    // every error branch here uses.
                    requestCallback.onError2(new Exception(t.toString()));
                    return;
                } else {
                    return;
                }
            // Same compare, cache, notify and persist sequence as kind 0, with one extra step for
            // a changed platform.
            case 1:
                if (t.getCode() == 200) {
                    PlatFormBack platFormBack = (PlatFormBack) t.getData();
                    PlatFormBack platFormBack2 = remoteRepository.platform;
                    if (platFormBack2 == null || !platFormBack2.equals(platFormBack)) {
                        changed = 1;
                    }
                    remoteRepository.platform = platFormBack;
                    if (requestCallback != null) {
                        requestCallback.onResult(platFormBack, changed == 1);
                    }
                    // The share image is loaded only when the platform changed, and only after the
                    // callback has run.
                    if (changed == 1) {
                        // Preload the new share image
                        Glide.with(App.instance).load(remoteRepository.platform.shareImg).preload();
                    }
                    SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(App.instance);
                    PlatFormBack platFormBack3 = remoteRepository.platform;
                    String json2 = new Gson().toJson(platFormBack3);
                    SharedPreferences.Editor edit2 = defaultSharedPreferences2.edit();
                    edit2.putString("platFormBack", json2);
                    edit2.apply();
                    return;
                } else if (requestCallback != null) {
                    requestCallback.onError2(new Exception(t.toString()));
                    return;
                } else {
                    return;
                }
            case 2:
                if (t.getCode() == 200) {
                    // Only the first element is used as the task config; an empty list falls
                    // through to the error report below, just like a non-200 code.
                    ArrayList arrayList = (ArrayList) t.getData();
                    if (arrayList.size() > 0) {
                        TaskConfigBean taskConfigBean = (TaskConfigBean) arrayList.get(0);
                        remoteRepository.taskConfig = taskConfigBean;
                        if (requestCallback != null) {
                            // No comparison is made here, so the result is always reported as
                            // changed.
                            requestCallback.onResult(taskConfigBean, true);
                        }
                        SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(App.instance);
                        TaskConfigBean taskConfigBean2 = remoteRepository.taskConfig;
                        String json3 = new Gson().toJson(taskConfigBean2);
                        SharedPreferences.Editor edit3 = defaultSharedPreferences3.edit();
                        edit3.putString("configBean", json3);
                        edit3.apply();
                        return;
                    }
                }
                // Reached both for non-200 codes and for an empty list.
                if (requestCallback != null) {
                    requestCallback.onError2(new Exception(t.toString()));
                    return;
                }
                return;
            case 3:
                t.toString();
                // Same sequence as kind 0, persisted under the switchConfig key.
                if (t.getCode() == 200) {
                    SwitchConfig switchConfig = (SwitchConfig) t.getData();
                    SwitchConfig switchConfig2 = remoteRepository.switchConfig;
                    if (switchConfig2 == null || !switchConfig2.equals(switchConfig)) {
                        changed = 1;
                    }
                    remoteRepository.switchConfig = switchConfig;
                    if (requestCallback != null) {
                        requestCallback.onResult(switchConfig, changed == 1);
                    }
                    SharedPreferences defaultSharedPreferences4 = PreferenceManager.getDefaultSharedPreferences(App.instance);
                    SwitchConfig switchConfig3 = remoteRepository.switchConfig;
                    String json4 = new Gson().toJson(switchConfig3);
                    SharedPreferences.Editor edit4 = defaultSharedPreferences4.edit();
                    edit4.putString("switchConfig", json4);
                    edit4.apply();
                    return;
                } else if (requestCallback != null) {
                    requestCallback.onError2(new Exception(t.toString()));
                    return;
                } else {
                    return;
                }
            case 4:
                if (t.getCode() == 200) {
                    // Task ids are stored without comparison and always reported as changed, then
                    // persisted under picConfigIds.
                    TaskIdsBack taskIdsBack = (TaskIdsBack) t.getData();
                    remoteRepository.pendingTaskIds = taskIdsBack;
                    if (requestCallback != null) {
                        requestCallback.onResult(taskIdsBack, true);
                    }
                    SharedPreferences defaultSharedPreferences5 = PreferenceManager.getDefaultSharedPreferences(App.instance);
                    TaskIdsBack taskIdsBack2 = remoteRepository.pendingTaskIds;
                    String json5 = new Gson().toJson(taskIdsBack2);
                    SharedPreferences.Editor edit5 = defaultSharedPreferences5.edit();
                    edit5.putString("picConfigIds", json5);
                    edit5.apply();
                    return;
                } else if (requestCallback != null) {
                    requestCallback.onError2(new Exception(t.toString()));
                    return;
                } else {
                    return;
                }
            case 5:
                if (t.getCode() == 200) {
                    UserInfoBean userInfoBean = (UserInfoBean) t.getData();
                    UserInfoBean userInfoBean2 = remoteRepository.userInfo;
                    // Unlike the other kinds, a first load with no cached user counts as
                    // unchanged; only replacing a different user sets changed.
                    if (userInfoBean2 != null && !userInfoBean2.equals(userInfoBean)) {
                        changed = 1;
                    }
                    remoteRepository.userInfo = userInfoBean;
                    if (requestCallback != null) {
                        requestCallback.onResult(userInfoBean, changed == 1);
                    }
                    int userId = remoteRepository.userInfo.id;
                    HashUtils.hash("niuniu" + remoteRepository.userInfo.id);
                    // The alias is the hash of a fixed prefix plus the user id, so it stays the
                    // same for one user across loads. User info is not written to preferences in
                    // this branch.
                    String alias = HashUtils.hash("niuniu" + remoteRepository.userInfo.id);
                    int isVip = remoteRepository.userInfo.isVip;
                    // Bind the push alias and tag the user as regular or VIP
                    PushAgent instance = PushAgent.getInstance(App.instance);
                    instance.addAlias(alias, "NIUNIU", new FilterMatcher(alias, 3));
                    // isVip 0 adds the user tag; any other value, such as 1, adds the vip tag.
                    instance.getTagManager().addTags(new TagResultCallback(), isVip == 0 ? "user" : "vip");
                    return;
                } else if (requestCallback != null) {
                    requestCallback.onError2(new Exception(t.toString()));
                    return;
                } else {
                    return;
                }
            default:
                // Any kind outside 0 to 5 lands here and persists the ids under configIds.
                if (t.getCode() == 200) {
                    TaskIdsBack taskIdsBack3 = (TaskIdsBack) t.getData();
                    remoteRepository.taskIds = taskIdsBack3;
                    if (requestCallback != null) {
                        requestCallback.onResult(taskIdsBack3, true);
                    }
                    SharedPreferences defaultSharedPreferences6 = PreferenceManager.getDefaultSharedPreferences(App.instance);
                    TaskIdsBack taskIdsBack4 = remoteRepository.taskIds;
                    String json6 = new Gson().toJson(taskIdsBack4);
                    SharedPreferences.Editor edit6 = defaultSharedPreferences6.edit();
                    edit6.putString("configIds", json6);
                    edit6.apply();
                    return;
                } else if (requestCallback != null) {
                    requestCallback.onError2(new Exception(t.toString()));
                    return;
                } else {
                    return;
                }
        }
    }
}
