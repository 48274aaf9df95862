/*
 * Stand-in for the host runtime's script function (not served by any registry): a callback that
 * the script, an example or a test gives.
 */
package com.konylabs.vm;

public interface Function {
    Object[] execute(Object[] args) throws Exception;

    default Object getJSCallback() {
        return this;
    }

    default Object[] b041AКК041A041AК041A041A(Object callback, Object[] args, long context) throws Exception {
        return ((Function) callback).execute(args);
    }
}
