// Stand-in for the Vungle SDK's ad error callback.
package aderror;

public interface AdErrorCallback {
    void onError(AdError2 error);
}
