// Stand-in for the short-drama SDK's data service: dramas by id.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import java.util.List;

public interface IDJXService {
    interface IDJXCallback {
        void onSuccess(Object data, DJXOthers others);

        void onError(DJXError error);
    }

    void requestDrama(List<Long> ids, IDJXCallback callback);
}
