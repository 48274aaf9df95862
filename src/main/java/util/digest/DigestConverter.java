package util.digest;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestConverter {

    // The SHA-256 digest of the bytes, read as a positive number.
    public static BigInteger digestToBigInteger(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        return new BigInteger(1, digest);
    }
}
