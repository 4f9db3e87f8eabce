// Stand-in for the novel SDK (proprietary, not served): the reader screen; i0 (release name) holds
// the parameters of the next launch.
package com.bytedance.sdk.nov.core.reader;

import android.app.Activity;

import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

public class NovReaderActivity extends Activity {
    public static NovWidgetReaderParams i0;
}
