/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.core.api;

public interface ATAdRevenueListener {
}
