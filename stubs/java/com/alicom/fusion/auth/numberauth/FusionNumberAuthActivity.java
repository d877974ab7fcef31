// Stand-in for Aliyun fusion auth's number page; this stand-in never opens it.
package com.alicom.fusion.auth.numberauth;

import android.app.Activity;

public class FusionNumberAuthActivity extends Activity {
}
