package adsource;

import com.anythink.core.api.ATAdSourceStatusListener;

/** Watches the load status of an ad's sources; no interface callback is needed by the app. */
public final class AdSourceStatusListener implements ATAdSourceStatusListener {
}
