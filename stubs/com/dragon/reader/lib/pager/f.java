// Stand-in for the Dragon reader's (proprietary) auto-page animator holder: e = animator, b = state.
package com.dragon.reader.lib.pager;

import android.animation.ValueAnimator;

public class f {
    public ValueAnimator e;
    public int b;
}
