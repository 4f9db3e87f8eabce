/*
 * Bundles a Bitmap with a page title and url, all set once in the constructor; the Bitmap is held
 * by reference.
 */
package com.talvalix.weishillqdeepls.bean;

import android.graphics.Bitmap;

import com.alibaba.fastjson.annotation.JSONField;

public class WebViewEventBean {

    @JSONField(name = "bitmap")
    public Bitmap bitmap;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "url")
    public String url;

    public WebViewEventBean(Bitmap bitmap, String title, String url) {
        this.bitmap = bitmap;
        this.title = title;
        this.url = url;
    }
}
