/*
 * Stand-in for the host runtime's session result (not served by any registry): the session's
 * id and the configuration it held.
 */
package ixronex;

import java.util.Map;

public class ResultValue {
    public final long instanceId;
    public final Map<Object, Object> values;

    public ResultValue(long instanceId, Map<Object, Object> values) {
        this.instanceId = instanceId;
        this.values = values;
    }
}
