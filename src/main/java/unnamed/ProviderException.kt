/*
 * Unchecked runtime exception that carries only a message.
 */
package unnamed

internal class ProviderException(
    message: String,
) : RuntimeException(
    message,
)
