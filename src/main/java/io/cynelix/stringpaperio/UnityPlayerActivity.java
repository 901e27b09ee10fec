/*
 * A Unity host activity that starts the ad SDKs and AdPlugIn in onCreate, passes lifecycle and
 * input events on to the embedded UnityPlayer, and sends plugin events back into Unity as string
 * messages. Each UnityListener callback looks up a SubscribeFunction by its SubscribeType index in
 * AdPlugIn.unitysubscribemap and calls UnityPlayer.UnitySendMessage with that entry's game object
 * and method name. ServerPushService is started in onStop, in LocalPush and in two callbacks that
 * call it, and stopped in onCreate and onResume, so it runs while the game is in the background.
 * The static mainActivity field is set in onCreate, and LocalPush depends on it.
 */
package io.cynelix.stringpaperio;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.duapps.ad.base.DuAdNetwork;
import com.duapps.ad.video.DuVideoAdSDK;
import com.google.utils.DisableGoogleJump;
import com.google.utils.XmApi;
import com.mopub.common.MoPub;
import com.unity3d.player.UnityPlayer;
import com.windforce.adplugin.AdPlugIn;
import com.windforce.adplugin.CallType;
import com.windforce.adplugin.SubscribeFunction;
import com.windforce.adplugin.SubscribeType;
import com.windforce.adplugin.UnityListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns the Unity view for the whole app. onCreate has to run before any other
 * override here, because they all dereference mUnityPlayer, which is only created there.
 */
public class UnityPlayerActivity extends DisableGoogleJump
{
    /**
     * The Unity runtime view. It is created in onCreate and then receives pause, resume,
     * configuration, focus and input events from the overrides below.
     */
    protected UnityPlayer mUnityPlayer;

    /**
     * Turns true on the first window focus change and stays true after that. Nothing else in this
     * class reads it.
     */
    private Boolean focusGained = false;
    private Boolean initialized = true;
    private Boolean paused = false;
    /**
     * Written only by the audio start and finish callbacks, so it reports whether the plugin's
     * audio is playing according to the last of those two events.
     */
    private Boolean audioPlaying = false;
    private Boolean active = false;

    //untiy回调
    private UnityListener unityListener = new UnityListener(){

        // Every callback in this listener follows one pattern: find the subscription registered
        // for its SubscribeType index, log and return if there is none, otherwise send a string
        // payload to Unity. This one packs the product price query result into one colon-joined
        // string.
        @Override
        public void onGetProductPriceListener(String id, String price, String currency, boolean success)
        {
            // If no subscription table has been built yet, this callback returns quietly and sends
            // nothing to Unity.
            if(AdPlugIn.unitysubscribemap==null)
            {
                return;
            }
            // getIndex maps the enum constant to the key under which the Unity side registered its
            // receiver. A missing key yields null, which is handled just below.
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onGetProductPriceListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            // Fields are joined with single colons and the success flag becomes "1" or "0". For
            // example, id "coins_100", price "0.99", currency "USD" and success true give
            // "coins_100:0.99:USD:1". A colon inside any field would shift the fields when Unity
            // splits the string.
            String s = id+":"+price+":"+currency+":"+(success?"1":"0");
            Log.e("UnityPlayerNative", "onGetProductPriceListener::::: "+s);
            // UnitySendMessage calls the named method on the named Unity GameObject with the
            // string as its single argument. This is the only channel back into the game here.
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName, s);//该位置存放回调信息
        }

        // Reports a purchase outcome. It logs every field first, so the log entry is written even
        // when no Unity receiver is subscribed.
        @Override
        public void onPurchaseIDListener(String id, boolean result, String orderID, String money, String moneyunit, boolean isvip)
        {
            Log.e("UnityPlayerNative", "onPurchaseIDListener::::: "+id+" ---- "+result+" ---- "+orderID+" ---- "+money+" ---- "+moneyunit+" ---- "+isvip);
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPurchaseIDListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            // Uses ":::::" as the separator instead of ":", and encodes both booleans as "1" or
            // "0". For example, id "vip", result true, order "A1", money "4.99", unit "USD", isvip
            // false give "vip:::::1:::::A1:::::4.99:::::USD:::::0".
            String s = id+":::::"+(result?"1":"0")+":::::"+orderID+":::::"+money+":::::"+moneyunit+":::::"+(isvip?"1":"0");
            UnityPlayer.UnitySendMessage(func.gameObjectName , func.methodName, s);//该位置存放回调信息
            // Only writes a log line under the GameAnalytics tag. No analytics call is made here.
            Log.w("GameAnalytics", orderID+"---"+money+"---"+moneyunit);
        }

        @Override
        public void onStartAudioListener()
        {
            // The flag is set before the subscription lookup, so audioPlaying stays correct even
            // when Unity has no receiver for this event.
            audioPlaying = true;
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onStartAudioListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFinishAudioListener()
        {
            // Cleared before the lookup for the same reason as in the start callback: the state
            // changes whether or not the message can be delivered.
            audioPlaying = false;
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFinishAudioListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }
        @Override
        public void onShowAdListener()
        {
            // Ad show and hide events carry no data, so Unity receives an empty string and only
            // the method being called tells it which event occurred.
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onShowAdListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }
        @Override
        public void onHideAdListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onHideAdListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // Not forwarded to Unity
        @Override
        public void onIgnoredCallback()
        {
        }
        @Override
        public void onFetchFailedAdListener()
        {
            // The fetch failure and fetch success callbacks go to separate subscriptions, so the
            // Unity side tells the outcome apart by method rather than by payload.
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFetchFailedAdListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }
        @Override
        public void onFetchSuccessAdListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFetchSuccessAdListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }
        @Override
        public void onPushAdCloseListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdCloseListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }
        @Override
        public void onPushAdStartListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdStartListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // The reward callbacks pass the plugin's number string on unchanged. Unity must parse it
        // itself.
        @Override
        public void onFinishRewardListener(String number)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFinishRewardListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  number);//该位置存放回调信息
        }

        // Unity receives the same string format as for a finished reward, only at a different
        // subscribed method.
        @Override
        public void onNotFinishRewardListener(String number)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onNotFinishRewardListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  number);//该位置存放回调信息
        }

        @Override
        public void onPushAdClickListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdClickListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // The "Name" variants of the push ad callbacks forward the app name string as the payload.
        // The plain variants send an empty string.
        @Override
        public void onPushAdStartNameListener(String AppName)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdStartNameListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  AppName);//该位置存放回调信息
        }

        @Override
        public void onPushAdClickNameListener(String AppName)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdClickNameListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  AppName);//该位置存放回调信息
        }

        @Override
        public void onAppWallClickListener(String AppName)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onAppWallClickListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  AppName);//该位置存放回调信息
        }

        @Override
        public void onAppWallCloseListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onAppWallCloseListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // Exiting through the app wall also starts the background push service before Unity is
        // told.
        @Override
        public void onAppWallExitApplicationListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onAppWallExitApplicationListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            // LocalPush runs only after a subscriber has been found. When the lookup fails, the
            // early return above means the push service is not started from here.
            LocalPush();
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onPushAdVideoCloseListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdVideoCloseListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // Logs unconditionally before the lookup, so the start event shows in the log even without
        // a subscriber. The click callback below does the same.
        @Override
        public void onPushAdVideoStartListener()
        {
            Log.e("UnityPlayerNative", "----------------onPushAdVideoStartListener!!");
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdVideoStartListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onPushAdVideoClickListener()
        {
            Log.e("UnityPlayerNative", "----------------onPushAdVideoClickListener!!");
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdVideoClickListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onPushAdVideoStartNameListener(String AppName)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdVideoStartNameListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  AppName);//该位置存放回调信息
        }

        @Override
        public void onPushAdVideoClickNameListener(String AppName)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onPushAdVideoClickNameListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  AppName);//该位置存放回调信息
        }

        @Override
        public void onLocalVideoCloseListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onLocalVideoCloseListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookLoginSuccessListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookLoginSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookLoginFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookLoginFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookReqPublishPermissionSuccessListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookReqPublishPermissionSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookReqPublishPermissionFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookReqPublishPermissionFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookSubmitScoreSuccessListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookSubmitScoreSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // Unity receives an empty payload; errorcode is not included in the message.
        @Override
        public void onFacebookSubmitScoreFailedListener(int errorcode)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookSubmitScoreFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // The friends-score and friends-image success callbacks pass the plugin's result string
        // straight through. Their failure callbacks send an empty string.
        @Override
        public void onFacebookGetFriendsScoreSuccessListener(String str)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookGetFriendsScoreSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  str);//该位置存放回调信息
        }

        @Override
        public void onFacebookGetFriendsScoreFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookGetFriendsScoreFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookGetFriendsImageSuccessListener(String str)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookGetFriendsImageSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  str);//该位置存放回调信息
        }

        @Override
        public void onFacebookGetFriendsImageFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookGetFriendsImageFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookShareSuccessListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookShareSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookShareFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookShareFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookInviteSuccessListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookInviteSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFacebookInviteFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFacebookInviteFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onGSSubmitGameDataFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onGSSubmitGameDataFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // Handles a back press reported by the plugin. MoPub is notified first, before the
        // subscription lookup, so it sees every back press whether or not Unity listens.
        @Override
        public void onBackPressedListener()
        {
            MoPub.onBackPressed(UnityPlayerActivity.this);
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onBackPressedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            // As in the app-wall exit callback, the push service is started only once a subscriber
            // exists, and before Unity gets the message.
            LocalPush();
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // The error argument is not forwarded, and Unity receives an empty string. The enum
        // constant is looked up under its spelling SUBSCRIBETYPE_onNetworkStateChangeddListener.
        @Override
        public void onNetworkStateChangedListener(int error)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onNetworkStateChangeddListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFirebaseGetScoresSuccessListener(String str)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseGetScoresSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }

            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  str);//该位置存放回调信息

        }

        @Override
        public void onFirebaseGetScoresFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseGetScoresFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFirebaseDownloadFileSuccessListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseDownloadFileSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // The error code is not forwarded. Unity only learns that the download failed.
        @Override
        public void onFirebaseDownloadFileFailedListener(int error)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseDownloadFileFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFirebaseGetMetaDataSuccessListener(String str)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseGetMetaDataSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  str);//该位置存放回调信息
        }

        @Override
        public void onFirebaseGetMetaDataFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseGetMetaDataFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // The count argument is not part of the message, so Unity gets an empty string and cannot
        // see how many files are pending.
        @Override
        public void onFirebaseIsNeedDownloadFileListener(int count)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseIsNeedDownloadFileListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // realVersionCode is not sent. Unity is only told that the update check fired.
        @Override
        public void onFirebaseInfoboxIsNeedUpdateListener(int realVersionCode)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseInfoboxIsNeedUpdateListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        @Override
        public void onFirebaseInfoboxGetUpdateSuccessListener(String str)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseInfoboxGetUpdateSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  str);//该位置存放回调信息
        }

        @Override
        public void onFirebaseInfoboxGetUpdateFailedListener()
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onFirebaseInfoboxGetUpdateFailedListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  "");//该位置存放回调信息
        }

        // The selected album path is forwarded as the raw payload string.
        @Override
        public void onSelectAlbumSuccessListener(String path)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onSelectAlbumSuccessListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName,  path);//该位置存放回调信息
        }

        // The deep link string is forwarded unchanged. Any parsing happens on the Unity side.
        @Override
        public void onTenjinDeepLinkListener(String deeplink)
        {
            SubscribeFunction func = AdPlugIn.unitysubscribemap.get(SubscribeType.SUBSCRIBETYPE_onTenjinDeepLinkListener.getIndex());
            if(func==null)
            {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return ;
            }
            UnityPlayer.UnitySendMessage(func.gameObjectName, func.methodName, deeplink);//该位置存放回调信息
        }
    };

    //---------oncreate
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        Log.d("appwalllog", "unity onCreate");
        // Window features have to be requested before any content view is set, so this runs first,
        // ahead of setContentView further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        /// DuAd 初始化
        try
        {
            // Builds {"native":[six {"pid":...}], "video":[three {"pid":...}]}. The same
            // serialized string then configures both the native ad network and the video ad SDK.
            JSONObject duAdPidList = new JSONObject();

            JSONArray natives = new JSONArray();
            JSONObject natvie = new JSONObject();
            natvie.put("pid", "YOUR_NATIVE_PID_1");
            natives.put(natvie);

            natvie = new JSONObject();
            natvie.put("pid", "YOUR_NATIVE_PID_2");
            natives.put(natvie);

            natvie = new JSONObject();
            natvie.put("pid", "YOUR_NATIVE_PID_3");
            natives.put(natvie);

            natvie = new JSONObject();
            natvie.put("pid", "YOUR_NATIVE_PID_4");
            natives.put(natvie);

            natvie = new JSONObject();
            natvie.put("pid", "YOUR_NATIVE_PID_5");
            natives.put(natvie);

            natvie = new JSONObject();
            natvie.put("pid", "YOUR_NATIVE_PID_6");
            natives.put(natvie);

            duAdPidList.put("native", natives);

            JSONArray videos = new JSONArray();
            JSONObject video = new JSONObject();
            video.put("pid", "YOUR_VIDEO_PID_1");
            videos.put(video);
            video = new JSONObject();
            video.put("pid", "YOUR_VIDEO_PID_2");
            videos.put(video);
            video = new JSONObject();
            video.put("pid", "YOUR_VIDEO_PID_3");
            videos.put(video);
            duAdPidList.put("video", videos);

            // Both init calls sit inside the try block. If building the JSON throws, neither SDK
            // is initialized, but onCreate carries on with the Unity setup.
            DuAdNetwork.init(this, duAdPidList.toString());

            /// 下面是视频ad的初期化
            DuVideoAdSDK.init(this, duAdPidList.toString());
        }
        catch (JSONException e)
        {
            // A JSON failure is only printed. Nothing is retried, and the flow continues to the
            // window and Unity setup.
            e.printStackTrace();
        }

		// The window pixel format is set before the UnityPlayer view is created and attached.
		getWindow().setFormat(PixelFormat.RGBX_8888);
		
		// UnityPlayer is a view bound to this activity. It becomes the whole content of the
		// window.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		
		// Focus is requested on the Unity view so that input reaches it from the start.
		mUnityPlayer.requestFocus();
                // The static reference is assigned here, so LocalPush can only be used after this
                // line has run.
                mainActivity = UnityPlayerActivity.this;

        // 初始化相关
        AdPlugIn.setIsUseAppsFlyer(false);
        // Together with the AppsFlyer toggle above, these switches enable only GameAnalytics and
        // Tenjin among the listed services. Loading view and debug purchase verification are off.
        AdPlugIn.setIsUseFireBaseAnalytics(false);
        AdPlugIn.setIsUseFireBaseCfg(false);
        AdPlugIn.setIsUseFireBaseDataBase(false);
        AdPlugIn.setIsUseFireBaseDataBaseInfobox(false);
        AdPlugIn.setIsUseFireBaseStorage(false);
        AdPlugIn.setIsUseGameAnalytics(true);
        AdPlugIn.setIsUseMixpanel(false);
        AdPlugIn.setIsUseTenjin(true);
        AdPlugIn.setIsUseWfIncentivize(false);
        AdPlugIn.setIsUseFireBaseCloudFirestore(false);
        AdPlugIn.setIsUseLoadingView(false);
		AdPlugIn.setIsDebugPurchaseWithServer(false);
        // Registers this activity with the plugin, using the Unity call type and the key strings
        // passed here, after the service toggles have been set.
        AdPlugIn.setMainActivity(mainActivity, CallType.CALLTYPE_CALLBYUNITY,"YOUR_PUBLIC_KEY",
                "YOUR_APP_KEY",
                "YOUR_SECRET_KEY",
                "android 4.7.3",
                "YOUR_API_KEY"
                );
		
        // From this point, plugin events reach the anonymous listener above, which relays them to
        // Unity through the subscription table.
        AdPlugIn.setUnityListener(unityListener);

        // Stops any push service left running from an earlier background period, the same way
        // onResume does on each return to the foreground.
        Intent service = new Intent(this, ServerPushService.class);
        stopService(service);

        // XmApi receives this activity's create, resume, pause and destroy callbacks in the
        // matching overrides.
        XmApi.onCreate(this);
	}

    //---------ondestroy
	@Override protected void onDestroy ()
	{
        Log.d("appwalllog", "unity onDestroy");
        System.exit(0);
		mUnityPlayer.quit();
        super.onDestroy();
        XmApi.onDestroy(this);
	}

    //---------onpause
	@Override protected void onPause()
	{
		super.onPause();
		// Unity is paused after the framework's own pause handling, mirroring onResume, where
		// Unity resumes after super.onResume.
		mUnityPlayer.pause();
        XmApi.onPause(this);
	}

    //---------onresume
	@Override protected void onResume()
	{
		super.onResume();
        // Tenjin is told about the resume before the Unity player resumes.
        AdPlugIn.tenjinOnResume();
		mUnityPlayer.resume();
        //返回主页后停止启动的后台推送程序
        Intent service = new Intent(this, ServerPushService.class);
        stopService(service);

        XmApi.onResume(this);
	}

    //---------onconfigurationchanged
	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Passes the new configuration on so the Unity player can react to orientation or similar
		// changes while the activity itself stays alive.
		mUnityPlayer.configurationChanged(newConfig);
	}

    //---------onwindowfocuschanged
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Unity is told about every focus change, gained or lost. The flag below records only the
		// first one.
		mUnityPlayer.windowFocusChanged(hasFocus);

		if( !focusGained )
		{
			focusGained = true;
		}		
	}

    //---------dispatchkeyevent
	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Android routes ACTION_MULTIPLE key events to onKeyMultiple rather than onKeyDown or
		// onKeyUp. Since only those two are overridden, such events are injected into Unity here.
		// Every other key event takes the normal dispatch path.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

    //---------onactivityresult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes first to the default handling, then to the game-center
        // handler, then to the in-app purchase handler, in that order.
        AdPlugIn.onGameCenterActivityResult(requestCode, resultCode, data);
        AdPlugIn.onIAPActivityResult(requestCode, resultCode, data);
    }

    //---------onstart
    @Override
    protected void onStart()
    {
        Log.d("appwalllog", "unity onStart");
        super.onStart();

        // The game-center part of the plugin is started after the activity's own onStart, and
        // stopped in onStop.
        AdPlugIn.onGameCenterStart();
    }

    //---------onstop
    @Override
    protected void onStop()
    {
        Log.d("appwalllog", "unity onStop");
        super.onStop();

        AdPlugIn.onGameCenterStop();
        //前台停止时启动后台推送程序
        Intent service = new Intent(this, ServerPushService.class);
        // The push service starts whenever the activity leaves the foreground. onResume and
        // onCreate stop it again. If it is already running, startService delivers another start
        // command instead of creating a second instance.
        startService(service);
    }

	/**
	 * Key up, key down, touch and generic motion events all go straight to Unity, and Unity's
	 * return value decides whether the event counts as handled.
	 */
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{ return mUnityPlayer.injectEvent(event); }
	
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{ 
		return mUnityPlayer.injectEvent(event); 
	}
	
	@Override public boolean onTouchEvent(MotionEvent event)
	{ return mUnityPlayer.injectEvent(event); }
	
	@Override public boolean onGenericMotionEvent(MotionEvent event)
	{ return mUnityPlayer.injectEvent(event); }

    /**
     * Static, so the static LocalPush can reach a Context. It stays null until onCreate assigns
     * it.
     */
    private static Activity mainActivity;
    //send local push
    public static void LocalPush() {
        // Called from callbacks and possibly from Unity. If mainActivity is still null, this
        // throws a NullPointerException.
        mainActivity.startService(new Intent(mainActivity, ServerPushService.class));
        Log.i("test","------------LocalPush-------------");
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 用户授权运行时权限之后的回调。
        AdPlugIn.onAdpluginRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
