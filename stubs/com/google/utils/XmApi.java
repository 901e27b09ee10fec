// Stand-in for the ad library's lifecycle hooks: plain, they do nothing.
package com.google.utils;

import android.app.Activity;

public class XmApi
{
    public static void onCreate(Activity activity)
    {
    }

    public static void onPause(Activity activity)
    {
    }

    public static void onResume(Activity activity)
    {
    }

    public static void onDestroy(Activity activity)
    {
    }
}
