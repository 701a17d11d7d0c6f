// Stand-in for the Unity Ads show options: the object id that ties a show to its load.
package com.unity3d.ads;

public class UnityAdsShowOptions {
    public String objectId;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
