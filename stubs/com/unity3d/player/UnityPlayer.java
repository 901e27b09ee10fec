// Stand-in for the Unity engine's player view, which is not rebuilt here: a plain View with a
// solid background that logs, under the tag "Unity", each call that reaches the engine.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public class UnityPlayer extends View
{
    private boolean running = false;

    public UnityPlayer(Context context)
    {
        super(context);
        setBackgroundColor(Color.rgb(0x20, 0x30, 0x40));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }

    public void pause()
    {
        running = false;
        Log.i("Unity", "pause");
    }

    public void resume()
    {
        running = true;
        Log.i("Unity", "resume");
    }

    public void quit()
    {
        running = false;
        Log.i("Unity", "quit");
    }

    public void configurationChanged(Configuration newConfig)
    {
        Log.i("Unity", "configurationChanged " + newConfig);
    }

    public void windowFocusChanged(boolean hasFocus)
    {
        Log.i("Unity", "windowFocusChanged " + hasFocus);
    }

    /** The engine takes input while it runs, between resume and pause. */
    public boolean injectEvent(InputEvent event)
    {
        Log.i("Unity", "injectEvent " + event);
        return running;
    }
}
