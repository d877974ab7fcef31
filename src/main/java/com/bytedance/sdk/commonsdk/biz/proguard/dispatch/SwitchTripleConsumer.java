/*
 * Binds two values and an opcode. accept passes both, plus the accepted value, to a static helper
 * chosen by the opcode: annotation synthesis, TransCollection, JavaFileObjectUtil with a zip file,
 * JavaSourceCompiler with files, LinkedForestMap tree nodes, AbsCollValueMap, or ReUtil with a
 * regex Matcher. Nothing is returned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AbstractAnnotationSynthesizer;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotationPostProcessor;
import cn.hutool.core.collection.TransCollection;
import cn.hutool.core.compiler.JavaFileObjectUtil;
import cn.hutool.core.compiler.JavaSourceCompiler;
import cn.hutool.core.lang.mutable.MutableObj;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.multi.AbsCollValueMap;
import cn.hutool.core.util.ReUtil;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class SwitchTripleConsumer
        implements Consumer {

    /**
     * Opcodes 0 to 5 pick explicit cases; every other value reaches the ReUtil helper in default.
     */
    public final int opcode;
    public final Object target;
    public final Object second;

    /**
     * The casts run only in accept, so target and second must already match the case that opcode
     * selects.
     */
    public SwitchTripleConsumer(int opcode, Object target, Object second) {
        this.opcode = opcode;
        this.target = target;
        this.second = second;
    }

    @Override
    public void accept(Object p1) {
        switch (opcode) {
            case 0:
                AbstractAnnotationSynthesizer.b((AbstractAnnotationSynthesizer) target,
                        (SynthesizedAnnotationPostProcessor) second, (SynthesizedAnnotation) p1);
                break;
            case 1:
                TransCollection.b((TransCollection) target,
                        (Consumer<Object>) second, p1);
                break;
            case 2:
                // Target is a raw List and second a ZipFile; each accepted value must be a
                // ZipEntry.
                JavaFileObjectUtil.a((List) target,
                        (ZipFile) second, (ZipEntry) p1);
                break;
            case 3:
                JavaSourceCompiler.a((List) target,
                        (File) second, (File) p1);
                break;
            case 4:
                // All three values here must be LinkedForestMap.TreeEntryNode instances; any other
                // type throws ClassCastException.
                LinkedForestMap.TreeEntryNode.j((LinkedForestMap.TreeEntryNode) target,
                        (LinkedForestMap.TreeEntryNode) second, (LinkedForestMap.TreeEntryNode) p1);
                break;
            case 5:
                AbsCollValueMap.t((AbsCollValueMap) target, second, p1);
                break;
            default:
                // Target must be a MutableObj holding a String, second a String, and each accepted
                // value a Matcher.
                ReUtil.b((MutableObj<String>) target, (String) second, (Matcher) p1);
                break;
        }
    }
}
