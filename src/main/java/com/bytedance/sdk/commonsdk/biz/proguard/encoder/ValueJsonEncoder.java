/*
 * Value encoder whose constructor argument picks the type written. With kind 0, obj is added as a
 * String; with any other kind it is unboxed as a Boolean, so a null value throws
 * NullPointerException and a value of the wrong type throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class ValueJsonEncoder implements ValueEncoder {
    public final int kind;

    public ValueJsonEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) obj2).add((String) obj);
                break;
            default:
                ((ValueEncoderContext) obj2).add((boolean) (Boolean) obj);
                break;
        }
    }
}
