/*
 * Tests ServerPushService from two sides. The activity starts the service when it is stopped and
 * stops it when it comes back. The service posts a single notification that reopens the game, and
 * removes it when destroyed.
 */
package io.cynelix.stringpaperio;

import static io.cynelix.stringpaperio.UnityPlayerActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ServerPushServiceTest
{
    @Test
    public void pushRunsOnlyWhileTheGameIsAway()
    {
        ActivityController<UnityPlayerActivity> controller = launch().setup();
        ShadowApplication application = shadowOf(controller.get().getApplication());
        while (application.getNextStoppedService() != null)
        {
        }

        controller.pause().stop();
        assertEquals(ServerPushService.class.getName(), application.getNextStartedService().getComponent().getClassName());
        controller.restart().resume();
        assertEquals(ServerPushService.class.getName(), application.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void startPostsOneNotificationThatOpensTheGameAndStopRemovesIt()
    {
        ShadowNotificationManager notifications = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        // Built directly, without the activity. create makes the channel, and startCommand (flags
        // 0, startId 1) posts the notification.
        ServiceController<ServerPushService> service = Robolectric.buildService(ServerPushService.class).create().startCommand(0, 1);

        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(1, posted.size());
        // The title comes from the app_name string resource, so changing that resource breaks this
        // check.
        assertEquals("Stringpaperio", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent records the Intent it was built with, and that Intent
        // must name UnityPlayerActivity.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), tap.getComponent().getClassName());

        // A second start posts under the same notification id, so the count stays at 1 rather than
        // rising to 2.
        service.startCommand(0, 2);
        assertEquals(1, notifications.size());
        service.destroy();
        assertEquals(0, notifications.size());
    }
}
