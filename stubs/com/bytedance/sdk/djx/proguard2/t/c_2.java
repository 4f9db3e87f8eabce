// Stand-in for the novel SDK's (ByteDance DJX, proprietary) reader event types.
package com.bytedance.sdk.djx.proguard2.t;

public class c_2 {
    public enum a_2 {
        TYPE_CHAPTER_CHANGE, TYPE_LINE_SPACING_MODE_CHANGE, TYPE_PAGE_TURN_MODE_CHANGE, TYPE_TEXT_SIZE_CHANGE,
        TYPE_FONT_STYLE_CHANGE
    }
}
