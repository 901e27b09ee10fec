/*
 * Tests how the listener that UnityPlayerActivity registers with AdPlugIn turns plugin events into
 * UnitySendMessage calls, and how the activity relays results and lifecycle steps to the plugin.
 * Before each test, launchGame launches the game and takes the listener it set. It also plants
 * subscriptions straight into the static AdPlugIn.unitysubscribemap and clears the logs. Each test
 * then fires listener methods and compares the log lines, merged across tags in recording order,
 * with the expected sequence. AdPlugIn's static fields live on between tests, so launchGame resets
 * them before anything is read.
 */
package io.cynelix.stringpaperio;

import static io.cynelix.stringpaperio.UnityPlayerActivityTest.launch;
import static io.cynelix.stringpaperio.UnityPlayerActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.windforce.adplugin.AdPlugIn;
import com.windforce.adplugin.SubscribeFunction;
import com.windforce.adplugin.SubscribeType;
import com.windforce.adplugin.UnityListener;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginEventsTest
{
    private ActivityController<UnityPlayerActivity> controller;
    private UnityListener listener;
    private ShadowApplication application;

    @Before
    public void launchGame()
    {
        AdPlugIn.setUnityListener(null);
        // setup runs create, start and resume. The other tests show this stops ServerPushService
        // but starts nothing, so the started-service queue is empty afterwards.
        controller = launch().setup();
        listener = AdPlugIn.getUnityListener();
        application = shadowOf(controller.get().getApplication());
        // A fresh empty map drops subscriptions planted by earlier tests in the same JVM.
        AdPlugIn.unitysubscribemap = new HashMap<>();
        // Clears the launch's own log lines, such as the player's "resume", so they do not show up
        // in the expected lists.
        ShadowLog.reset();
    }

    /** What Unity does when it subscribes a GameObject's method to an event. */
    private static void subscribe(SubscribeType type, String gameObject, String method)
    {
        // The key must match the one the listener looks up; in this stub getIndex is the enum
        // ordinal.
        AdPlugIn.unitysubscribemap.put(type.getIndex(), new SubscribeFunction(gameObject, method));
    }

    @Test
    public void subscribedEventsReachTheirGameObjectAndMethod()
    {
        // One GameObject may hold several subscriptions. The expected messages show that a string
        // argument is sent unchanged, and an event without one sends an empty message, as in
        // "Ads.OnShow()".
        subscribe(SubscribeType.SUBSCRIBETYPE_onShowAdListener, "Ads", "OnShow");
        subscribe(SubscribeType.SUBSCRIBETYPE_onFinishRewardListener, "Ads", "OnReward");
        subscribe(SubscribeType.SUBSCRIBETYPE_onPushAdStartNameListener, "Ads", "OnPushStart");
        subscribe(SubscribeType.SUBSCRIBETYPE_onSelectAlbumSuccessListener, "Album", "OnSelected");
        subscribe(SubscribeType.SUBSCRIBETYPE_onTenjinDeepLinkListener, "Links", "OnDeepLink");

        listener.onShowAdListener();
        listener.onFinishRewardListener("25");
        listener.onPushAdStartNameListener("Paper Run");
        listener.onSelectAlbumSuccessListener("/sdcard/DCIM/a.png");
        listener.onTenjinDeepLinkListener("game://level/3?from=push");

        assertEquals(List.of("UnitySendMessage Ads.OnShow()", "UnitySendMessage Ads.OnReward(25)",
                "UnitySendMessage Ads.OnPushStart(Paper Run)", "UnitySendMessage Album.OnSelected(/sdcard/DCIM/a.png)",
                "UnitySendMessage Links.OnDeepLink(game://level/3?from=push)"), logs("Unity"));
    }

    @Test
    public void priceAndPurchaseArePackedForUnity()
    {
        subscribe(SubscribeType.SUBSCRIBETYPE_onGetProductPriceListener, "Shop", "OnPrice");
        subscribe(SubscribeType.SUBSCRIBETYPE_onPurchaseIDListener, "Shop", "OnPurchase");

        // Price fields are joined with ":" and the boolean becomes 1 or 0, so true and false give
        // "...:USD:1" and "...:USD:0". Purchase fields are joined with five colons, so ("sku",
        // true, "A1", "4.99", "USD", false) gives "sku:::::1:::::A1:::::4.99:::::USD:::::0". A
        // Unity handler has to split on the same separators.
        listener.onGetProductPriceListener("coins", "0.99", "USD", true);
        listener.onGetProductPriceListener("coins", "0.99", "USD", false);
        listener.onPurchaseIDListener("sku", true, "A1", "4.99", "USD", false);

        assertEquals(List.of("UnitySendMessage Shop.OnPrice(coins:0.99:USD:1)",
                "UnitySendMessage Shop.OnPrice(coins:0.99:USD:0)",
                "UnitySendMessage Shop.OnPurchase(sku:::::1:::::A1:::::4.99:::::USD:::::0)"), logs("Unity"));
    }

    @Test
    public void eventsWithoutSubscriptionSendNothing()
    {
        // The fresh map has no entry for this event, so nothing is sent.
        listener.onHideAdListener();
        // With the map null, the lookup must not throw; the event is dropped.
        AdPlugIn.unitysubscribemap = null;
        listener.onGetProductPriceListener("coins", "0.99", "USD", true);

        assertEquals(List.of(), logs("Unity"));
        // The two calls produce one such line, so only one of the two paths logs it.
        assertEquals(List.of("subscribe function index not exist!!"), logs("UnityPlayerNative"));
    }

    @Test
    public void backPressPushesThenTellsUnityOnlyWhenSubscribed()
    {
        // A back press reaches the back-press tag even without a subscription. It then neither
        // starts the push service nor sends anything.
        listener.onBackPressedListener();
        assertEquals(List.of("onBackPressed UnityPlayerActivity"), logs("MoPub"));
        assertNull(application.getNextStartedService());
        assertEquals(List.of(), logs("Unity"));

        subscribe(SubscribeType.SUBSCRIBETYPE_onBackPressedListener, "Game", "OnBack");
        listener.onBackPressedListener();
        assertEquals(2, logs("MoPub").size());
        assertPushedThenTold("UnitySendMessage Game.OnBack()");
    }

    @Test
    public void appWallExitPushesThenTellsUnity()
    {
        subscribe(SubscribeType.SUBSCRIBETYPE_onAppWallExitApplicationListener, "Wall", "OnExit");
        listener.onAppWallExitApplicationListener();
        assertPushedThenTold("UnitySendMessage Wall.OnExit()");
    }

    private void assertPushedThenTold(String unityMessage)
    {
        assertEquals(ServerPushService.class.getName(), application.getNextStartedService().getComponent().getClassName());
        // The LocalPush line must come before the Unity message, so the push is started before
        // Unity is told.
        assertEquals(List.of("------------LocalPush-------------", unityMessage), logs("test", "Unity"));
    }

    @Test
    public void activityRelaysResultsAndLifecycleToThePlugin()
    {
        // Null data is logged as "null". The result goes to the game-center handler first and then
        // to the purchase handler.
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        controller.get().onRequestPermissionsResult(3, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        // The expected order: pause reaches the player, stop goes to game center, and restart's
        // start goes to game center. Resume calls tenjinOnResume before the player's resume.
        controller.pause().stop().restart().resume();

        assertEquals(List.of("onGameCenterActivityResult 7 -1 null", "onIAPActivityResult 7 -1 null",
                "onAdpluginRequestPermissionsResult 3 [android.permission.POST_NOTIFICATIONS] [0]",
                "pause", "onGameCenterStop", "onGameCenterStart", "tenjinOnResume", "resume"), logs("AdPlugIn", "Unity"));
    }
}
