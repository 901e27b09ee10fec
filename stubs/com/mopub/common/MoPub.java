// Stand-in for the MoPub ad SDK, an ad service that is not rebuilt here: it logs the back press.
package com.mopub.common;

import android.app.Activity;
import android.util.Log;

public class MoPub
{
    public static void onBackPressed(Activity activity)
    {
        Log.i("MoPub", "onBackPressed " + activity.getClass().getSimpleName());
    }
}
