/*
 * Checks ByteSearch.indexOf's search from an offset, that SymmetricDecryptor.toBigInteger gives
 * the secret's SHA-256 digest as a positive number, and that null arguments raise
 * IllegalArgumentException.
 */
package util.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.gemalto.idp.mobile.core.util.SecureByteArray;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class CryptoTest {

    @Test
    public void indexOfFindsTheFirstMatchAtOrAfterTheOffset() {
        // 3 first occurs at index 1, and from offset 2 the next 3 is at 3; 7 sits only at 0, so a
        // search from 1 gives -1, as does the absent 5.
        byte[] bytes = {7, 3, 9, 3, 1};

        assertEquals(1, ByteSearch.indexOf(bytes, (byte) 3));
        assertEquals(3, ByteSearch.indexOf(bytes, (byte) 3, 2));
        assertEquals(-1, ByteSearch.indexOf(bytes, (byte) 7, 1));
        assertEquals(-1, ByteSearch.indexOf(bytes, (byte) 5));
    }

    @Test
    public void toBigIntegerIsThePositiveSha256Digest() throws Exception {
        byte[] secret = "0423-electricity".getBytes(StandardCharsets.UTF_8);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret);

        BigInteger value = SymmetricDecryptor.toBigInteger(new SecureByteArray(secret));

        // BigInteger(1, digest) reads the digest as an unsigned magnitude, so the value stays
        // positive even when the first byte has its high bit set.
        assertEquals(new BigInteger(1, digest), value);
        assertEquals(1, value.signum());
    }

    @Test
    public void nullArgumentsAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> ByteSearch.indexOf(null, (byte) 1));
        assertThrows(IllegalArgumentException.class, () -> ByteSearch.indexOf(null, (byte) 1, 0));
        assertThrows(IllegalArgumentException.class, () -> SymmetricDecryptor.toBigInteger(null));
        assertThrows(IllegalArgumentException.class, () -> SymmetricDecryptor.decrypt(new byte[16], null, new byte[16]));
    }
}
