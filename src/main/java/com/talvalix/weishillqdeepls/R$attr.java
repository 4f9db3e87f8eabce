/*
 * Holds integer IDs for custom view attributes. Each value follows the Android resource ID layout:
 * the top byte 0x7f marks the app package, the next byte 0x03 is the type shared by every constant
 * here, and the low 16 bits are the entry number. For example, bottom_left_radius 0x7f0301a7 is
 * entry 0x01a7 of that type.
 */
package com.talvalix.weishillqdeepls;

public final class R$attr {
    /**
     * The six corner and clip values and the eighteen title-bar values from backImageVisible to
     * statusBarTransform are repeated as literals in the R$styleable arrays; for example,
     * backImageVisible 0x7f03005b is TitleView[0], so changing only one side breaks the match.
     */
    public static final int backImageVisible = 0x7f03005b;
    public static final int bottom_left_radius = 0x7f0301a7;
    public static final int bottom_right_radius = 0x7f0301a8;
    public static final int clip_children = 0x7f030205;
    public static final int corner_radius = 0x7f030282;
    /**
     * The nine group_ IDs run without a gap from 0x7f0303a9 to 0x7f0303b1, in the same order as
     * the GroupRecyclerView_ indices 0 to 8 in R$styleable.
     */
    public static final int group_background = 0x7f0303a9;
    public static final int group_center = 0x7f0303aa;
    public static final int group_child_offset = 0x7f0303ab;
    public static final int group_has_header = 0x7f0303ac;
    public static final int group_height = 0x7f0303ad;
    public static final int group_padding_left = 0x7f0303ae;
   public static final int group_padding_right = 0x7f0303af;
    public static final int group_text_color = 0x7f0303b0;
    public static final int group_text_size = 0x7f0303b1;
    public static final int leftBackListen = 0x7f0304bf;
    public static final int leftBackground = 0x7f0304c0;
    public static final int leftButtonInVisible = 0x7f0304c1;
    public static final int leftText = 0x7f0304c2;
    public static final int leftTextColor = 0x7f0304c3;
    public static final int leftTextSize = 0x7f0304c4;
    public static final int leftType = 0x7f0304c5;
    public static final int middleBackground = 0x7f030524;
    public static final int middleText = 0x7f030525;
    public static final int middleTextColor = 0x7f030526;
    public static final int middleTextSize = 0x7f030527;
    public static final int rightBackground = 0x7f030730;
    public static final int rightText = 0x7f030731;
    public static final int rightTextColor = 0x7f030732;
    public static final int rightTextSize = 0x7f030733;
    public static final int rightType = 0x7f030734;
    public static final int statusBarTransform = 0x7f03078a;
    public static final int top_left_radius = 0x7f030828;
    public static final int top_right_radius = 0x7f030829;
}
