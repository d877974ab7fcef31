/*
 * Interface for types that can return a list of actions.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interaction;

import java.util.List;

public interface ActionSource {
    List getActions();
}
