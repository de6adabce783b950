/*
 * Decrypts base64-encoded AES-GCM text using one shared, lazily created cipher and key. decrypt
 * restores the base64 text, splits off the nonce and hands the rest to the cipher. It returns the
 * UTF-8 plaintext, or an empty string on any failure.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Decryptor {
    public static final Decryptor INSTANCE = new Decryptor();
    public static final Lazy lazyCipher;
    public static final Lazy lazyKey;

    static {
        lazyCipher = LazyKt.lazy(Decryptor::newCipher);
        // The key is a setting shared with the config server (config.key in settings.properties).
        lazyKey = LazyKt.lazy(() -> new SecretKeySpec(Base64.decode(AppSettings.get("config.key"), Base64.DEFAULT), "AES"));
    }

    private static Cipher newCipher() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized because every call re-initialises the single shared Cipher. Without it,
     * concurrent callers would overwrite each other's nonce.
     */
    public final synchronized String decrypt(String cipherText) {
        Intrinsics.checkNotNullParameter(cipherText, "content");
        try {
            // Spaces become '+', so text in which '+' was turned into spaces, such as 'ab c=',
            // decodes as 'ab+c='.
            String base64Text = Pattern.compile(" ").matcher(cipherText).replaceAll("+");
            byte[] decoded = Base64.decode(base64Text, 2);
            // 28 bytes is the minimum: 12 for the nonce plus 16 for the 128-bit tag. Shorter input
            // throws and ends in the empty-string return.
            if (decoded.length >= 28) {
                // The first 12 bytes are the GCM nonce, the rest is ciphertext with tag
                GCMParameterSpec spec = new GCMParameterSpec(128, decoded, 0, 12);
                ((Cipher) lazyCipher.getValue()).init(2, (SecretKeySpec) lazyKey.getValue(), spec);
                byte[] plain = ((Cipher) lazyCipher.getValue()).doFinal(decoded, 12, decoded.length - 12);
                return new String(plain, StandardCharsets.UTF_8);
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        } catch (Exception e) {
            return "";
        }
    }
}
