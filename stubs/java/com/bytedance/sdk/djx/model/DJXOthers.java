// Stand-in for the short-drama SDK's extra facts of a result; this stand-in has none.
package com.bytedance.sdk.djx.model;

public final class DJXOthers {
}
