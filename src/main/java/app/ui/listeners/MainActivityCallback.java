package app.ui.listeners;

import com.peltano.xxxapp.Activity.MainActivity;

import marker.Marker;

/**
 * Marker implementation that holds a MainActivity reference and adds no methods.
 */
public final class MainActivityCallback implements Marker {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

}
