/*
 * Small replacement for the vendor SDK's SecureByteArray (not served by any registry): it holds a
 * copy of its bytes.
 */
package com.gemalto.idp.mobile.core.util;

public class SecureByteArray {
    private final byte[] bytes;

    public SecureByteArray(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
