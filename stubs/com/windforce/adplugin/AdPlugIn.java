// Stand-in for the ad, purchase and analytics plugin, an ad and billing service that is not rebuilt
// here. It keeps the activity and the Unity listener, and logs, under the tag "AdPlugIn", each
// lifecycle and result relay that reaches it. It shows no ad and reports no purchase of its own accord.
package com.windforce.adplugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class AdPlugIn
{
    /** Unity's subscriptions, keyed by SubscribeType.getIndex(); null until Unity first subscribes. */
    public static Map<Integer, SubscribeFunction> unitysubscribemap;

    private static Activity mainActivity;
    private static UnityListener unityListener;

    public static void setMainActivity(Activity activity, CallType callType, String publicKey, String appKey,
            String secretKey, String version, String apiKey)
    {
        mainActivity = activity;
    }

    public static Activity getMainActivity()
    {
        return mainActivity;
    }

    public static void setUnityListener(UnityListener listener)
    {
        unityListener = listener;
    }

    public static UnityListener getUnityListener()
    {
        return unityListener;
    }

    public static void setIsUseAppsFlyer(boolean use)
    {
    }

    public static void setIsUseFireBaseAnalytics(boolean use)
    {
    }

    public static void setIsUseFireBaseCfg(boolean use)
    {
    }

    public static void setIsUseFireBaseDataBase(boolean use)
    {
    }

    public static void setIsUseFireBaseDataBaseInfobox(boolean use)
    {
    }

    public static void setIsUseFireBaseStorage(boolean use)
    {
    }

    public static void setIsUseGameAnalytics(boolean use)
    {
    }

    public static void setIsUseMixpanel(boolean use)
    {
    }

    public static void setIsUseTenjin(boolean use)
    {
    }

    public static void setIsUseWfIncentivize(boolean use)
    {
    }

    public static void setIsUseFireBaseCloudFirestore(boolean use)
    {
    }

    public static void setIsUseLoadingView(boolean use)
    {
    }

    public static void setIsDebugPurchaseWithServer(boolean debug)
    {
    }

    public static void tenjinOnResume()
    {
        Log.i("AdPlugIn", "tenjinOnResume");
    }

    public static void onGameCenterStart()
    {
        Log.i("AdPlugIn", "onGameCenterStart");
    }

    public static void onGameCenterStop()
    {
        Log.i("AdPlugIn", "onGameCenterStop");
    }

    public static void onGameCenterActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.i("AdPlugIn", "onGameCenterActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public static void onIAPActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.i("AdPlugIn", "onIAPActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public static void onAdpluginRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        Log.i("AdPlugIn", "onAdpluginRequestPermissionsResult " + requestCode + " "
                + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }
}
