/*
 * Lazily created, process-wide cached thread pool that the gutils classes share for background
 * work.
 */
package com.ralmeza.musicaltouch.gutils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class BackgroundExecutor
{
	/**
	 * A cached pool makes threads on demand and reuses idle ones.
	 */
	ExecutorService executor = Executors.newCachedThreadPool();

	private static volatile BackgroundExecutor instance;

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized ExecutorService getExecutor()
	{
		if (instance == null)
		{
			instance = new BackgroundExecutor();
		}

		return instance.executor;
	}
}
