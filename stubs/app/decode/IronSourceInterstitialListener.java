// Stand-in for the image-loading library's decode options copy (package app.decode): only its type is used.
package app.decode;

public class IronSourceInterstitialListener {
}
