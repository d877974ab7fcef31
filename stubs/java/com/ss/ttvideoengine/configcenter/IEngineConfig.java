// Stand-in for the Volcengine video engine's options.
package com.ss.ttvideoengine.configcenter;

public interface IEngineConfig {
    int getIntOption(int key);
}
