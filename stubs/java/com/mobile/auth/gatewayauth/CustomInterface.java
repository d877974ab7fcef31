// Stand-in for Aliyun one-tap login's click handler of a view the app adds to the SDK's page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
