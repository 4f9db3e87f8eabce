/*
 * Maps a JSON reply made of code, message and a data object that describes one product by barcode,
 * brand, name, spec, sizes, weight, picture and firm details. @Keep stops code shrinking from
 * removing or renaming the outer class.
 */
package com.talvalix.weishillqdeepls.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class GoodsInfoBean {
    @JSONField(name = "code")
    public int code;
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        /**
         * Every value is a String, including depth, width, height and gross_weight, so any numeric
         * use needs parsing first.
         */
        @JSONField(name = "barcode")
        public String barcode;
        @JSONField(name = "brand")
        public String brand;
        @JSONField(name = "depth")
        public String depth;
        @JSONField(name = "firm_name")
        public String firm_name;
        @JSONField(name = "firm_address")
        public String firm_address;
        /**
         * The Java name differs from the JSON key, so mapping depends on the annotation name.
         * goodsPic and grossWeight work the same way.
         */
        @JSONField(name = "firm_status")
        public String firmStatus;
        @JSONField(name = "goods_pic")
        public String goodsPic;
        @JSONField(name = "gross_weight")
        public String grossWeight;
        @JSONField(name = "height")
        public String height;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "spec")
        public String spec;
        @JSONField(name = "goods_type")
        public String goods_type;
        @JSONField(name = "width")
        public String width;
    }
}
