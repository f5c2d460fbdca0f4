package unnamed

import android.os.Bundle
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until this future completes and returns its value. */
suspend fun <T> ObservableFuture<T>.await(): T {
    try {
        // A completed future is read directly, so no suspension or listener is needed.
        if (isDone) return FutureValues.getDoneValue(this)
    } catch (e: ExecutionException) {
        // The ExecutionException wrapper is removed so callers see the failure the future
        // recorded.
        throw e.cause!!
    }
    return suspendCancellableCoroutine {
        addListener(FutureCompletionRunnable(this, it), ListenerExecutor)
        it.invokeOnCancellation(CancelJobOnThrowable(this))
    }
}

/**
 * Returns the value stored under [key], or [default] if there is none. Throws if the stored value is not of [type].
 */
operator fun <T> Bundle.get(key: String, type: Class<T>, default: T): T {
    val value = get(key) ?: return default
    // value.javaClass is the boxed class, so type must be boxed too; Long::class.java (primitive)
    // never matches.
    if (!type.isAssignableFrom(value.javaClass)) {
        throw IllegalStateException("Invalid conditional user property field type. '$key' expected [${type.canonicalName}] but was [${value.javaClass.canonicalName}]")
    }

    return value as T
}

/** Puts [value] into this bundle under the key "value", as a long, a double or its string form. */
fun Bundle.putValue(value: Any) {
    // Int and Float values take the else branch and are stored as strings.
    when (value) {
        is Long -> putLong("value", value)
        is Double -> putDouble("value", value)
        else -> putString("value", value.toString())
    }
}
