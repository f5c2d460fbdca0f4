/*
 * Exception wrapping a Status; the message is the status code, a colon and space, then the status
 * message or an empty string when it is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiStatusException2 extends Exception {

    @Deprecated
    public final Status status;

    public ApiStatusException2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }

    public final Status getStatus() {
        return this.status;
    }
}
