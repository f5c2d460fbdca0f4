/*
 * Value class that wraps a single Int and adds no behaviour.
 */
package unnamed

@JvmInline
value class InlineIntUtils(
    val data: Int
)
