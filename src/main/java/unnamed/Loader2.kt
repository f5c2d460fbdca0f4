package unnamed

// The step's type under its own name: the name BooleanSuspendTransform is also the step's value (BooleanSuspendTransform.kt).
import unnamed.BooleanSuspendTransformType as BooleanSuspendTransform

/**
 * A Dismissable that can also load from a BooleanSuspendTransform, with an untyped result.
 */
interface Loader2<T> : Dismissable {
    fun load(value: BooleanSuspendTransform): Any?

    /** Loads on its own, with no transform (the [BooleanSuspendTransform] step runs it); an untyped result. */
    suspend fun load(): Any?
}
