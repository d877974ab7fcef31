/*
 * Adapts five separately supplied parts into a java.util.stream.Collector: the constructor stores
 * the supplier, accumulator, combiner, finisher and characteristics set, and each Collector method
 * returns the matching stored object unchanged. A stream's collect calls supplier to create a
 * container, feeds each element through accumulator, may merge partial containers with combiner in
 * parallel runs, and finally applies finisher unless characteristics declares IDENTITY_FINISH.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect2;


import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

public final class CollectorImpl implements Collector {
    public final Supplier supplier;
    public final BiConsumer accumulator;
    public final BinaryOperator combiner;
    public final Function finisher;
    public final Set characteristics;

    public CollectorImpl(Supplier supplier, BiConsumer biConsumer, BinaryOperator binaryOperator,
            Function function, Set set) {
        this.supplier = supplier;
        this.accumulator = biConsumer;
        this.combiner = binaryOperator;
        this.finisher = function;
        this.characteristics = set;
    }

    @Override // java.util.stream.Collector
    public final BiConsumer accumulator() {
        return this.accumulator;
    }

    @Override // java.util.stream.Collector
    public final Set characteristics() {
        return this.characteristics;
    }

    @Override // java.util.stream.Collector
    public final BinaryOperator combiner() {
        return this.combiner;
    }

    @Override // java.util.stream.Collector
    public final Function finisher() {
        return this.finisher;
    }

    @Override // java.util.stream.Collector
    public final Supplier supplier() {
        return this.supplier;
    }
}
