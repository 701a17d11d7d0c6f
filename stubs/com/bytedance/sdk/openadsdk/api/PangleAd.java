// Stand-in for the Pangle SDK's common ad type: the extra media info a loaded ad carries.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public interface PangleAd {
    Map<String, Object> getMediaExtraInfo();
}
