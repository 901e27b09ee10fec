// Stand-in for the ad plugin's subscription target (an ad and billing service, not rebuilt here):
// the Unity GameObject and method that one event goes to.
package com.windforce.adplugin;

public class SubscribeFunction
{
    public String gameObjectName;
    public String methodName;

    public SubscribeFunction(String gameObjectName, String methodName)
    {
        this.gameObjectName = gameObjectName;
        this.methodName = methodName;
    }
}
