/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.core.api;

public class ATShowConfig {
    public static class Builder {
        /**
         * Ignored here; TopOn keeps it in the built config.
         */
        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public Builder showCustomExt(String ext) {
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
