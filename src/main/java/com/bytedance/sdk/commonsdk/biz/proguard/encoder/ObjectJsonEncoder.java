/*
 * Fallback ObjectEncoder that accepts nothing: encode always throws EncodingException naming the
 * value's canonical class, and a null obj throws NullPointerException from getClass before that.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ObjectJsonEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
