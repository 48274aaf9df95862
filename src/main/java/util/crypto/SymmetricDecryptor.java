/*
 * Decrypts data with a javax.crypto Cipher. The transformation, provider and key-algorithm names
 * are built at run time from a character table that initDecodeTable fills from the static
 * initializer. toBigInteger passes a SecureByteArray's bytes to DigestConverter.
 */
package util.crypto;

import com.gemalto.idp.mobile.core.util.SecureByteArray;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import util.digest.DigestConverter;
import util.guard.ArgumentGuard;

public class SymmetricDecryptor {
    private static long decodeKey;
    private static char[] encodedChars;

    static {
        initDecodeTable();
    }

    public static byte[] decrypt(byte[] data, byte[] initVector, byte[] key) throws GeneralSecurityException {
        try {
            ArgumentGuard.verify(new Object[]{data, initVector, key});
            IvParameterSpec iv = new IvParameterSpec(initVector);
            // Each name is rebuilt by decodeString from a start position and a length in the
            // table.
            Cipher cipher = Cipher.getInstance(decodeString('\0', 20, 3).intern(), decodeString('\0', 2, 23).intern());
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, decodeString('\0', 3, 0).intern()), iv);
            try {
                Object[] arguments = {data};
                // The final cipher call is looked up reflectively
                return (byte[]) Class.forName(decodeString('\0', 19, 25).intern())
                        .getMethod(decodeString('\0', 7, 44).intern(), byte[].class).invoke(cipher, arguments);
            } catch (Throwable e) {
                // Reflection wraps the cipher's own failure in an InvocationTargetException;
                // getCause rethrows the underlying exception.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static BigInteger toBigInteger(SecureByteArray data) throws NoSuchAlgorithmException {
        ArgumentGuard.verify(new Object[]{data});
        return DigestConverter.digestToBigInteger(data.toByteArray());
    }

    // Decodes a string from the encoded character table
    private static String decodeString(char key, int len, int startPos) {
        char[] array = new char[len];
        for (int index = 0; index < len; index++) {
            // Each character is XORed with index times decodeKey and with key; the cast keeps only
            // the low 16 bits.
            array[index] = (char) (int) (encodedChars[startPos + index] ^ index * decodeKey ^ key);
        }

        return new String(array);
    }

    /**
     * Must run before any decodeString call; the static block does this when the class loads.
     */
    static void initDecodeTable() {
        decodeKey = -3842137032937310928L;
        encodedChars = new char[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }
}
