/*
 * Exception that carries a Status and passes it unchanged to ApiStatusException2.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends ApiStatusException2 {
    public ApiStatusException(Status status) {
        super(status);
    }
}
