// Stand-in for the ITG in-app update module: e() only logs the failure it is given.
package com.itg.iaumodule;

import android.util.Log;

public class ITGUpdateManager {
    public static void e(Exception e) {
        Log.e("ITGUpdateManager", String.valueOf(e));
    }
}
