/*
 * Wraps a string, which the constructor rejects with an exception if null. Equality, hash code and
 * text form all come from that string, so wrappers of equal text are interchangeable as map keys.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.epub;

public final class StringValue implements NamedValue {
    public final String value;

    public StringValue(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof StringValue && value.equals(((StringValue) o).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
