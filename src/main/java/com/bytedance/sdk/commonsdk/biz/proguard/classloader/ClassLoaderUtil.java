/*
 * Creates a DelegateLastClassLoader over dexPath, which looks up classes in its own dex files
 * before asking the parent loader.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.classloader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtil {

    public static void warmUp() {
    }

    public static DelegateLastClassLoader createClassLoader(String dexPath,
                                                            ClassLoader parent) {
        // 创建一个新的类加载器
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
