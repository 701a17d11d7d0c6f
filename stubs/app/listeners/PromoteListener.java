// Stand-in for the house-ad library's fetch listener: told when the promote list was stored or failed.
package app.listeners;

public interface PromoteListener {
    void onSuccess();

    void onError(String message);
}
