package io.cynelix.stringpaperio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The local push while the game is out of the foreground. UnityPlayerActivity starts it in onStop
 * and through LocalPush, and stops it in onCreate and onResume.
 */
public class ServerPushService extends Service
{
    private static final String CHANNEL_ID = "local_push";
    // One id, so that a repeated start updates the notification rather than adding another.
    private static final int NOTIFICATION_ID = 1;

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
    }

    //send local push
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Tapping the notification opens the game again.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, UnityPlayerActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.push_text))
                .setContentIntent(open)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
        return super.onStartCommand(intent, flags, startId);
    }

    // The game is back in front, so its push is taken back.
    @Override
    public void onDestroy()
    {
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }
}
