/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.core.api;

/** Info of a shown ad; this stand-in never shows one. */
public abstract class ATAdInfo {
    public abstract double getEcpm();

    public abstract Double getPublisherRevenue();
}
