// Stand-in for the AppLog SDK's logger, which the app may hand in.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
