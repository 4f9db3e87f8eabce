/*
 * Holds integer IDs of string resources under the 0x7f11 prefix, in ascending order. Each field
 * stands for text looked up at run time, so the device locale chooses the language while the ID
 * stays fixed. Formatting or joining the int itself yields digits, not the text.
 */
package com.talvalix.weishillqdeepls;

public final class R$string {
    /**
     * The entries sharing this first name prefix are grouped by name, and their values have gaps;
     * for example, 0x7f11001e is followed by 0x7f110027.
     */
    public static final int anythink_ad_status_loading = 0x7f11001d;
    public static final int anythink_ad_status_not_load = 0x7f11001e;
    public static final int anythink_click_to_copy_device_id = 0x7f110027;
    public static final int anythink_is_ad_ready = 0x7f110035;
    public static final int anythink_load_ad = 0x7f110036;
    public static final int anythink_main_desc_banner = 0x7f11003a;
    public static final int anythink_main_desc_interstitial = 0x7f11003b;
    public static final int anythink_main_desc_native = 0x7f11003c;
    public static final int anythink_main_desc_rewarded_video = 0x7f11003d;
    public static final int anythink_main_desc_splash = 0x7f11003e;
    public static final int anythink_native_draw = 0x7f1100ac;
   public static final int anythink_native_express = 0x7f1100ad;
   public static final int anythink_native_list = 0x7f1100ae;
    public static final int anythink_native_patch = 0x7f1100af;
    public static final int anythink_native_refresh_list = 0x7f1100b0;
    public static final int anythink_native_self = 0x7f1100b1;
   public static final int anythink_sdk_version = 0x7f1100bd;
   public static final int anythink_select_network = 0x7f1100be;
    public static final int anythink_show_ad = 0x7f1100bf;
    public static final int anythink_title_banner = 0x7f1100c0;
  public static final int anythink_title_draw = 0x7f1100c1;
   public static final int anythink_title_fullscreen = 0x7f1100c2;
   public static final int anythink_title_interstitial = 0x7f1100c3;
    public static final int anythink_title_native = 0x7f1100c4;
   public static final int anythink_title_native_draw = 0x7f1100c5;
   public static final int anythink_title_native_express = 0x7f1100c6;
   public static final int anythink_title_native_list = 0x7f1100c7;
  public static final int anythink_title_native_patch = 0x7f1100c8;
   public static final int anythink_title_patch = 0x7f1100c9;
   public static final int anythink_title_rewarded_video = 0x7f1100ca;
    public static final int anythink_title_splash = 0x7f1100cb;
    /**
     * Permission strings come in adjacent pairs of a name and its _description. Camera is
     * 0x7f1100fa and its description 0x7f1100fb, so description equals name + 1 for all four pairs
     * listed.
     */
    public static final int common_permission_camera = 0x7f1100fa;
   public static final int common_permission_camera_description = 0x7f1100fb;
   public static final int common_permission_image_and_video = 0x7f1100fc;
    public static final int common_permission_image_and_video_description = 0x7f1100fd;
   public static final int common_permission_location = 0x7f1100fe;
    public static final int common_permission_location_description = 0x7f1100ff;
    public static final int common_permission_storage = 0x7f110100;
    public static final int common_permission_storage_description = 0x7f110101;
    /**
     * The five errcode_ strings run without a gap from 0x7f1101b7 (cancel) to 0x7f1101bb
     * (unsupported), sorted by name.
     */
    public static final int errcode_cancel = 0x7f1101b7;
    public static final int errcode_deny = 0x7f1101b8;
    public static final int errcode_success = 0x7f1101b9;
    public static final int errcode_unknown = 0x7f1101ba;
    public static final int errcode_unsupported = 0x7f1101bb;
}
