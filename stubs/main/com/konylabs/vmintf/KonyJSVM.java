/*
 * Stand-in for the host runtime's script engine (not served by any registry): persistent handles
 * are counted, and a script object is created from the class of that name.
 */
package com.konylabs.vmintf;

import java.util.HashSet;
import java.util.Set;

public class KonyJSVM {
    private static final Set<Long> persistent = new HashSet<Long>();
    private static long nextHandle = 1;

    public static synchronized long createPersistent(long object) {
        long handle = nextHandle++;
        persistent.add(handle);
        return handle;
    }

    public static synchronized void disposePersistent(long handle) {
        persistent.remove(handle);
    }

    public static Object createJSObject(String className, Object[] args) {
        try {
            return Class.forName(className).getConstructor(long.class).newInstance(0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no script class " + className, e);
        }
    }
}
