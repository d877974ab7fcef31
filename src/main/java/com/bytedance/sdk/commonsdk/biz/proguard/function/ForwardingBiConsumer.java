/*
 * Forwards a two-argument callback to one of six static helpers in hutool's annotation scanner,
 * bean copier, forest map, regex and XML classes. The two objects bound at construction are passed
 * ahead of the call's own two arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function;

import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.bean.copier.BeanToBeanCopier;
import cn.hutool.core.bean.copier.MapToBeanCopier;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.TreeEntry;
import cn.hutool.core.map.multi.ListValueMap;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.XmlUtil;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class ForwardingBiConsumer implements BiConsumer {
    // Selects which callback this instance forwards to.
    public final int switching_field;
    public final Object value;
    public final Object value2;

    /**
     * Each target receives the constructor's first object as its first argument and the second
     * object as its second. Callers must supply them in that order, with the types the chosen case
     * casts to.
     */
    public ForwardingBiConsumer(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.value = obj;
        this.value2 = obj2;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object t, Object u) {
        int i = this.switching_field;
        Object obj = this.value2;
        Object obj2 = this.value;
        // Any selector other than 0 to 4 falls through to the XML case. A wrong argument type for
        // the selected case fails with ClassCastException when accept runs, not at construction.
        switch (i) {
            case 0:
                GenericAnnotationScanner.m((Predicate) obj2, (ListValueMap) obj, (Integer) t, (Annotation) u);
                return;
            case 1:
                BeanToBeanCopier.a((BeanToBeanCopier) obj2, (Map) obj, (String) t, (PropDesc) u);
                return;
            case 2:
                MapToBeanCopier.a((MapToBeanCopier) obj2, (Map) obj, t, u);
                return;
            case 3:
                LinkedForestMap.j(obj2, obj, (TreeEntry) t, (TreeEntry) u);
                return;
            case 4:
                ReUtil.a((Map) obj2, (Matcher) obj, (String) t, (Integer) u);
                return;
            default:
                XmlUtil.a((Node) obj2, (Document) obj, t, u);
                return;
        }
    }
}
