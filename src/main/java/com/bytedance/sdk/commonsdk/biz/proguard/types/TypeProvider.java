/*
 * A Kotlin Function0 whose result depends on mode. Mode 0 lists the built-ins module's views of
 * four standard packages. Any other mode resolves each primitive type and its array type to
 * built-in class types and returns them as TypeMappings. Every invoke call rebuilds its result, so
 * caching is left to whatever lazy wrapper holds the function.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types;

import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.PackageView;
import com.bytedance.sdk.commonsdk.biz.proguard.typemodel.SimpleType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class TypeProvider implements Function0 {
    // 0: default package views; otherwise: primitive/array type mappings
    public final int mode;
    /**
     * The owning TypeContext. Both branches query its built-ins module or built-in classes.
     */
    public final TypeContext this$0;

    public TypeProvider(TypeContext typeContext, int mode) {
        this.mode = mode;
        this.this$0 = typeContext;
    }

    @Override
    public final Object invoke() {
        TypeContext typeContext = this.this$0;
        switch (mode) {
            case 0:
                // The package order is fixed: built-ins, collections, ranges, annotation.
                return Arrays.asList(new PackageView[]{
                        typeContext.getBuiltInsModule().getPackage(StandardNames.BUILT_INS_PACKAGE),
                        typeContext.getBuiltInsModule().getPackage(StandardNames.COLLECTIONS_PACKAGE),
                        typeContext.getBuiltInsModule().getPackage(StandardNames.RANGES_PACKAGE),
                        typeContext.getBuiltInsModule().getPackage(StandardNames.ANNOTATION_PACKAGE)});
            default: {
                // The map from primitive type to array type. EnumMap requires PrimitiveType keys.
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                // The map from each primitive's default type to its array's default type.
                HashMap map = new HashMap();
                // The reverse map, from array type back to primitive type, passed as the third
                // constructor argument.
                HashMap map2 = new HashMap();
                PrimitiveType[] primitiveTypeArrValues = PrimitiveType.values();
                int length = primitiveTypeArrValues.length;
                // Each PrimitiveType constant adds one entry to each map. If two constants
                // resolved to equal types, the HashMaps would keep only the later entry.
                for (int i = 0; i < length; i++) {
                    PrimitiveType primitiveType = primitiveTypeArrValues[i];
                    String name = primitiveType.getTypeName().asString();
                    // A null name is reported with code 47 and then fails with a
                    // NullPointerException. A null type uses code 48.
                    if (name == null) {
                        TypeContext.reportError(47);
                        throw null;
                    }
                    // The class is looked up by its short name among the built-ins, and its
                    // default type is taken.
                    SimpleType primitiveKotlinType = typeContext.getBuiltInClassByName(name).getDefaultType();
                    if (primitiveKotlinType == null) {
                        TypeContext.reportError(48);
                        throw null;
                    }
                    String name2 = primitiveType.getArrayTypeName().asString();
                    if (name2 == null) {
                        TypeContext.reportError(47);
                        throw null;
                    }
                    SimpleType arrayKotlinType = typeContext.getBuiltInClassByName(name2).getDefaultType();
                    if (arrayKotlinType == null) {
                        TypeContext.reportError(48);
                        throw null;
                    }
                    // All three maps are filled in one pass, so they always cover the same
                    // primitives.
                    enumMap.put(primitiveType, arrayKotlinType);
                    map.put(primitiveKotlinType, arrayKotlinType);
                    map2.put(arrayKotlinType, primitiveKotlinType);
                }
                return new TypeMappings(enumMap, map, map2);
            }
        }
    }
}
