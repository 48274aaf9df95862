/*
 * Stand-in for the host runtime's library with instances (not served by any registry).
 */
package com.konylabs.libintf;

public abstract class JSLibrary implements Library {
    public Object createInstance(Object[] args, long instanceId) {
        return null;
    }
}
