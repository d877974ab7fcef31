/*
 * Builds one shared RemoteRepository when the class first loads and gives it a ListenerAdapter
 * that refers back to that same repository.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;

public abstract class RepositoryHolder {
    public static final RemoteRepository repository;

    static {
        RemoteRepository remoteRepository = new RemoteRepository();
        remoteRepository.retrofitConfig = new ListenerAdapter(remoteRepository, 19);
        repository = remoteRepository;
    }
}
