/*
 * Robolectric tests for Prefs' typed storage, its package-prefixed config keys and Decryptor's
 * handling of an AES-GCM reply. The decrypt test builds a reply the way the server is expected to,
 * as a 12-byte nonce followed by ciphertext and tag, all in Base64. It then checks that only an
 * intact reply made with the shared key decrypts.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    @Test
    public void typedValuesRoundTripAndUnknownTypesFail() {
        Prefs.put(7, "i");
        Prefs.put(8L, "l");
        Prefs.put(true, "b");
        Prefs.put("text", "s");
        // getAny picks the stored type from its default's type, so 0, 0L and false read back an
        // int, a long and a boolean.
        assertEquals(7, Prefs.getAny(0, "i"));
        assertEquals(8L, Prefs.getAny(0L, "l"));
        assertEquals(true, Prefs.getAny(false, "b"));
        assertEquals("text", Prefs.getString("s", "none"));
        Prefs.put("", "s");
        assertEquals("an empty string counts as missing", "none", Prefs.getString("s", "none"));
        try {
            // With a null default there is no type to read by, so the call throws
            // IllegalArgumentException.
            Prefs.getAny(null, "i");
            throw new AssertionError("null default accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void configKeysAreStoredUnderThePackageWithTheirType() {
        // Each JSON key is stored with its own type under the package-prefixed name.
        Prefs.saveJsonConfig("{\"isShowAdInter\":1,\"referrer\":\"gclid\",\"adInterval\":45}");
        assertEquals(1, Prefs.getAppValue(0, "isShowAdInter"));
        assertEquals("gclid", Prefs.getAppValue("", "referrer"));
        // Reading the raw prefixed key shows the exact name used for storage.
        assertEquals(45, Prefs.getInt("com.utils.cleaner.total.qwer_adInterval", 0));
        // JSON that does not parse is ignored, and the values stored before stay.
        Prefs.saveJsonConfig("{broken");
        assertEquals("a broken config leaves the stored one", 1, Prefs.getAppValue(0, "isShowAdInter"));
    }

    @Test
    public void decryptsAReplyMadeWithTheSharedKeyAndNothingElse() throws Exception {
        // a nonce whose Base64 is all '+', so the reply surely holds some
        byte[] nonce = {-5, -17, -66, -5, -17, -66, -5, -17, -66, -5, -17, -66};
        // GCM with no padding: the ciphertext is as long as the plaintext, followed by the tag.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Uses the key the app itself decrypts with, so the reply matches a real one.
        byte[] key = Base64.decode(AppSettings.get("config.key"), Base64.DEFAULT);
        // 128 is the tag length in bits, so the tag adds 16 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal("{\"ut\":2}".getBytes(StandardCharsets.UTF_8));
        // Layout of the reply: the 12-byte nonce, then the ciphertext with its tag.
        byte[] reply = new byte[12 + sealed.length];
        System.arraycopy(nonce, 0, reply, 0, 12);
        System.arraycopy(sealed, 0, reply, 12, sealed.length);
        String encoded = Base64.encodeToString(reply, Base64.NO_WRAP);

        assertEquals("{\"ut\":2}", Decryptor.INSTANCE.decrypt(encoded));
        assertEquals("a '+' that arrived as a space is repaired", "{\"ut\":2}", Decryptor.INSTANCE.decrypt(encoded.replace('+', ' ')));
        // Flipping one bit of the tag makes authentication fail, and decrypt returns the empty
        // string rather than throwing.
        reply[reply.length - 1] ^= 1;
        assertEquals("", Decryptor.INSTANCE.decrypt(Base64.encodeToString(reply, Base64.NO_WRAP)));
        // Input that is not a sealed reply also gives the empty string.
        assertEquals("", Decryptor.INSTANCE.decrypt("c2hvcnQ="));
    }
}
