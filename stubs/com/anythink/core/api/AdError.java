/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.core.api;

/** The error every load of this stand-in ends with: no fill. */
public class AdError {
    public String getCode() {
        return "4001";
    }

    public String getFullErrorInfo() {
        return "code:4001, desc:No fill (ad service stand-in)";
    }
}
