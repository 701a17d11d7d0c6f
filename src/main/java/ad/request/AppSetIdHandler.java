/*
 * Receives a successful App Set ID lookup from Play services and stores the id in the
 * DeviceInfoCollector it was built with; a failed lookup never reaches it, so appSetId then stays
 * as it was.
 */
package ad.request;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Keeps the app set id in the device info once Play services delivered it.
 */
public final class AppSetIdHandler implements OnSuccessListener<AppSetIdInfo> {
    private final DeviceInfoCollector collector;

    public AppSetIdHandler(DeviceInfoCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onSuccess(AppSetIdInfo info) {
        collector.appSetId = info.getId();
    }
}
