/*
 * Response model: a status code and message, with data as a list of type groups.
 */
package com.talvalix.weishillqdeepls.bean;

import java.util.List;

/** The tools list (/h5/api/tools/groupByType): groups by type, each with its tools. */
public class ToolBean {
    public int code;
    public String msg;
    public List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One group: its type name and the tools under it.
     */
    public static class DataDTO {
        public String typeName;
        public List<ListDTO> list;
    }

    /**
     * One tool: its display name and its page address.
     */
    public static class ListDTO {
        public String name;
        public String url;
    }
}
