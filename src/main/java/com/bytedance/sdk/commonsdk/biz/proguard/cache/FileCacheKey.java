/*
 * Wraps a File as a cache key; equality and hashing both go to the File, so two keys match exactly
 * when their files compare equal, and a null file makes both methods throw.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache;

import java.io.File;

/** A {@link CacheKey} based on a {@link File} path. */
public final class FileCacheKey implements CacheKey {
  public final File file;

  public FileCacheKey(File file) {
    this.file = file;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null || (!(o instanceof FileCacheKey))) {
      return false;
    }
    FileCacheKey other = (FileCacheKey) o;
    return file.equals(other.file);
  }

  @Override
  public final int hashCode() {
    return file.hashCode();
  }
}
