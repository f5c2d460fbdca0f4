/*
 * Models a fetch's state as success, progress with a Float value, indeterminate, or error. The
 * three singletons match any instance of their own type in equals, return fixed hash codes and
 * print short names, while ProgressState keeps the default identity equality.
 */
package unnamed

sealed class FetchResult {

    object SuccessState : FetchResult() {
        override fun equals(other: Any?): Boolean = this === other || other is SuccessState
        override fun hashCode(): Int = -660644060
        override fun toString(): String = "Success"
    }

    class ProgressState(val progress: Float) : FetchResult()

    object IndeterminateState : FetchResult() {
        override fun equals(other: Any?): Boolean = this === other || other is IndeterminateState
        override fun hashCode(): Int = 151088924
        override fun toString(): String = "Indeterminate"
    }

    object ErrorState : FetchResult() {
        override fun equals(other: Any?): Boolean = this === other || other is ErrorState
        override fun hashCode(): Int = -2042739351
        override fun toString(): String = "Error"
    }
}
