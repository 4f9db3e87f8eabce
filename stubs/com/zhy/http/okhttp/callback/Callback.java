// Stand-in for okhttputils (com.zhy:okhttputils, not served): only what identity's CallbackTask
// calls; the net helper writes the full stand-in.
package com.zhy.http.okhttp.callback;

public abstract class Callback<T> {
    public abstract void onResponse(T response, int id);

    public void onAfter(int id) {
    }
}
