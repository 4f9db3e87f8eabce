// Stand-in for TTVideoEngine's (ByteDance player, proprietary) engine option source.
package com.ss.ttvideoengine.configcenter;

public interface IEngineConfig {
    int getIntOption(int key);
}
