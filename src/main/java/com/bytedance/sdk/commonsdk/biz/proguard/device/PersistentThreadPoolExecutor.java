/*
 * A ThreadPoolExecutor whose shutdown calls have no effect, so once built through the constructor
 * it keeps accepting and running tasks for as long as the process lives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PersistentThreadPoolExecutor extends ThreadPoolExecutor
{
	static
	{
		new AbortPolicy();
	}

	// Shutdown requests are ignored so the pool stays usable.
	@Override
	public final void shutdown()
	{
	}

	@Override
	public final List<Runnable> shutdownNow()
	{
		// Nothing is drained or interrupted, so queued tasks still run and every caller gets an
		// empty list back.
		return new ArrayList<>();
	}

	public PersistentThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler)
	{
		// All seven arguments pass straight to ThreadPoolExecutor, which applies its usual checks
		// on sizes and nulls.
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
	}
}
