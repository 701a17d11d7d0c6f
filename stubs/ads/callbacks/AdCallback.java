// Stand-in for the house-ad library's view listener type: the banner and native views take one and keep it.
package ads.callbacks;

public interface AdCallback {
}
