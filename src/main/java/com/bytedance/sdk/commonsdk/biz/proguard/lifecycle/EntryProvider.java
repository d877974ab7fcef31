/*
 * Declares index-based reading and writing of Entry objects, each call also taking an Entry
 * argument.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle;

import com.bytedance.sdk.commonsdk.biz.proguard.model.Entry;

public interface EntryProvider {
    Entry getEntry(int i, Entry entry);

    Entry setEntry(int i, Entry entry);
}
