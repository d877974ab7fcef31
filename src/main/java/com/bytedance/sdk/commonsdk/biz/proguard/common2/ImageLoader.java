/*
 * Static one-call helpers for integer and floating arithmetic, StringBuilder appends that return
 * the builder's current text, map and list shortcuts, a faded image load, a queued player state
 * event, and null checks that throw. The methods share no state and none calls another. Those that
 * take a StringBuilder change the caller's builder, so repeated calls on one builder keep adding
 * to its text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common2;

import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.Fragment;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.bytedance.sdk.commonsdk.biz.proguard.EventSerializer.GlideRequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.transition.FadeTransitionFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ListenerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.playerevent.StateEvent;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mm.opensdk.utils.Log;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Declared abstract with only static members, so it is never instantiated.
 */
public abstract class ImageLoader {
    /**
     * Returns normally only for null; any non-null socket throws ClassCastException, so reaching
     * the next statement means the argument was null.
     */
    public static void assertNullSocket(ServerSocket socket) {
        if (socket != null) throw new ClassCastException();
    }

    /**
     * Same contract as assertNullSocket: null passes, anything else throws ClassCastException.
     */
    public static void assertNullConcurrentMap(java.util.concurrent.ConcurrentHashMap map) {
        if (map != null) throw new ClassCastException();
    }

    /**
     * Integer division truncates before the multiply: value 7, divisor 2, multiplier 3, addend 1
     * gives 3*3+1 = 10. A zero divisor throws ArithmeticException.
     */
    public static int divideMultiplyAdd(int value, int divisor, int multiplier, int addend) {
        return (value / divisor) * multiplier + addend;
    }

    /**
     * Subtraction runs before the truncating division: (10-3)/2+1 = 3+1 = 4.
     */
    public static int subtractDivideAdd(int value, int subtrahend, int divisor, int addend) {
        return (value - subtrahend) / divisor + addend;
    }

    /**
     * Math.sin takes radians, so angle pi/2 with scale 5 and offset 1 gives 6.
     */
    public static double sinScaleOffset(double angle, double scale, double offset) {
        return Math.sin(angle) * scale + offset;
    }

    public static float diffScaleOffset(float minuend, float subtrahend, float scale, float offset) {
        return (minuend - subtrahend) * scale + offset;
    }

    /**
     * The list only receives the character as a side effect. The return value is acc plus
     * increment alone.
     */
    public static int appendCharAndSum(char ch, ArrayList list, int acc, int increment) {
        list.add(String.valueOf(ch));
        return acc + increment;
    }

    /**
     * Only the first argument is measured as an unsigned 32-bit varint (1 to 5 bytes, negatives
     * taking 5); the rest are added as given. For example, (300, 4, 1, 2) gives 2+4+1+2 = 9.
     */
    public static int computeVarintSize(int field, int size, int field2, int size2) {
        return CodedOutputStream.computeUInt32SizeNoTag(field) + size + field2 + size2;
    }

    /**
     * Int arithmetic wraps on overflow; a null value throws NullPointerException.
     */
    public static int hashMix(String value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * Offset counts back from the end: 1 gives the last element, and 0 throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    /**
     * A null message is appended as the text "null".
     */
    public static String appendExceptionMessage(Exception ex, StringBuilder builder) {
        builder.append(ex.getMessage());
        return builder.toString();
    }

    /**
     * append(Object) uses String.valueOf, so the fragment's toString text, or "null", sits between
     * start and end.
     */
    public static String concatFragment(String start, Fragment fragment, String end) {
        return new StringBuilder(start).append(fragment).append(end).toString();
    }

    public static String concatFile(String start, File file, String end) {
        return new StringBuilder(start).append(file).append(end).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendLongAndChar(StringBuilder builder, long value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * getAndIncrement appends the value from before the increment: a counter at 4 appends 4 and is
     * left at 5.
     */
    public static String appendAndIncrement(AtomicInteger counter, StringBuilder builder) {
        builder.append(counter.getAndIncrement());
        return builder.toString();
    }

    /**
     * Capacity only presizes the buffer; the builder still grows past it, but a negative capacity
     * throws NegativeArraySizeException.
     */
    public static StringBuilder newBuilderWithCapacity(int capacity, String str) {
        return new StringBuilder(capacity).append(str);
    }

    public static StringBuilder newBuilderConcat(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Each single call on the returned map is synchronized, but iterating it still needs a manual
     * lock on the map.
     */
    public static java.util.Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * The fade transition built from resId is set on the builder before into(imageView), so it
     * applies to that load.
     */
    public static void loadResourceInto(int resId, GlideRequestBuilder requestBuilder, ImageView imageView) {
        requestBuilder.transition(FadeTransitionFactory.create(resId)).into(imageView);
    }

    /**
     * key1 is written first, so if both keys are equal, value2 wins.
     */
    public static void putTwoEntries(int value, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value);
        map.put(key2, value2);
    }

    /**
     * Queueing alone does not deliver the event; listeners get it only when the ListenerSet is
     * flushed.
     */
    public static void queueStateEvent(SimpleBasePlayer.State state, int flags, ListenerSet listenerSet, int eventId) {
        listenerSet.queueEvent(eventId, new StateEvent(state, flags));
    }

    public static void assertNullListener(ListenerHolder holder) {
        if (holder != null) throw new ClassCastException();
    }

    public static void appendClassName(Class clazz, StringBuilder builder, String str) {
        builder.append(clazz.getName());
        builder.append(str);
    }

    /**
     * The logged text is whatever the builder already held, followed by the exception message.
     */
    public static void logException(Exception ex, StringBuilder builder, String tag) {
        builder.append(ex.getMessage());
        Log.e(tag, builder.toString());
    }

    /**
     * The view shows the builder's whole contents, so any earlier text comes before index and str.
     */
    public static void setIndexedText(StringBuilder builder, int index, String str, BaseViewHolder viewHolder, int viewId) {
        builder.append(index);
        builder.append(str);
        viewHolder.setText(viewId, builder.toString());
    }

    public static void assertNullThread(Thread thread) {
        if (thread != null) throw new ClassCastException();
    }
}
