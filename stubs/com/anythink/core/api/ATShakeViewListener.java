// Stand-in for AnyThink/TopOn (proprietary, not served): only what app/device calls; the ads
// helper writes the AnyThink stand-ins.
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
