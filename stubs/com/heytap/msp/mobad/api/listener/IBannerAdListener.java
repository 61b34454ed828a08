// Stand-in of the ad SDK (not the real service): the banner's listener.
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener extends IBaseAdListener {
}
