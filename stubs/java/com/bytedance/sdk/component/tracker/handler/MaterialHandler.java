// Stand-in for the CSJ ads SDK's receiver of a tracked event's material.
package com.bytedance.sdk.component.tracker.handler;

import com.bytedance.sdk.component.tracker.material.AdMaterial;

public interface MaterialHandler {
    void fillAdMaterial(AdMaterial material);
}
