// Stand-in for the CSJ ads SDK's task of its event service (its obfuscated names).
package com.bytedance.sdk.component.j.eh;

public interface av {
    void pv();
}
