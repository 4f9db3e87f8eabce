/*
 * Holds integer IDs used to find views inside inflated layouts, all under the 0x7f08 prefix and in
 * ascending order. A lookup with one of these values returns the view carrying that ID in the
 * current view tree, or null if that tree has none. So one ID such as tv_title can appear in many
 * layouts while each lookup stays scoped to one tree.
 */
package com.talvalix.weishillqdeepls;

public final class R$id {
   /**
    * Prefixes such as btn_, et_, iv_ and tv_ only group the names. The platform matches views by
    * the numeric value alone, so renaming a field keeps behaviour, but changing its value breaks
    * every lookup that used it.
    */
   public static final int banner_view = 0x7f080180;
   public static final int btn_cancel = 0x7f080190;
   public static final int btn_confirm = 0x7f080191;
   public static final int btn_submit = 0x7f080192;
   public static final int btn_unlock_by_ad = 0x7f080193;
    public static final int cb_background = 0x7f0801a2;
   public static final int cb_menu = 0x7f0801a3;
   public static final int code_view = 0x7f0801b8;
    public static final int constraint = 0x7f0801c1;
   public static final int dialog_line = 0x7f0801e5;
    public static final int error_text = 0x7f0802f7;
    public static final int et_feedback = 0x7f0802f8;
   public static final int et_name = 0x7f0802fa;
   public static final int et_phone = 0x7f0802fb;
    public static final int et_search = 0x7f0802fc;
    public static final int fl_banner_ad = 0x7f08030f;
    public static final int fl_container = 0x7f080311;
   public static final int fl_favor = 0x7f080312;
    public static final int fl_play = 0x7f080313;
    public static final int image = 0x7f080342;
    /**
     * The suffixes lilv, pssb, rili and wode recur in the img_, tv_ and tab_navigation_bottom_ IDs
     * and in R$drawable. Each set has its own distinct values, so one set cannot stand in for
     * another.
     */
    public static final int img_lilv = 0x7f08034d;
   public static final int img_pssb = 0x7f08034e;
   public static final int img_rili = 0x7f08034f;
   public static final int img_wode = 0x7f080350;
   public static final int ivFlashlight = 0x7f08035d;
    public static final int iv_add = 0x7f08035e;
    public static final int iv_back = 0x7f080360;
    public static final int iv_change_bg = 0x7f080361;
    public static final int iv_close = 0x7f080362;
    public static final int iv_del = 0x7f080363;
    public static final int iv_download = 0x7f080365;
   public static final int iv_finish = 0x7f080367;
  public static final int iv_img = 0x7f080368;
   public static final int iv_keywords_clear = 0x7f080369;
    public static final int iv_scan = 0x7f08036b;
   public static final int iv_star = 0x7f08036c;
   public static final int iv_submit = 0x7f08036d;
   public static final int iv_temp = 0x7f08036e;
   public static final int iv_unlock_close = 0x7f08036f;
   public static final int iv_weather = 0x7f080370;
    /**
     * line shares its name with R$color.line, but the values differ (0x7f080612 here, 0x7f050123
     * there). Passing the other class's constant still compiles, yet finds nothing or the wrong
     * resource.
     */
    public static final int line = 0x7f080612;
   /**
    * The line_ IDs climb in name order with small gaps, such as 0x7f080615 to 0x7f080617.
    */
   public static final int line_dqbb = 0x7f080615;
   public static final int line_ggwtfk = 0x7f080617;
   public static final int line_gxqd = 0x7f080618;
   public static final int line_sjgrxx = 0x7f08061a;
   public static final int line_txtk = 0x7f08061b;
   public static final int line_type = 0x7f08061c;
    public static final int line_wx = 0x7f08061d;
   public static final int line_ydhftk = 0x7f08061e;
   public static final int line_yfxy = 0x7f08061f;
    public static final int line_yjfk = 0x7f080620;
   public static final int line_ysgl = 0x7f080621;
    public static final int line_ysxy = 0x7f080622;
    public static final int line_zfb = 0x7f080623;
    public static final int ll_bottom = 0x7f08062c;
    public static final int ll_content = 0x7f08062e;
    public static final int ll_dialog_bg = 0x7f08062f;
   public static final int ll_history = 0x7f080631;
    public static final int ll_search = 0x7f080632;
    public static final int native_ad_view = 0x7f080694;
    public static final int native_selfrender_view = 0x7f080696;
    public static final int previewView = 0x7f08070b;
    public static final int progressBar = 0x7f080710;
    /**
     * recycler and recycler1 are separate IDs one apart (0x7f08073b, 0x7f08073c), so a layout
     * using one will not answer a lookup for the other.
     */
    public static final int recycler = 0x7f08073b;
    public static final int recycler1 = 0x7f08073c;
   public static final int recycler_mine = 0x7f08073d;
   public static final int recycler_news = 0x7f08073e;
   public static final int refresh_layout = 0x7f080741;
   public static final int rl_tab_add = 0x7f08074a;
   public static final int rv = 0x7f080757;
    public static final int sv = 0x7f0807ad;
    public static final int switcher = 0x7f0807b2;
   public static final int tabLayout = 0x7f0807b3;
    /**
     * These four reuse drawable names but hold view IDs: R$drawable.tab_navigation_bottom_lilv is
     * 0x7f0703fd, while this one is 0x7f0807b5.
     */
    public static final int tab_navigation_bottom_lilv = 0x7f0807b5;
   public static final int tab_navigation_bottom_pssb = 0x7f0807b6;
    public static final int tab_navigation_bottom_rili = 0x7f0807b7;
    public static final int tab_navigation_bottom_wode = 0x7f0807b8;
   public static final int text = 0x7f0807c6;
   public static final int titleView = 0x7f0807ea;
   public static final int tv_alarml = 0x7f0809fc;
   public static final int tv_back = 0x7f080a02;
   public static final int tv_cancel = 0x7f080a03;
  public static final int tv_change_bg = 0x7f080a04;
    public static final int tv_clear = 0x7f080a05;
   public static final int tv_close = 0x7f080a06;
    public static final int tv_confirm = 0x7f080a07;
    public static final int tv_content = 0x7f080a08;
    public static final int tv_current = 0x7f080a09;
    public static final int tv_date = 0x7f080a0a;
    /**
     * The dialog IDs skip values (0x7f080a0c, 0x7f080a0e, 0x7f080a10), so entry numbers cannot be
     * inferred by counting fields.
     */
    public static final int tv_dialog_cancel = 0x7f080a0c;
    public static final int tv_dialog_content = 0x7f080a0e;
    public static final int tv_dialog_ok = 0x7f080a10;
   public static final int tv_dialog_title = 0x7f080a11;
   public static final int tv_favor = 0x7f080a16;
    public static final int tv_history = 0x7f080a18;
   public static final int tv_history_all_del = 0x7f080a19;
    public static final int tv_history_edit = 0x7f080a1a;
    public static final int tv_history_success = 0x7f080a1b;
    public static final int tv_lilv = 0x7f080a1c;
    public static final int tv_location = 0x7f080a1f;
   public static final int tv_name = 0x7f080a21;
    public static final int tv_number = 0x7f080a22;
    public static final int tv_permission_description_message = 0x7f080a25;
    public static final int tv_picture = 0x7f080a27;
    public static final int tv_play = 0x7f080a28;
   public static final int tv_pssb = 0x7f080a2a;
  public static final int tv_quit = 0x7f080a2b;
    public static final int tv_rili = 0x7f080a2d;
    public static final int tv_search = 0x7f080a2e;
    public static final int tv_search1 = 0x7f080a2f;
    public static final int tv_submit = 0x7f080a32;
    /**
     * tv_tab_1 to tv_tab_4 run without a gap from 0x7f080a33 to 0x7f080a36, so tab n is 0x7f080a32
     * + n; for example, n = 3 gives 0x7f080a35. This arithmetic holds only while the four stay
     * adjacent.
     */
    public static final int tv_tab_1 = 0x7f080a33;
   public static final int tv_tab_2 = 0x7f080a34;
  public static final int tv_tab_3 = 0x7f080a35;
    public static final int tv_tab_4 = 0x7f080a36;
    public static final int tv_tab_text = 0x7f080a37;
  /**
   * tv_temp, its six tv_temp_ siblings and tv_temperature take the consecutive values 0x7f080a38
   * to 0x7f080a3e.
   */
  public static final int tv_temp = 0x7f080a38;
   public static final int tv_temp_humidity = 0x7f080a39;
    public static final int tv_temp_quality = 0x7f080a3a;
    public static final int tv_temp_type = 0x7f080a3b;
    public static final int tv_temp_wind = 0x7f080a3c;
   public static final int tv_temp_windsc = 0x7f080a3d;
   public static final int tv_temperature = 0x7f080a3e;
   public static final int tv_time = 0x7f080a3f;
   public static final int tv_title = 0x7f080a40;
  public static final int tv_type = 0x7f080a41;
    public static final int tv_url = 0x7f080a42;
    public static final int tv_version = 0x7f080a43;
   public static final int tv_weather = 0x7f080a44;
   public static final int tv_week = 0x7f080a45;
   public static final int tv_wode = 0x7f080a46;
  public static final int view = 0x7f080a57;
   /**
    * viewPager2 and view_pager are distinct IDs (0x7f080a58, 0x7f080a5d) despite their similar
    * names.
    */
   public static final int viewPager2 = 0x7f080a58;
   public static final int view_pager = 0x7f080a5d;
    public static final int viewfinderView = 0x7f080a64;
    public static final int webview = 0x7f080a6a;
   public static final int wheel_view = 0x7f080a6c;
}
