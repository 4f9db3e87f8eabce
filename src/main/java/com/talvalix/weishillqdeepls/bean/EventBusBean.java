/*
 * Carries a single int type; the no-argument constructor leaves it at 0.
 */
package com.talvalix.weishillqdeepls.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class EventBusBean {
    @JSONField(name = "type")
    public int type;

    public EventBusBean() {
    }

    public EventBusBean(int type) {
        this.type = type;
    }
}
