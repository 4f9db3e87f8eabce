/* Stand-in for ByteDance DJX (proprietary short-drama SDK), not served: the drama service, only the members the app calls. DJXSdk.service() answers from dramas.json. */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

public interface IDJXService {
    void getDramaHistory(int page, int count, IDJXCallback<List<DJXDrama>> callback);

    void getFavorList(int page, int count, IDJXCallback<List<DJXDrama>> callback);

    void clearDramaHistory(IDJXCallback<List<DJXDrama>> callback);

    void favorDrama(long id, int index, boolean favor, IDJXCallback<Boolean> callback);

    void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<DJXDrama>> callback);

    void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback);

    /** Answers come on the main thread, after the call returns. */
    interface IDJXCallback<T> {
        void onError(DJXError error);

        void onSuccess(T result, DJXOthers others);
    }
}
