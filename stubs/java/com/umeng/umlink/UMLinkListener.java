// Stand-in for Umeng's deep-link listener: the parameters an install came with.
package com.umeng.umlink;

import java.util.Map;

public interface UMLinkListener {
    void onInstall(Map<String, String> params);

    void onError(String error);
}
