// Stand-in for an APM Insight (proprietary) internal static the heartbeat check reads.
package com.apm.insight;

public final class b {
    public static int a;
}
