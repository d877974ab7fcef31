// Stand-in for the Pangle plugin framework's broadcast receiver (its obfuscated name).
package com.bytedance.pangle.receiver;

import android.content.BroadcastReceiver;

public abstract class a extends BroadcastReceiver {
}
