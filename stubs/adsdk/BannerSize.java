// Stand-in for the Vungle SDK's banner sizes (renamed copy, package adsdk).
package adsdk;

public enum BannerSize {
    BANNER(320, 50), BANNER_LEADERBOARD(728, 90), VUNGLE_MREC(300, 250);

    public final int width;
    public final int height;

    BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
