package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes append and prepend cursor updates through unchanged and replaces every other update,
 * including null, with the current instant.
 */
public final class ResultFilter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        CursorUpdate loadParams = (CursorUpdate) value;
        if (!(loadParams instanceof CursorUpdate.Append) && !(loadParams instanceof CursorUpdate.Prepend)) {
            // The result type depends on the input, so callers must handle both an update and an
            // instant.
            return DateTimeUtils.nowInstant();
        }
        return loadParams;
    }
}
