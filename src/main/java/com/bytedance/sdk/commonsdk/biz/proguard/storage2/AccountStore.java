/*
 * Stores string key-value pairs as Android AccountManager user data on one Account, and buffers
 * writes in pendingData until setAccount supplies that account. While account is null, reads and
 * writes use the buffer; afterwards they go to AccountManager. Removals clear both places and then
 * pass down the delegate chain. setAccount posts a TaskRunnable carrying the account through the
 * Handler that setHandler stored in helper.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Handler;

import com.bytedance.sdk.commonsdk.biz.proguard.cookie.TaskRunnable;

import java.util.concurrent.ConcurrentHashMap;

public final class AccountStore extends BaseStore {
    public final AccountManager accountManager;
    public Account account;
    /**
     * Holds values written before any account exists; once an account is set, getData no longer
     * reads from it.
     */
    public final ConcurrentHashMap pendingData = new ConcurrentHashMap();

    public AccountStore(Application application) {
        // Mode 0 selects the mode-0 branches of BaseStore.setHandler and removeData.
        super(0);
        this.accountManager = AccountManager.get(application);
    }

    @Override
    public final void removeData(String key) {
        ConcurrentHashMap concurrentHashMap = this.pendingData;
        if (concurrentHashMap != null && concurrentHashMap.containsKey(key)) {
            concurrentHashMap.remove(key);
        }
        // AccountManager failures are swallowed here, so the removal still reaches the delegate
        // chain below.
        try {
            Account account = this.account;
            if (account != null) {
                AccountManager accountManager = this.accountManager;
                if (accountManager != null) {
                    accountManager.setUserData(account, key, null);
                }
            }
        } catch (Exception ignored) {
        }
        // Removal cascades: each store in the chain is cast to BaseStore and removes the same key.
        BaseStore next = (BaseStore) this.delegate;
        if (next != null) {
            next.removeData(key);
        }
    }

    @Override
    public final void putData(String key, String value) {
        Account account = this.account;
        // With no account yet a non-null value is buffered; a null value is dropped, as
        // ConcurrentHashMap rejects null values.
        if (account == null) {
            if (value != null) {
                this.pendingData.put(key, value);
            }
            return;
        }
        // Once an account exists, a null value is ignored instead of clearing the key; only
        // removeData clears it.
        if (value == null) {
            return;
        }
        try {
            this.accountManager.setUserData(account, key, value);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final String getData(String key) {
        Account account = this.account;
        if (account == null) {
            return (String) this.pendingData.get(key);
        }
        try {
            // A failure returns null, which looks the same as a missing key.
            return this.accountManager.getUserData(account, key);
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }


    /**
     * A null account is ignored; a later non-null call replaces the current account.
     */
    public final void setAccount(Account account) {
        if (account != null) {
            this.account = account;
            ConcurrentHashMap concurrentHashMap = this.pendingData;
            // The post needs setHandler to have stored a Handler in helper first; otherwise helper
            // is null when posting.
            if (concurrentHashMap != null && concurrentHashMap.size() > 0) {
                ((Handler) this.helper).post(new TaskRunnable(this, account, 1));
            }
        }
    }
}
