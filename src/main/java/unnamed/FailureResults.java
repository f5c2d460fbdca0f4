package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class FailureResults {
    /**
     * Wraps the throwable as a boxed failed Kotlin Result for Java callers.
     */
    public static Result asResult(Throwable throwable) {
        return Result.box_impl(Result.constructor_impl(ResultKt.createFailure(throwable)));
    }
}
