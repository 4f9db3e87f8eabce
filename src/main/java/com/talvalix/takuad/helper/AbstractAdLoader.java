/*
 * Base type for loaders that request an ad for a placement at a given width and height.
 */
package com.talvalix.takuad.helper;

import placement.AdPlacement;

public abstract class AbstractAdLoader extends AdReportUtil {

    public abstract void loadAd(AdPlacement placement, int width, int height);
}
