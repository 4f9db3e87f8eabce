/*
 * Pairs a long id with an icpNumber string, both set in the constructor.
 */
package com.talvalix.weishillqdeepls.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaBean {
    @JSONField(name = "id")
    public long id;
    @JSONField(name = "icpNumber")
    public String icpNumber;

    public DramaBean(long id, String icpNumber) {
        this.id = id;
        this.icpNumber = icpNumber;
    }
}
