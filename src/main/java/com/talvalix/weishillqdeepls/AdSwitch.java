/*
 * Holder of ad feature flags, read through its getter.
 */
package com.talvalix.weishillqdeepls;

/** Ad feature switches of the app. */
public final class AdSwitch {
    /** Whether the ad complaint dialog is offered after some ad impressions; off until turned on. */
    public boolean adComplaintSwitch;

    /**
     * Returns the complaint switch, false unless something sets it.
     */
    public boolean isAdComplaintSwitchOn() {
        return adComplaintSwitch;
    }
}
