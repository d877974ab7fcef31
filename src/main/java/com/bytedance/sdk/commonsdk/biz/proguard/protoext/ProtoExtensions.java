/*
 * Builds twelve static descriptors once, when the class is initialised, and lets callers add all
 * of them to a registry passed in. Each descriptor ties a container type, given by its default
 * instance, to a field number and a value kind. Ten are built with the repeated factory, and all
 * ten use i as the element type. Two are built with the singular factory. The class is abstract
 * and only its static members are used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.protoext;

import com.bytedance.sdk.commonsdk.biz.proguard.md.A;
import com.bytedance.sdk.commonsdk.biz.proguard.md.E;
import com.bytedance.sdk.commonsdk.biz.proguard.md.I;
import com.bytedance.sdk.commonsdk.biz.proguard.md.V;
import com.bytedance.sdk.commonsdk.biz.proguard.md.a0;
import com.bytedance.sdk.commonsdk.biz.proguard.md.e0;
import com.bytedance.sdk.commonsdk.biz.proguard.md.f;
import com.bytedance.sdk.commonsdk.biz.proguard.md.i;
import com.bytedance.sdk.commonsdk.biz.proguard.md.l;
import com.bytedance.sdk.commonsdk.biz.proguard.md.n;
import com.bytedance.sdk.commonsdk.biz.proguard.md.v;
import com.bytedance.sdk.commonsdk.biz.proguard.sd.Z;
import com.bytedance.sdk.commonsdk.biz.proguard.sd.j;
import com.bytedance.sdk.commonsdk.biz.proguard.sd.s;
import com.bytedance.sdk.commonsdk.biz.proguard.sd.t;

public abstract class ProtoExtensions {

    public static final s intExtension;
    public static final s messageListExtension;
    public static final s nestedListExtension;
    public static final s listExtensionOnA;
    public static final s listExtensionOnI;
    public static final s listExtension152OnI;
    public static final s listExtension153OnI;
    public static final s singleMessageExtension;
    public static final s listExtensionOnLowerV;
    public static final s listExtensionOnE0;
    public static final s listExtensionOnUpperV;
    public static final s listExtensionOnA0;

    static {
        // The one int-valued entry. It passes 0 as its default value and uses Integer as its boxed
        // value class.
        intExtension = t.newSingularGeneratedExtension(E.getDefaultInstance(), 0, null, null, 151, Z.INT32, Integer.class);

        messageListExtension = t.newRepeatedGeneratedExtension(
                l.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                150,
                Z.MESSAGE,
                false,
                i.class
        );

        nestedListExtension = t.newRepeatedGeneratedExtension(
                n.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                150,
                Z.MESSAGE,
                false,
                i.class
        );

        listExtensionOnA = t.newRepeatedGeneratedExtension(
                A.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                150,
                Z.MESSAGE,
                false,
                i.class
        );

        listExtensionOnI = t.newRepeatedGeneratedExtension(
                I.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                150,
                Z.MESSAGE,
                false,
                i.class
        );

        listExtension152OnI = t.newRepeatedGeneratedExtension(
                I.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                152,
                Z.MESSAGE,
                false,
                i.class
        );

        listExtension153OnI = t.newRepeatedGeneratedExtension(
                I.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                153,
                Z.MESSAGE,
                false,
                i.class
        );

        // Unlike the repeated entries, this one passes f's default instance twice, so one argument
        // is the container-side message type and the other is the value returned when the field is
        // absent.
        singleMessageExtension = t.newSingularGeneratedExtension(
                I.getDefaultInstance(),
                f.getDefaultInstance(),
                f.getDefaultInstance(),
                null,
                151,
                Z.MESSAGE,
                f.class
        );

        listExtensionOnLowerV = t.newRepeatedGeneratedExtension(
                v.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                150,
                Z.MESSAGE,
                false,
                i.class
        );

        listExtensionOnE0 = t.newRepeatedGeneratedExtension(
                e0.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                150,
                Z.MESSAGE,
                false,
                i.class
        );

        listExtensionOnUpperV = t.newRepeatedGeneratedExtension(
                V.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                150,
                Z.MESSAGE,
                false,
                i.class
        );

        listExtensionOnA0 = t.newRepeatedGeneratedExtension(
                a0.getDefaultInstance(),
                i.getDefaultInstance(),
                null,
                150,
                Z.MESSAGE,
                false,
                i.class
        );
    }

    /**
     * Adds each of the twelve fields in declaration order. The static block has already run by the
     * time this method executes, so no field is null here. A descriptor not passed to registry.a
     * is not added to that registry.
     */
    public static void registerAllExtensions(j registry) {
        registry.a(intExtension);
        registry.a(messageListExtension);
        registry.a(nestedListExtension);
        registry.a(listExtensionOnA);
        registry.a(listExtensionOnI);
        registry.a(listExtension152OnI);
        registry.a(listExtension153OnI);
        registry.a(singleMessageExtension);
        registry.a(listExtensionOnLowerV);
        registry.a(listExtensionOnE0);
        registry.a(listExtensionOnUpperV);
        registry.a(listExtensionOnA0);
    }
}
