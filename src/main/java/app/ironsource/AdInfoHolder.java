/*
 * Exposes an agent's loaded ad info and accepts its winning instance ID and network name.
 */
package app.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface AdInfoHolder {
    AdInfo getAdInfo();

    void setInstanceId(String instanceId);

    void setAdNetwork(String adNetwork);
}
