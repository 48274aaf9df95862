/*
 * Stand-in for the host runtime's script nil (not served by any registry).
 */
package com.konylabs.vm;

public final class LuaNil {
    public static final LuaNil nil = new LuaNil();

    private LuaNil() {
    }
}
