// Stand-in for the Unity Ads banner size in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public static final Companion Companion = new Companion();

    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static final class Companion {
        public UnityBannerSize getStandard() {
            return new UnityBannerSize(320, 50);
        }

        public UnityBannerSize getLeaderboard() {
            return new UnityBannerSize(728, 90);
        }
    }
}
