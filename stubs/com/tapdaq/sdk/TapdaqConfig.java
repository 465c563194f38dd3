// Stand-in for the Tapdaq SDK (no ad server here): only what MainActivity calls.
package com.tapdaq.sdk;

import java.util.List;

public class TapdaqConfig {

    /**
     * Empty here; the SDK registers these test devices.
     */
    public void registerTestDevices(int network, List<String> deviceIds) {
    }
}
