package com.talvalix.weishillqdeepls;

/**
 * Holds integer IDs of mipmap resources under the 0x7f0e prefix, in ascending order. Mipmap
 * entries are images the platform can hold in several density variants, and a lookup with one of
 * these IDs picks the variant for the current screen. So the field value stays the same whatever
 * the screen.
 */
public final class R$mipmap {
  public static final int ad_close = 0x7f0e0000;
   public static final int ic_back_white = 0x7f0e0001;
    public static final int ic_check_on = 0x7f0e0002;
   public static final int ic_check_un = 0x7f0e0003;
   public static final int ic_close_white = 0x7f0e0004;
   public static final int ic_deep_seek = 0x7f0e0005;
  public static final int ic_favor_on = 0x7f0e0006;
   public static final int ic_favor_un = 0x7f0e0007;
   /**
    * ic_home_bg_1 to ic_home_bg_6 are consecutive (0x7f0e0008 to 0x7f0e000d), so background n is
    * 0x7f0e0007 + n; for example, n = 3 gives 0x7f0e000a.
    */
   public static final int ic_home_bg_1 = 0x7f0e0008;
  public static final int ic_home_bg_2 = 0x7f0e0009;
  public static final int ic_home_bg_3 = 0x7f0e000a;
   public static final int ic_home_bg_4 = 0x7f0e000b;
    public static final int ic_home_bg_5 = 0x7f0e000c;
    public static final int ic_home_bg_6 = 0x7f0e000d;
    public static final int ic_home_change_bg_icon = 0x7f0e000e;
    public static final int ic_home_menu_add = 0x7f0e000f;

  /**
   * The blank lines split the list only for reading; values run on across them, with 0x7f0e000f
   * followed by 0x7f0e0010.
   */
  public static final int ic_img_save = 0x7f0e0010;
   public static final int ic_img_submit = 0x7f0e0011;
   public static final int ic_launcher = 0x7f0e0012;
   public static final int ic_launcher_round = 0x7f0e0013;
    public static final int ic_lock_ad = 0x7f0e0014;
    public static final int ic_lock_close = 0x7f0e0015;
    /**
     * ic_main_menu_1 to _8 run from 0x7f0e0016 to 0x7f0e001d, so menu n is 0x7f0e0015 + n; for
     * example, n = 8 gives 0x7f0e001d.
     */
    public static final int ic_main_menu_1 = 0x7f0e0016;
    public static final int ic_main_menu_2 = 0x7f0e0017;
    public static final int ic_main_menu_3 = 0x7f0e0018;
    public static final int ic_main_menu_4 = 0x7f0e0019;
    public static final int ic_main_menu_5 = 0x7f0e001a;
    public static final int ic_main_menu_6 = 0x7f0e001b;
    public static final int ic_main_menu_7 = 0x7f0e001c;
    public static final int ic_main_menu_8 = 0x7f0e001d;

    public static final int ic_menu_url_del = 0x7f0e001e;
    public static final int ic_menu_url_del_gray = 0x7f0e001f;
    public static final int ic_menu_url_home = 0x7f0e0020;
    public static final int ic_mine_teenager = 0x7f0e0021;
    public static final int ic_news_hot = 0x7f0e0022;
  public static final int ic_news_scan = 0x7f0e0023;
    public static final int ic_recycler_del = 0x7f0e0024;
    public static final int ic_scan_picture = 0x7f0e0025;

    public static final int ic_search = 0x7f0e0026;
    public static final int ic_star_on = 0x7f0e0027;
  public static final int ic_star_un = 0x7f0e0028;
    /**
     * Tab icons come in _on and _un pairs, and tabs 2 to 4 add an _un_gray variant that tab 1
     * lacks. So tab values have no fixed stride: tab 1 uses 0x29 and 0x2a, tab 2 starts at 0x2b,
     * tab 3 at 0x2e and tab 4 at 0x31.
     */
    public static final int ic_tab_1_on = 0x7f0e0029;
   public static final int ic_tab_1_un = 0x7f0e002a;
    public static final int ic_tab_2_on = 0x7f0e002b;
  public static final int ic_tab_2_un = 0x7f0e002c;
   public static final int ic_tab_2_un_gray = 0x7f0e002d;
   public static final int ic_tab_3_on = 0x7f0e002e;
   public static final int ic_tab_3_un = 0x7f0e002f;
    public static final int ic_tab_3_un_gray = 0x7f0e0030;
    public static final int ic_tab_4_on = 0x7f0e0031;
   public static final int ic_tab_4_un = 0x7f0e0032;
   public static final int ic_tab_4_un_gray = 0x7f0e0033;
    public static final int ic_video_play = 0x7f0e0034;
   public static final int ic_web_add = 0x7f0e0035;
   /**
    * Values skip 0x36 and 0x37 before img_back, then 0x39 and 0x3a after it, and later 0x42, so
    * these entries cannot be reached by counting fields.
    */
   public static final int img_back = 0x7f0e0038;
    public static final int img_d_d = 0x7f0e003b;
    public static final int img_d_t = 0x7f0e003c;
    public static final int img_default = 0x7f0e003d;
   public static final int img_dqbb = 0x7f0e003e;
  public static final int img_icon = 0x7f0e003f;
   public static final int img_pssb_bg = 0x7f0e0040;
   public static final int img_start = 0x7f0e0041;
   public static final int img_tianqi_chuifeng = 0x7f0e0043;
    public static final int img_tianqi_duoyun = 0x7f0e0044;
    public static final int img_tianqi_qingtian = 0x7f0e0045;
   public static final int img_tianqi_shidu = 0x7f0e0046;
    public static final int img_tianqi_yingtian = 0x7f0e0047;
   public static final int img_tianqi_yu = 0x7f0e0048;
  /**
   * img_tk_wx1 to 7 (0x7f0e0049 to 0x7f0e004f) and img_tk_zfb1 to 7 (0x7f0e0050 to 0x7f0e0056) are
   * two unbroken runs of seven. Step n of either run is its first value plus n minus 1; for
   * example, zfb step 4 is 0x7f0e0053.
   */
  public static final int img_tk_wx1 = 0x7f0e0049;
    public static final int img_tk_wx2 = 0x7f0e004a;
   public static final int img_tk_wx3 = 0x7f0e004b;
    public static final int img_tk_wx4 = 0x7f0e004c;
   public static final int img_tk_wx5 = 0x7f0e004d;
    public static final int img_tk_wx6 = 0x7f0e004e;
    public static final int img_tk_wx7 = 0x7f0e004f;
   public static final int img_tk_zfb1 = 0x7f0e0050;
    public static final int img_tk_zfb2 = 0x7f0e0051;
  public static final int img_tk_zfb3 = 0x7f0e0052;
   public static final int img_tk_zfb4 = 0x7f0e0053;
   public static final int img_tk_zfb5 = 0x7f0e0054;
    public static final int img_tk_zfb6 = 0x7f0e0055;
    public static final int img_tk_zfb7 = 0x7f0e0056;
    public static final int img_tstk = 0x7f0e0057;
   public static final int img_yjfk = 0x7f0e0058;
  public static final int img_ysgl = 0x7f0e0059;
  public static final int tianqi_bg = 0x7f0e005d;
   public static final int tianqi_dingwei = 0x7f0e005e;
    public static final int ui_ic_back_black = 0x7f0e005f;
   public static final int ui_ic_empty = 0x7f0e0060;
 public static final int wode_youjiantou = 0x7f0e0061;
}
