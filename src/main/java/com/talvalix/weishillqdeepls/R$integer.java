/*
 * Holds the single integer-resource ID under the 0x7f09 prefix; the field is an ID, not the
 * integer itself.
 */
package com.talvalix.weishillqdeepls;

public final class R$integer {
    public static final int anythink_native_button_col = 0x7f090002;
}
