// Stand-in for the novel SDK (proprietary, not served): the end-of-book page; j0 (release name)
// holds the reader parameters.
package com.bytedance.sdk.nov.core.reader.end;

import android.app.Activity;

import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

public class NovEndPageActivity extends Activity {
    public NovWidgetReaderParams j0;
}
