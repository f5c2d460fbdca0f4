package unnamed

/**
 * The result of one model load (CraftsmenApiLoader.fetchCraftsmen): the loaded value, or the
 * error that ended the load. Covariant, so Success<List<X>> fits ModelResult<List<X>>.
 */
sealed class ModelResult<out T> {
    class Success<out T>(val value: T) : ModelResult<T>()

    class Failure(val error: Throwable) : ModelResult<Nothing>()
}
