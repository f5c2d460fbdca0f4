package unnamed;

/**
 * media3's DataSourceException (a data source failure carrying its error code) under the name the
 * network exceptions extend.
 */
public class ErrorCodeException extends androidx.media3.datasource.DataSourceException {
    public ErrorCodeException(int reason) {
        super(reason);
    }

    public ErrorCodeException(Throwable cause, int reason) {
        super(cause, reason);
    }

    public ErrorCodeException(String message, Throwable cause, int reason) {
        super(message, cause, reason);
    }
}
