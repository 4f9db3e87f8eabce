// Stand-in for APM Insight's (ByteDance crash SDK, not served) CrashType: the kinds of crash.
package com.apm.insight;

public enum CrashType {
    JAVA, NATIVE, ANR
}
