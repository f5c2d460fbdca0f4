/*
 * Receives the details of a failure: a string, an int, the IOException, a byte array and a map.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface FailureCallback {
    void onFailure(String str, int i, IOException iOException, byte[] bArr, Map map);
}
