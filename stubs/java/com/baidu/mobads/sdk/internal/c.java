// Stand-in for the Baidu ads SDK's registry of its inner instances (its obfuscated names); this build has no
// Baidu ads, so a lookup finds nothing.
package com.baidu.mobads.sdk.internal;

public final class c {
    private c() {
    }

    public static Entry a() {
        return new Entry();
    }

    public static final class Entry {
        public Entry a(String name) {
            return this;
        }

        public Object a() {
            return null;
        }
    }
}
