/*
 * Wraps a string in a QueryParameterIterable, using an empty string when it is null.
 */
package unnamed

object NullSafeStrings {
    fun fromNullable(value: String?): QueryParameterIterable = QueryParameterIterable(value.orEmpty())
}
