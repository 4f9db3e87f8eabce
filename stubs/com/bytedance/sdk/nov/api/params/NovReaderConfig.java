// Stand-in for the novel SDK's (ByteDance, proprietary) reader config.
package com.bytedance.sdk.nov.api.params;

public class NovReaderConfig {
    public enum NovPageTurnMode { TURN_LEFT_RIGHT_SIMULATE, TURN_LEFT_RIGHT_SLIP, TURN_LEFT_RIGHT_TRANSLATE, TURN_UP_DOWN }

    public NovPageTurnMode defaultPageTurnMode;
    public Integer defaultTextSize;

    public NovPageTurnMode getDefaultPageTurnMode() { return defaultPageTurnMode; }
    public Integer getDefaultTextSize() { return defaultTextSize; }
}
