// Stand-in for the novel SDK (proprietary, not served): the reader's parameters.
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.model.NovStory;

public class NovWidgetReaderParams {
    public NovStory storyInfo;

    public void setStoryInfo(NovStory story) {
        storyInfo = story;
    }
}
