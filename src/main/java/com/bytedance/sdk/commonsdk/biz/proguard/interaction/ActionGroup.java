/*
 * Plain holder pairing a single action with a list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interaction;

import java.util.ArrayList;

public final class ActionGroup {

    public DispatchCallback action;

    public ArrayList actions;

}
