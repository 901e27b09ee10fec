// Stand-in for the ad plugin's caller kinds (an ad and billing service, not rebuilt here).
package com.windforce.adplugin;

public enum CallType
{
    CALLTYPE_CALLBYUNITY
}
