package io.cynelix.stringpaperio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start (see README): launches the game as Android does and prints the app's log lines. */
@RunWith(RobolectricTestRunner.class)
public class StartGame
{
    @Test
    public void start()
    {
        ShadowLog.stream = System.out;
        UnityPlayerActivityTest.launch().setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
