/*
 * Plain record of one action: a scheme, a name and a parameter map. ActionExecutor.dispatch
 * branches on name, and toString prints all three fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interaction;

import java.util.Map;

public final class DispatchCallback {
    public String scheme;
    public String name;
    public Map params;

    @Override
    public final String toString() {
        return "Action{scheme='" + this.scheme + "', name='" + this.name + "', params=" + this.params + '}';
    }
}
