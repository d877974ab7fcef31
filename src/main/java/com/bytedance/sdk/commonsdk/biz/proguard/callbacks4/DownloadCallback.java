/*
 * Receives the start, finish and error events of a file download for two screens: book detail
 * (kind 0) and listener play (any other kind). On start, a loading toast is shown. On finish, the
 * loading indicator closes and the downloaded file is parsed into a Book, then either a delayed
 * follow-up task is scheduled or the reader opens directly. On error, the indicator closes, the
 * page shows its content, and the title bar's right-hand actions are hidden.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.commonsdk.biz.proguard.books.BookLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.TaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DialogHolder;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.data.entities.Book;
import com.zalvoza.bbappyjjc.databinding.AcBookdetailBinding;
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Objects;

/**
 * Callback for file download operations.
 * <p>
 * kind 0 = BookDetailActivity
 * other kinds = ListenerPlayActivity
 */
public final class DownloadCallback implements DownloadListener {
    /**
     * 0 selects the book detail behaviour, and every other value is treated as the listener play
     * screen.
     */
    public final int kind;
    /**
     * Stored as BaseActivity and cast per kind, so it must be the activity type that kind implies.
     */
    public final BaseActivity activity;

    public DownloadCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFinish(File file) {
        switch (kind) {
            case 0: {
                // BookDetailActivity
                file.getAbsolutePath();
                LoadingUtils.dismiss();
                // The file is wrapped in a file Uri and parsed into a Book by BookLoader.
                Book book = BookLoader.fromUri(Uri.fromFile(file));
                // The Handler binds to the looper of the thread running onFinish. The kind-17
                // TaskRunnable receives this callback and the book 200 ms later rather than at
                // once.
                new Handler().postDelayed(new TaskRunnable(17, this, book), 200L);
                break;
            }
            default: {
                // ListenerPlayActivity — open the file in the reader with book metadata
                file.getAbsolutePath();
                LoadingUtils.dismiss();
                Book book = BookLoader.fromUri(Uri.fromFile(file));
                ListenerPlayActivity pa = (ListenerPlayActivity) this.activity;
                // The reader receives the parsed book's url plus the play screen's id, type,
                // episode name and cover. Those activity fields must be set before the download
                // finishes.
                Intent intent = new Intent(pa.mContext, ReadBookActivity.class);
                intent.putExtra("bookUrl", book.getBookUrl());
                // movieId is a string on the activity. A non-numeric value makes parseInt throw
                // NumberFormatException, and no reader opens.
                intent.putExtra("videoId", Integer.parseInt(pa.movieId));
                intent.putExtra("typeId", pa.typeId);
                intent.putExtra("name", pa.episodeDetail.name);
                intent.putExtra("cover", pa.coverUrl);
                pa.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onStart(Disposable disposable) {
        switch (kind) {
            case 0: {
                // BookDetailActivity
                Objects.toString(disposable);
                // Both kinds show the same short loading toast through the activity's own context.
                // The Disposable is not stored by this callback.
                Toast.makeText(((BookDetailActivity) this.activity).mContext, "加载中，请稍等...", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                // ListenerPlayActivity
                Objects.toString(disposable);
                Toast.makeText(((ListenerPlayActivity) this.activity).mContext, "加载中，请稍等...", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        switch (kind) {
            case 0: {
                // BookDetailActivity
                BookDetailActivity bookDetailActivity = (BookDetailActivity) this.activity;
                // On failure the page still switches to its success state, so the screen shows its
                // content rather than an error view.
                bookDetailActivity.stateView.showSuccess();
                bookDetailActivity.mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
                bookDetailActivity.mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
                LoadingUtils.dismiss();
                break;
            }
            default: {
                // ListenerPlayActivity
                ListenerPlayActivity listenerPlayActivity = (ListenerPlayActivity) this.activity;
                listenerPlayActivity.stateLayout.showSuccess();
                listenerPlayActivity.mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
                listenerPlayActivity.mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
                LoadingUtils.dismiss();
                break;
            }
        }
    }
}
