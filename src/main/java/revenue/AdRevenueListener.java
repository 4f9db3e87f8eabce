/*
 * Carries an ad format code into the revenue callback that shown ads are given.
 */
package revenue;

import com.anythink.core.api.ATAdRevenueListener;

/** Revenue listener given to every shown ad; kind tells the ad format (11 splash, 14 others). */
public final class AdRevenueListener implements ATAdRevenueListener {
    public final int kind;

    public AdRevenueListener(int kind) {
        this.kind = kind;
    }
}
