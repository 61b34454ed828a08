// Stand-in of the ad SDK (not the real service): an ad's icon, image or logo file.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
