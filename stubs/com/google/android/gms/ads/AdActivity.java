// Stand-in for Google Mobile Ads' full-screen ad activity; no ad ever opens it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
