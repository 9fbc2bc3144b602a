/*
 * Checks that Security.decrypt reverses Security.encrypt for text with non-ASCII letters. Input it
 * cannot decrypt, whether empty or plain JSON, must come back unchanged.
 */
package add.Native.com.admodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SecurityTest {

    @Test
    public void decryptUndoesEncrypt() {
        // long enough for Base64 DEFAULT to wrap its lines
        String data = "title=Daily Check in Bonus::amount=0.5::hax=1::name=Zoë Nørgaard::number=9876543210";
        String sent = Security.encrypt(data);
        // Guards against encrypt returning its input, which would let the round trip pass
        // trivially.
        assertNotEquals(data, sent);
        assertEquals(data, Security.decrypt(sent));
    }

    @Test
    public void whatCannotBeDecryptedComesBackAsItWas() {
        assertEquals("", Security.decrypt(""));
        String plain = "{\"status\":\"1\",\"data\":[]}";
        assertEquals(plain, Security.decrypt(plain));
    }
}
