/*
 * Holds integer IDs of layout resources under the 0x7f0b prefix, in ascending order. Passing one
 * to a layout inflater builds the view tree that layout describes, and its child views are then
 * found with R$id values. A layout ID never equals a view ID, because the type bytes differ (0x0b
 * versus 0x08).
 */
package com.talvalix.weishillqdeepls;

public final class R$layout {
    /**
     * Name prefixes group the layouts: activity_, fragment_, dialog_, item_, pop_, view_ and
     * ui_base_. Values follow name order, so activity_barcode_camera_scan 0x7f0b001c comes before
     * activity_drama_detail 0x7f0b001e.
     */
    public static final int activity_barcode_camera_scan = 0x7f0b001c;
   public static final int activity_drama_detail = 0x7f0b001e;
    public static final int activity_drama_detail_play = 0x7f0b001f;
   public static final int activity_feedback = 0x7f0b0020;
   public static final int activity_gxqd = 0x7f0b0021;
   public static final int activity_history = 0x7f0b0022;
    public static final int activity_home_background = 0x7f0b0023;
  public static final int activity_main = 0x7f0b0024;
   public static final int activity_mine = 0x7f0b0027;
   public static final int activity_search = 0x7f0b0029;
    public static final int activity_start = 0x7f0b002b;
    public static final int activity_tk_weixin = 0x7f0b002c;
   public static final int activity_tk_zfb = 0x7f0b002d;
    public static final int activity_tstk = 0x7f0b002e;
   public static final int activity_tstk_type = 0x7f0b002f;
   public static final int activity_webview = 0x7f0b0031;
   public static final int activity_ysgl = 0x7f0b0032;
   /**
    * The dialog_ entries jump from 0x7f0b0032 to 0x7f0b00bf, so values are not contiguous across
    * the class.
    */
   public static final int dialog_double = 0x7f0b00bf;
  public static final int dialog_first = 0x7f0b00c2;
    public static final int dialog_modfly_name = 0x7f0b00c3;
    public static final int dialog_permission = 0x7f0b00c5;
    public static final int dialog_wheelview = 0x7f0b00c9;
  public static final int empty_view = 0x7f0b0105;
    public static final int fragment_favor = 0x7f0b0107;
    public static final int fragment_history = 0x7f0b0108;
  public static final int fragment_home = 0x7f0b0109;
   public static final int fragment_mine = 0x7f0b010b;
  public static final int fragment_new_drama = 0x7f0b010c;
   public static final int fragment_news = 0x7f0b010d;
    public static final int fragment_news_child = 0x7f0b010e;
    public static final int fragment_pssb = 0x7f0b0110;
  public static final int fragment_weather = 0x7f0b0111;
   public static final int fragment_webview = 0x7f0b0112;
    /**
     * The sixteen item_ layouts run from 0x7f0b0115 to 0x7f0b0124 with no gap.
     */
    public static final int item_custom_home_tab_layout = 0x7f0b0115;
   public static final int item_drama_detail = 0x7f0b0116;
  public static final int item_favor = 0x7f0b0117;
   public static final int item_history_url = 0x7f0b0118;
  public static final int item_home = 0x7f0b0119;
   public static final int item_home_background = 0x7f0b011a;
    public static final int item_home_menu = 0x7f0b011b;
    public static final int item_main_menu = 0x7f0b011c;
  public static final int item_new_drama = 0x7f0b011d;
    public static final int item_news_child = 0x7f0b011e;
    public static final int item_search_history = 0x7f0b011f;
    public static final int item_search_news = 0x7f0b0120;
   public static final int item_tianqi_list = 0x7f0b0121;
   public static final int item_tool = 0x7f0b0122;
  public static final int item_tool_head = 0x7f0b0123;
  public static final int item_webview = 0x7f0b0124;
    /**
     * After item_webview the values jump to 0x7f0b0210, so position in this listing does not give
     * an entry number.
     */
    public static final int navigation_bottom = 0x7f0b0210;
    public static final int permission_description_popup = 0x7f0b022a;
    public static final int pop_goods_info = 0x7f0b022c;
   public static final int pop_home_menu = 0x7f0b022d;
   public static final int pop_home_setting = 0x7f0b022e;
  public static final int pop_main_menu = 0x7f0b022f;
   public static final int pop_teenage_psd = 0x7f0b0230;
    public static final int pop_unlock_drama = 0x7f0b0231;
    public static final int pop_webview = 0x7f0b0232;
    /**
     * The ui_base_ and view_ layouts are adjacent (0x7f0b02f3 to 0x7f0b02f9). ui_base_empty_view
     * is a different entry from empty_view at 0x7f0b0105, and inflating one does not give the
     * other.
     */
    public static final int ui_base_dialog_alert = 0x7f0b02f3;
  public static final int ui_base_empty_view = 0x7f0b02f4;
   public static final int ui_base_load_more_recycler = 0x7f0b02f5;
    public static final int ui_base_refresh_recycler = 0x7f0b02f6;
   public static final int view_drama_detail_head = 0x7f0b02f7;
    public static final int view_home_bottom = 0x7f0b02f8;
    public static final int view_news_child_head = 0x7f0b02f9;
}
