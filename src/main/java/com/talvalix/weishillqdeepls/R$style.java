/*
 * Holds integer IDs of style and theme resources under the 0x7f12 prefix. Underscores stand in for
 * the dots of the resource names, so Theme_MyBase 0x7f1202e4 names the Theme.MyBase style.
 */
package com.talvalix.weishillqdeepls;

public final class R$style {
    public static final int Base_Theme_MyBase = 0x7f12007e;
    public static final int QMUITopBar = 0x7f1201a8;
    public static final int TabTextStyle = 0x7f1201fc;
    public static final int Theme_MyBase = 0x7f1202e4;
    public static final int dialog_style = 0x7f1204e8;
    public static final int ui_title_black_style = 0x7f120526;
  public static final int ui_title_gray_style = 0x7f120527;
    public static final int ui_title_style = 0x7f120528;
  public static final int ui_title_transparent_style = 0x7f120529;
    public static final int ui_title_white_style = 0x7f12052a;
}
