/*
 * Stand-in for the host runtime's session object (not served by any registry), made by
 * ObjectLibrary.createInstance: it keeps the configuration it is given until it is released.
 */
package ixronex;

import java.util.HashMap;
import java.util.Map;

public class SessionHandle {
    private final long instanceId;
    private Map<Object, Object> configuration;

    public SessionHandle(long instanceId) {
        this.instanceId = instanceId;
    }

    public void configure(Map<Object, Object> settings) {
        configuration = new HashMap<Object, Object>(settings);
    }

    public ResultValue fetchResult() {
        return configuration == null ? null : new ResultValue(instanceId, configuration);
    }

    public void release() {
        configuration = null;
    }
}
