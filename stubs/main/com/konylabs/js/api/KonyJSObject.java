/*
 * Stand-in for the host runtime's script object (not served by any registry): it keeps its
 * properties and the handle of its engine-side twin.
 */
package com.konylabs.js.api;

import java.util.HashMap;
import java.util.Map;

public class KonyJSObject {
    public long bЖ04160416Ж0416041604160416;
    private final Map<Object, Object> properties = new HashMap<Object, Object>();

    public void setTable(Object key, Object value) {
        properties.put(key, value);
    }
}
