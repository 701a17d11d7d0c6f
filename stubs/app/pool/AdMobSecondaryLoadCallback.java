// Stand-in for the image-loading library's bitmap pool copy (package app.pool): only its type is used; bitmaps are made fresh.
package app.pool;

public class AdMobSecondaryLoadCallback {
}
