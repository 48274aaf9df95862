/*
 * Stand-in for the host runtime's script engine (not served by any registry): it hands out
 * persistent handles by number, and creates a script object from the class of that name.
 */
package com.konylabs.vmintf;

public class KonyJSVM {
    private static long nextHandle = 1;

    public static synchronized long createPersistent(long object) {
        return nextHandle++;
    }

    // No engine-side object stands behind a handle here, so there is nothing to free.
    public static void disposePersistent(long handle) {
    }

    public static Object createJSObject(String className, Object[] args) {
        try {
            return Class.forName(className).getConstructor(long.class).newInstance(0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no script class " + className, e);
        }
    }
}
