// Stand-in for the OneSignal SDK's lifecycle condition type (package onesignal.notification): only its type is used.
package onesignal.notification;

public interface LifecycleCondition {
}
