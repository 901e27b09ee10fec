/*
 * Launches UnityPlayerActivity the way the manifest's launcher intent does, and checks it through
 * the log lines of the stubbed player and SDKs. It checks three things: that create places and
 * focuses the player and configures the ad SDKs and the plugin, that lifecycle steps reach the
 * player, and that input reaches the player and its answer comes back. The other test classes
 * share launch and logs.
 */
package io.cynelix.stringpaperio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.windforce.adplugin.AdPlugIn;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
    /** The game as Android starts it: the manifest's launcher intent. Never destroyed: onDestroy exits the JVM. */
    static ActivityController<UnityPlayerActivity> launch()
    {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launcher.getComponent().getClassName());
        // Only builds the controller; each caller picks create or setup.
        return Robolectric.buildActivity(UnityPlayerActivity.class, launcher);
    }

    /** The messages logged under any of these tags, in order. */
    static List<String> logs(String... tags)
    {
        List<String> wanted = Arrays.asList(tags);
        // ShadowLog keeps every entry since the last reset, in order, so entries from several tags
        // stay interleaved as they were logged.
        return ShadowLog.getLogs().stream().filter(item -> wanted.contains(item.tag))
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startShowsThePlayerAndConfiguresTheAdsAndThePlugin()
    {
        AdPlugIn.setUnityListener(null);
        UnityPlayerActivity activity = launch().create().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.isFocused());
        // The same pid config, six native and three video entries, must reach both SDK inits.
        String pids = "{\"native\":[{\"pid\":\"YOUR_NATIVE_PID_1\"},{\"pid\":\"YOUR_NATIVE_PID_2\"},"
                + "{\"pid\":\"YOUR_NATIVE_PID_3\"},{\"pid\":\"YOUR_NATIVE_PID_4\"},{\"pid\":\"YOUR_NATIVE_PID_5\"},"
                + "{\"pid\":\"YOUR_NATIVE_PID_6\"}],\"video\":[{\"pid\":\"YOUR_VIDEO_PID_1\"},"
                + "{\"pid\":\"YOUR_VIDEO_PID_2\"},{\"pid\":\"YOUR_VIDEO_PID_3\"}]}";
        assertEquals(List.of(pids), logs("DuAdNetwork"));
        assertEquals(List.of(pids), logs("DuVideoAdSDK"));
        assertSame(activity, AdPlugIn.getMainActivity());
        // The listener's class must be declared inside UnityPlayerActivity.
        assertSame(UnityPlayerActivity.class, AdPlugIn.getUnityListener().getClass().getEnclosingClass());
        // create already stops ServerPushService, so a push left over from an earlier stop is
        // taken back.
        Intent stopped = shadowOf(activity.getApplication()).getNextStoppedService();
        assertEquals(ServerPushService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void lifecycleReachesThePlayer()
    {
        ActivityController<UnityPlayerActivity> controller = launch().setup();
        // Keeps only the lines caused by the calls below.
        ShadowLog.reset();
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // Only one configuration line may follow. The change must therefore reach the activity
        // without recreating it, since recreation would add pause and destroy steps.
        controller.pause().resume().configurationChange(landscape);
        controller.windowFocusChanged(false);

        List<String> unity = logs("Unity");
        assertEquals(List.of("pause", "resume"), unity.subList(0, 2));
        // Configuration's text contains " land" for landscape orientation; the line itself is the
        // failure message.
        assertTrue(unity.get(2), unity.get(2).startsWith("configurationChanged ") && unity.get(2).contains(" land"));
        assertEquals(List.of("windowFocusChanged false"), unity.subList(3, unity.size()));
    }

    @Test
    public void inputReachesThePlayerAndItsAnswerComesBack()
    {
        ActivityController<UnityPlayerActivity> controller = launch().setup();
        UnityPlayerActivity activity = controller.get();
        ShadowLog.reset();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        // This constructor makes an ACTION_MULTIPLE event carrying the characters "ab".
        KeyEvent multiple = new KeyEvent(0, "ab", 0, 0);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
        MotionEvent hover = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 10, 20, 0);

        // Each call returns true because the stub player's injectEvent reports that it is running,
        // which it is between resume and pause.
        assertTrue(activity.dispatchKeyEvent(down));
        assertTrue(activity.dispatchKeyEvent(up));
        assertTrue(activity.dispatchKeyEvent(multiple));
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(hover));
        assertEquals(List.of("injectEvent " + down, "injectEvent " + up, "injectEvent " + multiple,
                "injectEvent " + touch, "injectEvent " + hover), logs("Unity"));

        controller.pause();
        // After pause the player answers false, and onTouchEvent passes that answer on.
        assertFalse(activity.onTouchEvent(touch));
    }
}
