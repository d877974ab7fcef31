/*
 * Immutable record that pairs a source class and a target class with the Transformer2 used between
 * them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transform;

public final class TransformerEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Transformer2 transformer;

    public TransformerEntry(Class fromClass, Class toClass, Transformer2 transformer) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transformer = transformer;
    }
}
