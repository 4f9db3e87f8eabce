// Stand-in for com.hfd.common.model.PublicData (private "hfd common" library, not served): the
// response envelope {code, msg, message} that the app's beans extend.
package com.hfd.common.model;

public class PublicData {
    private int code;
    private String msg;
    private String message;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
