// Part of the stand-in for the College Connect app's REST backend: CryptoJS-compatible passphrase AES.
package collegeconnect.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * base64("Salted__" + salt8 + AES-256-CBC/PKCS5(plain)), key and IV from OpenSSL EVP_BytesToKey
 * with MD5 and one iteration, the same scheme as the app's commons/CryptoJs.
 */
public final class Crypto {
    /** Base64 of "Salted__": every ciphertext from the app starts with it. */
    public static final String PREFIX = "U2FsdGVkX1";
    private final byte[] pass;
    private final SecureRandom random = new SecureRandom();

    public Crypto(String passphrase) {
        this.pass = passphrase.getBytes(StandardCharsets.UTF_8);
    }

    public static boolean looksEncrypted(String v) {
        return v != null && v.startsWith(PREFIX) && v.length() >= 32;
    }

    public String encrypt(String plain) {
        try {
            byte[] salt = new byte[8];
            random.nextBytes(salt);
            byte[] ct = cipher(Cipher.ENCRYPT_MODE, salt).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + ct.length];
            System.arraycopy("Salted__".getBytes(StandardCharsets.US_ASCII), 0, out, 0, 8);
            System.arraycopy(salt, 0, out, 8, 8);
            System.arraycopy(ct, 0, out, 16, ct.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the plaintext, or null when the text is not a ciphertext of this passphrase. */
    public String decrypt(String text) {
        try {
            // A '+' that arrived unencoded in a query has become a space.
            byte[] all = Base64.getMimeDecoder().decode(text.trim().replace(' ', '+'));
            if (all.length < 32 || !new String(all, 0, 8, StandardCharsets.US_ASCII).equals("Salted__")) return null;
            byte[] salt = Arrays.copyOfRange(all, 8, 16);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, salt).doFinal(all, 16, all.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Plain values pass through; values that look encrypted are decrypted (null if that fails). */
    public String plain(String v) {
        if (v == null) return null;
        return looksEncrypted(v.trim().replace(' ', '+')) ? decrypt(v) : v;
    }

    private Cipher cipher(int mode, byte[] salt) throws Exception {
        byte[] derived = new byte[48];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] block = new byte[0];
        int have = 0;
        while (have < derived.length) {
            md5.reset();
            md5.update(block);
            md5.update(pass);
            md5.update(salt);
            block = md5.digest();
            int n = Math.min(block.length, derived.length - have);
            System.arraycopy(block, 0, derived, have, n);
            have += n;
        }
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Arrays.copyOfRange(derived, 0, 32), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(derived, 32, 48)));
        return c;
    }
}
