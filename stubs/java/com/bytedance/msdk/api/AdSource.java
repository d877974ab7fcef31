// Stand-in for the GroMore mediation SDK's ad source of a slot.
package com.bytedance.msdk.api;

public class AdSource {
}
