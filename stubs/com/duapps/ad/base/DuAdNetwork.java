// Stand-in for the DuAd native ad SDK, an ad service that is not rebuilt here: it logs the pid config.
package com.duapps.ad.base;

import android.content.Context;
import android.util.Log;

public class DuAdNetwork
{
    public static void init(Context context, String pidConfig)
    {
        Log.i("DuAdNetwork", pidConfig);
    }
}
