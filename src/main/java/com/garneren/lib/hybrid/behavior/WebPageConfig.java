/*
 * Holds extra page behaviours keyed by bridge name, filled through Builder. create() hands the
 * builder's own map to the config, not a copy, so behaviours added to the builder afterwards show
 * up in the config too.
 */
package com.garneren.lib.hybrid.behavior;

import java.util.HashMap;
import java.util.Map;

/** The behaviours one web page gets on top of the registered ones, by bridge name. */
public class WebPageConfig {
    private final Map<String, BehaviorHandler> customerBehaviors;

    private WebPageConfig(Map<String, BehaviorHandler> behaviors) {
        this.customerBehaviors = behaviors;
    }

    public Map<String, BehaviorHandler> getCustomerBehaviors() {
        return customerBehaviors;
    }

    public static class Builder {
        private final Map<String, BehaviorHandler> behaviors = new HashMap<>();

        public Builder addCustomerBehavior(String name, BehaviorHandler handler) {
            // A second handler under the same name replaces the first.
            behaviors.put(name, handler);
            return this;
        }

        public WebPageConfig create() {
            return new WebPageConfig(behaviors);
        }
    }
}
