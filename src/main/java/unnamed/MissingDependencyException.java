/*
 * An unsupported-operation error that carries the Feature that was needed. It builds its message
 * on demand by putting "Missing " in front of that feature's string form.
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final com.google.android.gms.common.Feature missing;

    public MissingDependencyException(com.google.android.gms.common.Feature missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(missing));
    }
}
