/*
 * Network failure exception that carries a code in its superclass and a separate errorCode field.
 * Its factory turns an IOException into a code.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkDataException extends ErrorCodeException {
    public final int errorCode;

    /**
     * With no arguments, the superclass gets code 2008 and errorCode is 1.
     */
    public NetworkDataException() {
        super(2008);
        this.errorCode = 1;
    }

    // Maps the IOException to an error code; a cleartext refusal gets its own exception type.
    public static NetworkDataException fromIOException(IOException iOException, int i) {
        String message = iOException.getMessage();
        int i2 = 2002;
        // Checks run in order: SocketTimeoutException keeps 2002, any other InterruptedIOException
        // gets 1004, a message whose lowercase form matches "cleartext.*not permitted.*" gets
        // 2007, and anything else gets 2001. A null message falls to 2001.
        if (!(iOException instanceof SocketTimeoutException)) {
            if (iOException instanceof InterruptedIOException) {
                i2 = 1004;
            } else if (message == null || !ComposeTextUtils.toLowerCase(message).matches("cleartext.*not permitted.*")) {
                i2 = 2001;
            } else {
                i2 = 2007;
            }
        }
        // For 2007 the factory returns a LoadFailureException with fixed text and the cause. Every
        // other code builds this class with i as errorCode.
        return i2 == 2007 ? new LoadFailureException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", iOException, 2007) : new NetworkDataException(iOException, i2, i);
    }

    public static int remapErrorCode(int i, int i2) {
        // Rewrites only the pair (2000, 1), to 2001. For example, (2000, 2) stays 2000.
        return (i == 2000 && i2 == 1) ? 2001 : i;
    }

    public NetworkDataException(IOException iOException, int i, int i2) {
        super(iOException, remapErrorCode(i, i2));
        this.errorCode = i2;
    }

    public NetworkDataException(String str, IOException iOException, int i) {
        super(str, iOException, remapErrorCode(i, 1));
        this.errorCode = 1;
    }
}
