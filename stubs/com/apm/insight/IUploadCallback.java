// Stand-in for com.apm.insight.IUploadCallback (APM Insight SDK, proprietary, not served): the
// callback of a log upload, with no member called in the app.
package com.apm.insight;

public interface IUploadCallback {
}
