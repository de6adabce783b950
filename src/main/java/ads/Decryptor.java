package ads;

import android.util.Base64;

import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ic.m_2;
import dd.x_2;
import e9.b_2;
import bd.a_2;
import hb.c_2;

public final class Decryptor {
    public static final Decryptor INSTANCE = new Decryptor();
    public static final m_2 cipher$delegate;
    public static final m_2 key$delegate;

    static {
        cipher$delegate = x_2.Z(b_2.m);
        key$delegate = x_2.Z(b_2.n);
    }

    /**
     * Synchronized because every call reinitialises the one shared Cipher. Any failure returns "".
     * This includes input under 28 bytes, which is a 12-byte nonce plus a 16-byte tag.
     */
    public final synchronized String decrypt(String cipherText) {
        c_2.o(cipherText, "content");
        try {
            // Spaces are turned back into '+', since a Base64 '+' can arrive as a space.
            String replaceAll = Pattern.compile(" ").matcher(cipherText).replaceAll("+");
            byte[] decoded = Base64.decode(replaceAll, 2);
            if (decoded.length >= 28) {
                // The first 12 bytes are the GCM nonce, the rest is ciphertext with tag
                GCMParameterSpec gCMParameterSpec = new GCMParameterSpec(128, decoded, 0, 12);
                ((Cipher) cipher$delegate.getValue()).init(2, (SecretKeySpec) key$delegate.getValue(), gCMParameterSpec);
                byte[] doFinal = ((Cipher) cipher$delegate.getValue()).doFinal(decoded, 12, decoded.length - 12);
                return new String(doFinal, a_2.a);
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        } catch (Exception e) {
            return "";
        }
    }
}
