/*
 * Stand-in for the host runtime's script table (not served by any registry).
 */
package com.konylabs.vm;

import java.util.Hashtable;

public class LuaTable {
    public Hashtable<Object, Object> map = new Hashtable<Object, Object>();

    public Object getTable(Object key) {
        return map.get(key);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
