/*
 * Holds one lazily created value per instance, built at most once under double-checked locking.
 * getOrCreate and getDefault share the same field, so whichever first stores a non-null value
 * fixes it for both. If a factory returns null, the next call tries again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common;

public abstract class LazyValue {
    public final int mode;
    /**
     * Volatile, so a thread that skips the lock still sees a fully built value.
     */
    public volatile Object value;

    public abstract Object createDefault();

    public abstract Object createValue(Object... objArr);

    public LazyValue(int i) {
        this.mode = i;
    }

    public final Object getOrCreate(Object... objArr) {
        // All four mode branches run the same double-checked creation; the mode changes nothing in
        // this method.
        switch (this.mode) {
            case 0:
                if (this.value == null) {
                    synchronized (this) {
                        if (this.value == null) {
                            this.value = createValue(objArr);
                        }
                    }
                }
                return this.value;
            case 1:
                if (this.value == null) {
                    synchronized (this) {
                        if (this.value == null) {
                            this.value = createValue(objArr);
                        }
                    }
                }
                return this.value;
            case 2:
            default:
                if (this.value == null) {
                    synchronized (this) {
                        if (this.value == null) {
                            this.value = createValue(objArr);
                        }
                    }
                }
                return this.value;
            case 3:
                if (this.value == null) {
                    synchronized (this) {
                        if (this.value == null) {
                            this.value = createValue(objArr);
                        }
                    }
                }
                return this.value;
        }
    }

    /**
     * The arguments are ignored; createDefault takes none.
     */
    public final Object getDefault(Object... objArr) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = createDefault();
                }
            }
        }
        return this.value;
    }
}
