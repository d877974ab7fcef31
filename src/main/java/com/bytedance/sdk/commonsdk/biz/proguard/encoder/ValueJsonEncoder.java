package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ValueJsonEncoder implements ValueEncoder {
    /**
     * Kind 0 encodes String values and every other kind encodes Boolean values. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    public final int kind;

    public ValueJsonEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
                break;
            default:
                JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
                break;
        }
    }
}
