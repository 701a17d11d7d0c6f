// Stand-in for the Unity Ads SCAR adapter's ad-format marker (the type an adapter factory serves): only its type is used.
package com.unity3d.scar.adapter.common;

public interface OooO00o_2 {
}
