// Stand-in for the ad, purchase and analytics plugin's event interface (an ad and billing service,
// not rebuilt here): the plugin calls these when its events happen.
package com.windforce.adplugin;

public interface UnityListener
{
    void onGetProductPriceListener(String id, String price, String currency, boolean success);
    void onPurchaseIDListener(String id, boolean result, String orderID, String money, String moneyunit, boolean isvip);
    void onStartAudioListener();
    void onFinishAudioListener();
    void onShowAdListener();
    void onHideAdListener();
    void onIgnoredCallback();
    void onFetchFailedAdListener();
    void onFetchSuccessAdListener();
    void onPushAdCloseListener();
    void onPushAdStartListener();
    void onFinishRewardListener(String number);
    void onNotFinishRewardListener(String number);
    void onPushAdClickListener();
    void onPushAdStartNameListener(String AppName);
    void onPushAdClickNameListener(String AppName);
    void onAppWallClickListener(String AppName);
    void onAppWallCloseListener();
    void onAppWallExitApplicationListener();
    void onPushAdVideoCloseListener();
    void onPushAdVideoStartListener();
    void onPushAdVideoClickListener();
    void onPushAdVideoStartNameListener(String AppName);
    void onPushAdVideoClickNameListener(String AppName);
    void onLocalVideoCloseListener();
    void onFacebookLoginSuccessListener();
    void onFacebookLoginFailedListener();
    void onFacebookReqPublishPermissionSuccessListener();
    void onFacebookReqPublishPermissionFailedListener();
    void onFacebookSubmitScoreSuccessListener();
    void onFacebookSubmitScoreFailedListener(int errorcode);
    void onFacebookGetFriendsScoreSuccessListener(String str);
    void onFacebookGetFriendsScoreFailedListener();
    void onFacebookGetFriendsImageSuccessListener(String str);
    void onFacebookGetFriendsImageFailedListener();
    void onFacebookShareSuccessListener();
    void onFacebookShareFailedListener();
    void onFacebookInviteSuccessListener();
    void onFacebookInviteFailedListener();
    void onGSSubmitGameDataFailedListener();
    void onBackPressedListener();
    void onNetworkStateChangedListener(int error);
    void onFirebaseGetScoresSuccessListener(String str);
    void onFirebaseGetScoresFailedListener();
    void onFirebaseDownloadFileSuccessListener();
    void onFirebaseDownloadFileFailedListener(int error);
    void onFirebaseGetMetaDataSuccessListener(String str);
    void onFirebaseGetMetaDataFailedListener();
    void onFirebaseIsNeedDownloadFileListener(int count);
    void onFirebaseInfoboxIsNeedUpdateListener(int realVersionCode);
    void onFirebaseInfoboxGetUpdateSuccessListener(String str);
    void onFirebaseInfoboxGetUpdateFailedListener();
    void onSelectAlbumSuccessListener(String path);
    void onTenjinDeepLinkListener(String deeplink);
}
