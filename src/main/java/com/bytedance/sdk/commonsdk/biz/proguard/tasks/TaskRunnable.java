package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DownloadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DownloadCallback2;
import com.bytedance.sdk.commonsdk.biz.proguard.core.ActivityCallbacks;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.data.entities.Book;
import com.zalvoza.bbappyjjc.databinding.AcBookdetailBinding;
import com.zalvoza.bbappyjjc.databinding.AcComicdetailBinding;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity;

/**
 * Opens a downloaded book in its reader, chosen by kind: 17 the novel reader from the book detail
 * screen, 18 the comic reader from the comic detail screen. Target and argument are cast to what
 * that kind expects.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Hides the loading view of a detail screen and shows its title actions again.
    public final void restoreTitleActions() {
        // Kind 17 means the book detail screen. Every other kind is treated as the comic screen,
        // so target must then be a DownloadCallback2. A visibility of 0 is View.VISIBLE.
        switch (this.kind) {
            case 17: {
                DownloadCallback callback = (DownloadCallback) target;
                ((BookDetailActivity) callback.activity).stateView.showSuccess();
                BaseActivity activity = callback.activity;
                ((AcBookdetailBinding) ((BookDetailActivity) activity).mViewBinding).titleLayout.rightTitle.setVisibility(0);
                ((AcBookdetailBinding) ((BookDetailActivity) activity).mViewBinding).titleLayout.rightIv.setVisibility(0);
                return;
            }
            default: {
                DownloadCallback2 callback = (DownloadCallback2) target;
                ((ComicDetailActivity) callback.activity).stateLayout.showSuccess();
                AppCompatActivity activity = callback.activity;
                ((AcComicdetailBinding) ((ComicDetailActivity) activity).mViewBinding).titleLayout.rightTitle.setVisibility(0);
                ((AcComicdetailBinding) ((ComicDetailActivity) activity).mViewBinding).titleLayout.rightIv.setVisibility(0);
                return;
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 17: {
                BookDetailActivity activity = (BookDetailActivity) ((DownloadCallback) target).activity;
                Context context = activity.mContext;
                Intent intent = new Intent(context, ReadBookActivity.class);
                intent.putExtra("bookUrl", ((Book) argument).getBookUrl());
                // Integer.parseInt throws NumberFormatException if movieId is not a decimal
                // integer. The cover falls back to an empty string when introduceBack is null.
                intent.putExtra("videoId", Integer.parseInt(activity.movieId));
                intent.putExtra("typeId", activity.typeId);
                intent.putExtra("name", activity.detailBack.name);
                intent.putExtra("cover", activity.introduceBack == null ? "" : activity.introduceBack.cover);
                // After the reader starts, a follow-up is posted on the root view to run 0x320 =
                // 800 ms later.
                activity.startActivity(intent);
                ((AcBookdetailBinding) activity.mViewBinding).getRoot().postDelayed(new RunnableDispatcher(this, 1), 0x320L);
                return;
            }
            case 18: {
                // Acts only when the comic detail screen is on top. Otherwise the book is dropped
                // and no reader opens.
                Activity topActivity = ActivityCallbacks.getTopActivity();
                if (topActivity instanceof ComicDetailActivity) {
                    DownloadCallback2 callback = (DownloadCallback2) target;
                    ComicDetailActivity activity = (ComicDetailActivity) callback.activity;
                    Context context = activity.mContext;
                    Intent intent = new Intent(context, ReadComicActivity.class);
                    intent.putExtra("bookUrl", ((Book) argument).getBookUrl());
                    intent.putExtra("videoId", Integer.parseInt(activity.movieId));
                    intent.putExtra("typeId", activity.typeId);
                    // The name comes from the callback here, not from the activity's detail data
                    // as in kind 17.
                    intent.putExtra("name", callback.title);
                    intent.putExtra("cover", activity.introduceBack == null ? "" : activity.introduceBack.cover);
                    activity.startActivity(intent);
                    ((AcComicdetailBinding) activity.mViewBinding).getRoot().postDelayed(new RunnableDispatcher(this, 2), 0x320L);
                    return;
                }
                return;
            }
            default:
        }
    }
}
