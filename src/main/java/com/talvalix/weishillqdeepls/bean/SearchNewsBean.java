/*
 * Maps a JSON reply of code, msg and a list of entries, each with id, keyword, brief, searchIndex,
 * trend and createTime.
 */
package com.talvalix.weishillqdeepls.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SearchNewsBean {
    @JSONField(name = "code")
    public int code;
    @JSONField(name = "data")
    public List<DataDTO> data;
    @JSONField(name = "msg")
    public String msg;

    public static class DataDTO {
        @JSONField(name = "brief")
        public String brief;
        @JSONField(name = "createTime")
        public String createTime;
        @JSONField(name = "id")
        public int id;
        @JSONField(name = "keyword")
        public String keyword;
        /**
         * searchIndex and trend are strings, so sorting or arithmetic on them needs parsing first.
         */
        @JSONField(name = "searchIndex")
        public String searchIndex;
        @JSONField(name = "trend")
        public String trend;
    }
}
