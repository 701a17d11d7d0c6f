// Stand-in for the Unity Ads load options: the object id that ties a load to its show.
package com.unity3d.ads;

public class UnityAdsLoadOptions {
    public String objectId;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
