// Stand-in for the Volcengine video engine's event log.
package com.ss.ttvideoengine.log;

public interface IVideoEventLogger {
    void addFeature(String name, Object value);
}
