/*
 * Pairs attribute-ID arrays with index constants for reading styled attributes. Each array lists
 * R$attr IDs in ascending order, and each Name_attr constant is that attribute's position in the
 * Name array, which is also its index in the result of a styled-attribute lookup made with that
 * array. For example, RoundFrameLayout_corner_radius is 3, and RoundFrameLayout[3] is 0x7f030282,
 * the value of R$attr.corner_radius.
 */
package com.talvalix.weishillqdeepls;

public final class R$styleable {
    public static final int GroupRecyclerView_group_background = 0;
    public static final int GroupRecyclerView_group_center = 1;
    public static final int GroupRecyclerView_group_child_offset = 2;
    public static final int GroupRecyclerView_group_has_header = 3;
   public static final int GroupRecyclerView_group_height = 4;
  public static final int GroupRecyclerView_group_padding_left = 5;
  public static final int GroupRecyclerView_group_padding_right = 6;
    public static final int GroupRecyclerView_group_text_color = 7;
    public static final int GroupRecyclerView_group_text_size = 8;
    public static final int RoundFrameLayout_bottom_left_radius = 0;
   public static final int RoundFrameLayout_bottom_right_radius = 1;
  public static final int RoundFrameLayout_clip_children = 2;
  public static final int RoundFrameLayout_corner_radius = 3;
   public static final int RoundFrameLayout_top_left_radius = 4;
   public static final int RoundFrameLayout_top_right_radius = 5;
    /**
     * Entries must stay in the same order as the RoundFrameLayout_ indices above; inserting an ID
     * shifts every later index and makes each constant read the wrong attribute.
     */
    public static final int[] RoundFrameLayout = {
           0x7f0301a7, 0x7f0301a8, 0x7f030205, 0x7f030282,
            0x7f030828, 0x7f030829
    };
   public static final int TitleView_backImageVisible = 0;
   public static final int TitleView_leftBackListen = 1;
   public static final int TitleView_leftBackground = 2;
  public static final int TitleView_leftButtonInVisible = 3;
   public static final int TitleView_leftText = 4;
   public static final int TitleView_leftTextColor = 5;
    public static final int TitleView_leftTextSize = 6;
    public static final int TitleView_leftType = 7;
    public static final int TitleView_middleBackground = 8;
    public static final int TitleView_middleText = 9;
   public static final int TitleView_middleTextColor = 10;
   public static final int TitleView_middleTextSize = 11;
   public static final int TitleView_rightBackground = 12;
  public static final int TitleView_rightText = 13;
   public static final int TitleView_rightTextColor = 14;
    public static final int TitleView_rightTextSize = 15;
   public static final int TitleView_rightType = 16;
   public static final int TitleView_statusBarTransform = 17;
    /**
     * Holds eighteen entries, one for each TitleView_ index from 0 to 17.
     * TitleView_statusBarTransform is 17, and TitleView[17] is 0x7f03078a, the value of
     * R$attr.statusBarTransform.
     */
    public static final int[] TitleView = {
            0x7f03005b, 0x7f0304bf, 0x7f0304c0, 0x7f0304c1,
            0x7f0304c2, 0x7f0304c3, 0x7f0304c4, 0x7f0304c5,
            0x7f030524, 0x7f030525, 0x7f030526, 0x7f030527,
            0x7f030730, 0x7f030731, 0x7f030732, 0x7f030733,
            0x7f030734, 0x7f03078a
   };
}
