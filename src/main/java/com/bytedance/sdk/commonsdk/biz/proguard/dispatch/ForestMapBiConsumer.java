/*
 * Binds a forest map and a plain map, then forwards them with each accepted key string and
 * AnnotationAttribute to a static helper of AliasAnnotationPostProcessor. Which constructor was
 * used decides whether helper a or helper b receives them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AliasAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.map.ForestMap;
import cn.hutool.core.map.LinkedForestMap;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * @see SwitchBiConsumer 功能类似
 */
public final class ForestMapBiConsumer
        implements BiConsumer {

    public final int opcode;

    public final ForestMap forestMap;

    public final Map map;

    /**
     * Parameter order picks the mode: forest map first sets opcode 1 (helper b), map first sets
     * opcode 0 (helper a), so swapping the arguments changes behaviour.
     */
    public ForestMapBiConsumer(LinkedForestMap forestMap, Map map) {
        this.opcode = 1;
        this.forestMap = forestMap;
        this.map = map;
    }

    public ForestMapBiConsumer(Map map, LinkedForestMap forestMap) {
        this.opcode = 0;
        this.map = map;
        this.forestMap = forestMap;
    }

    @Override
    public void accept(Object p1, Object p2) {
        switch (opcode) {
            case 0:
                AliasAnnotationPostProcessor.a(forestMap, map, (String) p1, (AnnotationAttribute) p2);
                break;
            default:
                AliasAnnotationPostProcessor.b(forestMap, map, (String) p1, (AnnotationAttribute) p2);
        }

    }
}
