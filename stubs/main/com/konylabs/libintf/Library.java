/*
 * Stand-in for the host runtime's library interface (not served by any registry): the runtime
 * calls a library's methods by their index in getMethods().
 */
package com.konylabs.libintf;

public interface Library {
    Object[] execute(int index, Object[] args) throws IllegalAccessException, NoSuchMethodException;

    String[] getMethods();

    String getNameSpace();
}
