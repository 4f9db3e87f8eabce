/* Stand-in for ByteDance DJX (proprietary): a drama as the service hands it out. */
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    /** 0 finished, otherwise still running. */
    public int status;
    public int total;
    /** The episode last watched (history) or to start from. */
    public int index;
    public String type;
    public String desc;
    public String icpNumber;
    public boolean isFavor;
}
