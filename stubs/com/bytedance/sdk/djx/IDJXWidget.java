/* Stand-in for ByteDance DJX (proprietary): the drama player widget, a fragment the host places in its layout. */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    /** Plays episode index (from 1); an episode past the free ones starts the unlock flow instead. */
    void setCurrentDramaIndex(int index);
}
