// Stand-in for the CSJ ads SDK's builder of bridge values: a map from key to value.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;
import java.util.HashMap;
import java.util.Map;

public final class MediationValueSetBuilder {
    private final Map<Integer, Object> values = new HashMap<>();

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        Map<Integer, Object> map = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = map.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }

            @Override
            public int intValue(int key) {
                Object value = map.get(key);
                return value instanceof Number ? ((Number) value).intValue() : 0;
            }

            @Override
            public boolean booleanValue(int key) {
                return Boolean.TRUE.equals(map.get(key));
            }
        };
    }
}
