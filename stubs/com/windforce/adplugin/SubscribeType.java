// Stand-in for the ad plugin's event kinds (an ad and billing service, not rebuilt here): one for
// each event that Unity can subscribe to, the map index being getIndex().
package com.windforce.adplugin;

public enum SubscribeType
{
    SUBSCRIBETYPE_onGetProductPriceListener,
    SUBSCRIBETYPE_onPurchaseIDListener,
    SUBSCRIBETYPE_onStartAudioListener,
    SUBSCRIBETYPE_onFinishAudioListener,
    SUBSCRIBETYPE_onShowAdListener,
    SUBSCRIBETYPE_onHideAdListener,
    SUBSCRIBETYPE_onFetchFailedAdListener,
    SUBSCRIBETYPE_onFetchSuccessAdListener,
    SUBSCRIBETYPE_onPushAdCloseListener,
    SUBSCRIBETYPE_onPushAdStartListener,
    SUBSCRIBETYPE_onFinishRewardListener,
    SUBSCRIBETYPE_onNotFinishRewardListener,
    SUBSCRIBETYPE_onPushAdClickListener,
    SUBSCRIBETYPE_onPushAdStartNameListener,
    SUBSCRIBETYPE_onPushAdClickNameListener,
    SUBSCRIBETYPE_onAppWallClickListener,
    SUBSCRIBETYPE_onAppWallCloseListener,
    SUBSCRIBETYPE_onAppWallExitApplicationListener,
    SUBSCRIBETYPE_onPushAdVideoCloseListener,
    SUBSCRIBETYPE_onPushAdVideoStartListener,
    SUBSCRIBETYPE_onPushAdVideoClickListener,
    SUBSCRIBETYPE_onPushAdVideoStartNameListener,
    SUBSCRIBETYPE_onPushAdVideoClickNameListener,
    SUBSCRIBETYPE_onLocalVideoCloseListener,
    SUBSCRIBETYPE_onFacebookLoginSuccessListener,
    SUBSCRIBETYPE_onFacebookLoginFailedListener,
    SUBSCRIBETYPE_onFacebookReqPublishPermissionSuccessListener,
    SUBSCRIBETYPE_onFacebookReqPublishPermissionFailedListener,
    SUBSCRIBETYPE_onFacebookSubmitScoreSuccessListener,
    SUBSCRIBETYPE_onFacebookSubmitScoreFailedListener,
    SUBSCRIBETYPE_onFacebookGetFriendsScoreSuccessListener,
    SUBSCRIBETYPE_onFacebookGetFriendsScoreFailedListener,
    SUBSCRIBETYPE_onFacebookGetFriendsImageSuccessListener,
    SUBSCRIBETYPE_onFacebookGetFriendsImageFailedListener,
    SUBSCRIBETYPE_onFacebookShareSuccessListener,
    SUBSCRIBETYPE_onFacebookShareFailedListener,
    SUBSCRIBETYPE_onFacebookInviteSuccessListener,
    SUBSCRIBETYPE_onFacebookInviteFailedListener,
    SUBSCRIBETYPE_onGSSubmitGameDataFailedListener,
    SUBSCRIBETYPE_onBackPressedListener,
    SUBSCRIBETYPE_onNetworkStateChangeddListener,
    SUBSCRIBETYPE_onFirebaseGetScoresSuccessListener,
    SUBSCRIBETYPE_onFirebaseGetScoresFailedListener,
    SUBSCRIBETYPE_onFirebaseDownloadFileSuccessListener,
    SUBSCRIBETYPE_onFirebaseDownloadFileFailedListener,
    SUBSCRIBETYPE_onFirebaseGetMetaDataSuccessListener,
    SUBSCRIBETYPE_onFirebaseGetMetaDataFailedListener,
    SUBSCRIBETYPE_onFirebaseIsNeedDownloadFileListener,
    SUBSCRIBETYPE_onFirebaseInfoboxIsNeedUpdateListener,
    SUBSCRIBETYPE_onFirebaseInfoboxGetUpdateSuccessListener,
    SUBSCRIBETYPE_onFirebaseInfoboxGetUpdateFailedListener,
    SUBSCRIBETYPE_onSelectAlbumSuccessListener,
    SUBSCRIBETYPE_onTenjinDeepLinkListener;

    public int getIndex()
    {
        return ordinal();
    }
}
