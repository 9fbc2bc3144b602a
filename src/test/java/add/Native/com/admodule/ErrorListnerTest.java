/*
 * Checks that getData hands its last argument to onLoaded only for code 200, and to onFailed for
 * any other code.
 */
package add.Native.com.admodule;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorListnerTest {

    @Test
    public void only200IsLoadedAnyOtherCodeFails() {
        final StringBuilder seen = new StringBuilder();
        ErrorListner listner = new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                seen.append("loaded:").append(response).append(' ');
            }

            @Override
            public void onFailed(String error) {
                seen.append("failed:").append(error).append(' ');
            }
        };
        listner.getData(200, null, Constants.id_date, "a");
        listner.getData(0, "x", Constants.id_date, "");
        listner.getData(500, null, Constants.id_date, "b");
        // The empty failure after code 0 shows that onFailed receives the last argument, not the
        // "x" passed second.
        assertEquals("loaded:a failed: failed:b ", seen.toString());
    }
}
