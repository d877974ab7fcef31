// Stand-in for a GroMore mediation SDK object (its obfuscated name) that describes itself; there is no
// GroMore here, so the description is empty.
package com.bytedance.msdk.av;

public class h {
    public String by() {
        return "";
    }
}
