/*
 * Binds one target and an opcode. Each accepted value is handed, together with the target, to the
 * static helper or method that the opcode selects: annotation post-processor registration, element
 * scanning, generic builders, converter registration, Dict, Tree, MapUtil, URL path segments or a
 * jsoup Tag helper. Nothing is returned; any effect comes from the called code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AbstractAnnotationSynthesizer;
import cn.hutool.core.annotation.SynthesizedAnnotationPostProcessor;
import cn.hutool.core.annotation.scanner.ElementAnnotationScanner;
import cn.hutool.core.builder.GenericBuilder;
import cn.hutool.core.convert.Converter;
import cn.hutool.core.convert.ConverterRegistry;
import cn.hutool.core.lang.Dict;
import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.net.url.UrlBuilder;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.jsoup.parser.Tag;

/**
 * @see SwitchTripleConsumer 类似，但少一个入参
 */
public final class SwitchConsumer implements Consumer {
    public final int opcode;
    public final Object target;

    /**
     * Takes target before opcode, the reverse of the opcode-first constructors in this package, so
     * argument order must follow this signature.
     */
    public SwitchConsumer(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void accept(Object p1) {
        switch (opcode) {
            case 0:
                AbstractAnnotationSynthesizer.c((AbstractAnnotationSynthesizer) target, (SynthesizedAnnotationPostProcessor) p1);
                break;
            case 1:
                ElementAnnotationScanner.i((BiConsumer<ElementAnnotationScanner, Annotation>) target, (Annotation) p1);
                break;
            case 2:
                GenericBuilder.b(target, (Consumer<Object>) p1);
                break;
            case 3:
                ConverterRegistry.a((ConverterRegistry) target, (Converter<?>) p1);
                break;
            case 4:
                Dict.a((Dict) target, (Func0<Dict>) p1);
                break;
            case 5:
                Tree.a((Consumer<Tree>) target, (Tree) p1);
                break;
            case 6:
                MapUtil.e((Map) target, (Map.Entry) p1);
                break;
            // Case 7 is the only one that calls a method on target directly rather than a static
            // helper; the value that addPathSegment returns is discarded.
            case 7:
                ((UrlBuilder) target).addPathSegment((String) p1);
                break;
            // Every opcode outside 0 to 7 reaches this line, with target treated as a Map.Entry
            // and p1 as a jsoup Tag.
            default:
                Tag.e((Map.Entry) target, (Tag) p1);
        }
    }
}
