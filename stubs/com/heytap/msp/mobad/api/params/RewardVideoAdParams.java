// Stand-in of the ad SDK (not the real service): the reward video's load parameters.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    public static class Builder {
        /** The stand-in service answers at once, so the timeout is not kept. */
        public Builder setFetchTimeout(long millis) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
