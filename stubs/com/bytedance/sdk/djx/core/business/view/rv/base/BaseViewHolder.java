// Stand-in for the DJX content SDK (proprietary, not served): its list view holder.
package com.bytedance.sdk.djx.core.business.view.rv.base;

public class BaseViewHolder {
}
