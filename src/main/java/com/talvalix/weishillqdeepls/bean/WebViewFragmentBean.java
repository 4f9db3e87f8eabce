/*
 * Groups a Fragment with a Bitmap, a title and a url. There is no constructor, so all four start
 * null and are set field by field.
 */
package com.talvalix.weishillqdeepls.bean;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.annotation.JSONField;

public class WebViewFragmentBean {

    @JSONField(name = "fragment")
    public Fragment fragment;
    @JSONField(name = "bitmap")
    public Bitmap bitmap;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "url")
    public String url;
}
