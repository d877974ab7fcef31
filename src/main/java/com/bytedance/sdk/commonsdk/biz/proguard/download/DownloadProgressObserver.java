/*
 * Reacts to content change notifications by reading the current progress of one DownloadManager
 * download and posting it to the service's handler. On each change it queries by the service's
 * downloadId, takes bytes so far, total size and status from the first row, closes the cursor, and
 * sends a message with what 1, bytes as arg1, total as arg2 and status as obj.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;

import com.zalvoza.bbappyjjc.service.AppDownloadService;

/**
 * 下载进度观察者类
 *
 * 通过监听DownloadManager的状态变化，实时更新下载进度
 */
public final class DownloadProgressObserver extends ContentObserver {
    public final AppDownloadService service; // AppDownloadService对象的引用

    /**
     * 构造函数
     * @param appDownloadService AppDownloadService对象的引用
     */
    public DownloadProgressObserver(AppDownloadService appDownloadService) {
        // The service's stateReceiver handler goes to ContentObserver, so onChange is delivered on
        // that handler's thread.
        super(appDownloadService.stateReceiver); // 调用父类的构造函数
        this.service = appDownloadService; // 初始化AppDownloadService对象的引用
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        super.onChange(z); // 调用父类的onChange方法
        long j = this.service.downloadId; // 获取下载ID
        // If the query yields no row, the message still goes out carrying -1, -1 and status 0.
        int[] iArr = {-1, -1, 0}; // 初始化已下载字节数、总大小和下载状态
        DownloadManager.Query filterById = new DownloadManager.Query().setFilterById(j); // 创建查询条件
        Cursor cursor = null; // 初始化Cursor对象
        try {
            cursor = this.service.downloadManager.query(filterById); // 查询下载状态
            if (cursor != null && cursor.moveToFirst()) { // 如果Cursor对象不为空并且查询成功
                iArr[0] = cursor.getInt(cursor.getColumnIndexOrThrow("bytes_so_far")); // 获取已下载字节数
                iArr[1] = cursor.getInt(cursor.getColumnIndexOrThrow("total_size")); // 获取下载总大小
                iArr[2] = cursor.getInt(cursor.getColumnIndex("status")); // 获取下载状态
            }
        } finally {
            if (cursor != null) {
                cursor.close(); // 关闭Cursor对象
            }
        }
        this.service.stateReceiver.sendMessage(this.service.stateReceiver.obtainMessage(1, iArr[0], iArr[1], Integer.valueOf(iArr[2]))); // 发送下载状态消息
    }
}
