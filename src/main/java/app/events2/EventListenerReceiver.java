/*
 * Forwards SDK init outcomes to an SDKEventListener. INIT_SDK becomes onInitSuccess, the three
 * failure types become onInitError with a fixed message, and any other type is ignored.
 */
package app.events2;

import com.kidoz.sdk.api.general.EventMessage;
import com.kidoz.sdk.api.interfaces.SDKEventListener;

import o0OoOOOO.O0OO00;
import o0OoOOOO.g;

public final class EventListenerReceiver {

    public SDKEventListener listener;


    @g
    public void onHandleEvent(final EventMessage event) {
        if (listener != null) {
            switch (event.getMessageType()) {
                case INIT_SDK:
                    listener.onInitSuccess();
                    break;
                case INIT_SDK_FAIL_NO_SERVER_RESULT:
                    listener.onInitError("SDK init failed: No server result.");
                    break;
                case INIT_SDK_FAIL_VALIDATION_EXCEPTION:
                    listener.onInitError("SDK init failed: Validation exception.");
                    break;
                case INIT_SDK_FAIL_STYLE_PARSER:
                    listener.onInitError("SDK init failed: Style Parser Error.");
                    break;
            }
        }
        // Runs after every event, even with no listener or an unmatched type, handing this
        // receiver to O0OO00.OooO0O0().OooOO0o.
        O0OO00.OooO0O0().OooOO0o(this);
    }
}
