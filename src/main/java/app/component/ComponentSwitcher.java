/*
 * Contract for listing component names and setting the state of a given ComponentName, which may
 * fail with ComponentSwitchException.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentSwitcher {
    List<String> getComponentNames();

    void setComponentState(Context context, ComponentName componentName, int i) throws ComponentSwitchException;
}
