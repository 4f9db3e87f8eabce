// Stand-in for APM Insight (proprietary, not served): a callback that adds files to crash reports.
package com.apm.insight;

import java.io.File;
import java.util.List;

public interface CrashInfoCallback {
    File[] crashFileList(CrashType type);

    void onFileUpload(List<File> files);
}
