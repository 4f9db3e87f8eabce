/*
 * Holds a title, a url and an optional icon resource name.
 */
package com.talvalix.weishillqdeepls.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class HomeUrlBean {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "iconResName")
    public String iconResName;

    public HomeUrlBean() {
    }

    public HomeUrlBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * The argument order is title, icon name, url. The two-argument constructor leaves iconResName
     * null.
     */
    public HomeUrlBean(String title, String iconResName, String url) {
        this.title = title;
        this.iconResName = iconResName;
        this.url = url;
    }
}
