/*
 * Hands each thread its own reusable helper object, with the kind fixed at construction choosing
 * what initialValue builds. ThreadLocal calls initialValue once per thread, on that thread's first
 * get(), and returns the same instance from then on. Anything one caller leaves in the object,
 * such as builder contents or path segments, is seen by the next caller on the same thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.expression;

import android.graphics.Path;
import android.graphics.PathMeasure;

import com.bytedance.sdk.commonsdk.biz.proguard.scratch.DefaultScratchStorage;
import com.bytedance.sdk.commonsdk.biz.proguard.scratch.ScratchStorage;

import java.text.SimpleDateFormat;
import java.util.Random;

/**
 * 按 kind 为每个线程提供可复用的对象
 */
public final class ScratchThreadLocal extends ThreadLocal {

	public final int kind;

	public ScratchThreadLocal(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object initialValue() {
		// Kinds 2 and 3 each yield a fresh empty Path, because every branch of their inner
		// switches builds the same thing.
		switch (this.kind) {
			case 0:
				return new StringBuilder();
			case 1:
				return new PathMeasure();
			case 2: {
				Path result;
				switch (this.kind) {
					case 2:
						result = new Path();
						break;
					default:
						result = new Path();
						break;
				}
				return result;
			}
			case 3: {
				Path result;
				switch (this.kind) {
					case 2:
						result = new Path();
						break;
					default:
						result = new Path();
						break;
				}
				return result;
			}
			case 4:
				return new float[4];
			case 5:
				// SimpleDateFormat keeps mutable parse state and is not thread-safe, so one
				// instance per thread avoids sharing it.
				return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Kind 6 starts with a fixed prefix already in the builder, while kind 7 gets an empty
			// one.
			case 6: {
				StringBuilder result;
				switch (this.kind) {
					case 6:
						result = new StringBuilder("Picasso-");
						break;
					default:
						result = new StringBuilder();
						break;
				}
				return result;
			}
			case 7: {
				StringBuilder result;
				switch (this.kind) {
					case 6:
						result = new StringBuilder("Picasso-");
						break;
					default:
						result = new StringBuilder();
						break;
				}
				return result;
			}
			case 8:
				return new Random();
			case 9:
				return new DefaultScratchStorage();
			// Any kind outside 0 to 9 gets a ScratchStorage.
			default:
				return new ScratchStorage();
		}
	}
}
