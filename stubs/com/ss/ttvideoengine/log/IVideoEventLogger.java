// Stand-in for TTVideoEngine's (ByteDance player, proprietary) playback event logger.
package com.ss.ttvideoengine.log;

public interface IVideoEventLogger {
    void addFeature(String key, int value);
}
