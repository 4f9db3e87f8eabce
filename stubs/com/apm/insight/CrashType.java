// Stand-in for APM Insight (proprietary, not served): the crash kinds the app names.
package com.apm.insight;

public enum CrashType {
    JAVA,
    NATIVE,
    ANR
}
