// Stand-in for ByteDance AppLog (proprietary, not served): the OneID bind callback.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onSuccess(IDBindResult result);

    void onFail(int code, String message);
}
