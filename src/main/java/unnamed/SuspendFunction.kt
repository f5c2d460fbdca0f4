package unnamed

/**
 * A coroutine's block written as a class (a compiled suspend lambda's form): [invoke] runs with the
 * scope of the coroutine that [CoroutineLaunch.launch] starts with it.
 */
abstract class SuspendFunction {
    abstract suspend fun CoroutineScope.invoke()

    /** The block in the form kotlinx's launch takes. */
    val block: suspend CoroutineScope.() -> Unit get() = { invoke() }
}
