// Stand-in for the DuAd video ad SDK, an ad service that is not rebuilt here: it logs the pid config.
package com.duapps.ad.video;

import android.content.Context;
import android.util.Log;

public class DuVideoAdSDK
{
    public static void init(Context context, String pidConfig)
    {
        Log.i("DuVideoAdSDK", pidConfig);
    }
}
