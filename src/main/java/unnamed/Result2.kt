/*
 * Holds either a success value or a failure's Throwable, never both.
 */
package unnamed

sealed class Result2<out A : Any, out B> {
    class Success<B>(
        val value: B,
    ) : Result2<Nothing, B>()

    class Failure<A : Any>(
        val error: Throwable,
    ) : Result2<A, Nothing>()
}
