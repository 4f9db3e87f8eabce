/*
 * Holds integer IDs of drawable resources, all under the 0x7f07 prefix. A field names an image or
 * shape entry and must be passed to a resource lookup to get the drawable itself.
 */
package com.talvalix.weishillqdeepls;

public final class R$drawable {
    public static final int check_box_style = 0x7f07017d;
    public static final int g_bg2_0 = 0x7f07021a;
    public static final int g_bg3_0 = 0x7f07021b;
    public static final int g_bg_0 = 0x7f07021c;
    public static final int g_bg_16 = 0x7f07021d;
    public static final int ic_launcher_background = 0x7f07022a;
    public static final int ic_launcher_foreground = 0x7f07022b;
     public static final int  round_corner_line = 0x7f0703eb;
   public static final int  sp_btn_gray_100 = 0x7f0703fa;
   public static final int sp_btn_white_stroke = 0x7f0703fb;
    public static final int splash_bg_custom_skip_view = 0x7f0703fc;
    /**
     * The four tab_navigation_bottom_ drawables share their names with four view IDs in R$id but
     * have different values (0x7f0703fd here, 0x7f0807b5 there), so the two constants cannot be
     * swapped.
     */
    public static final int tab_navigation_bottom_lilv = 0x7f0703fd;
    public static final int tab_navigation_bottom_pssb = 0x7f0703fe;
    public static final int tab_navigation_bottom_rili = 0x7f0703ff;
    public static final int tab_navigation_bottom_wode = 0x7f070400;
   public static final int ui_sp_white_corner8 = 0x7f07058b;
   public static final int w_bg2_10 = 0x7f07058d;
   public static final int w_bg_10 = 0x7f07058e;
   public static final int w_bg_20 = 0x7f07058f;
   public static final int w_bg_3 = 0x7f070590;
   public static final int wode_bg = 0x7f070591;
}
