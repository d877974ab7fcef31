// Stand-in for the CSJ ads SDK's event tracker (its obfuscated names): a task built for an event type and
// a config hands the app's material handler the event's material when it runs.
package com.bytedance.sdk.component.j.pv;

import com.bytedance.sdk.component.tracker.handler.MaterialHandler;
import com.bytedance.sdk.component.tracker.material.AdMaterial;
import org.json.JSONObject;

public class av {
    private final String type;
    private final MaterialHandler handler;

    av(String type, MaterialHandler handler) {
        this.type = type;
        this.handler = handler;
    }

    public void pv() {
        if (handler != null) {
            handler.fillAdMaterial(new AdMaterial(type));
        }
    }

    public static final class pv {
        private final String type;
        private MaterialHandler handler;

        public pv(String type) {
            this.type = type;
        }

        public pv av(JSONObject config) {
            return this;
        }

        public pv pv(MaterialHandler handler) {
            this.handler = handler;
            return this;
        }

        public av pv() {
            return new av(type, handler);
        }
    }
}
