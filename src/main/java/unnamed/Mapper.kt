/*
 * Turns a compose node holder into a non-null value of type T.
 */
package unnamed

interface Mapper<T : Any> {
    fun map(composeNodeHolder: ComposeNodeHolder): T
}
