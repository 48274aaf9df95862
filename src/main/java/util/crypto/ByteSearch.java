/*
 * Finds the first position of a byte by scanning forward from an offset; it returns -1 when no
 * match is found, including when the offset is at or past the end.
 */
package util.crypto;

import util.guard.ArgumentGuard;

public class ByteSearch {

    public static int indexOf(byte[] bytes, byte value) {
        ArgumentGuard.verify(new Object[]{bytes});
        return indexOf(bytes, value, 0);
    }

    public static int indexOf(byte[] bytes, byte value, int offset) {
        ArgumentGuard.verify(new Object[]{bytes});

        for (int index = offset; index < bytes.length; index++) {
            if (bytes[index] == value) {
                return index;
            }
        }

        return -1;
    }
}
