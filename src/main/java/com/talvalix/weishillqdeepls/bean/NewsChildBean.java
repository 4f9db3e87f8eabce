/*
 * Maps a JSON list reply of code, total and rows. Each row carries id, newsId, title, description,
 * source, picUrl, url and two time strings.
 */
package com.talvalix.weishillqdeepls.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class NewsChildBean {
    @JSONField(name = "code")
    public int code;
    @JSONField(name = "rows")
    public List<RowsDTO> rows;
    @JSONField(name = "total")
    public int total;
    @Keep
    public static class RowsDTO {
        @JSONField(name = "createTime")
        public String createTime;
        @JSONField(name = "ctime")
        public String ctime;
        @JSONField(name = "description")
        public String description;
        /**
         * id is an int, while newsId is a separate string key; createTime and ctime stay as raw,
         * unparsed strings.
         */
        @JSONField(name = "id")
        public int id;
        @JSONField(name = "newsId")
        public String newsId;
        @JSONField(name = "picUrl")
        public String picUrl;
        @JSONField(name = "source")
        public String source;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "url")
        public String url;
    }
}
