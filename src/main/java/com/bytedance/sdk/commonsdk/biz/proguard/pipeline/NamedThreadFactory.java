/*
 * Creates threads that are named from a fixed prefix and a running number. Each thread's body is a
 * TaskRunnable of kind 0, which sets this factory's Android thread priority, ignores any failure
 * in doing so, and then runs the submitted task.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final boolean appendNumber;
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final int priority;

    public NamedThreadFactory(String pPrefix) {
        priority = 10;
        namePrefix = pPrefix;
        appendNumber = true;
    }

    @Override
    public Thread newThread(Runnable r) {
        TaskRunnable wrapping = new TaskRunnable(0, this, r);
        String name = namePrefix;
        if (appendNumber) {
            StringBuilder sb = new StringBuilder(name).append("-");
            // The counter starts at 1, so with prefix "decode" the threads are named decode-1,
            // decode-2 and so on, and concurrent calls still get distinct numbers.
            name = sb.append(threadCounter.getAndIncrement()).toString();
        }
        return new Thread(wrapping, name);
    }
}
