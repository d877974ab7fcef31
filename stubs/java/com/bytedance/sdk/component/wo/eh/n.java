// Stand-in for the CSJ ads SDK's named worker thread (its obfuscated name): a plain thread.
package com.bytedance.sdk.component.wo.eh;

public class n extends Thread {
    public n(Runnable task, String name) {
        super(task, name);
    }
}
