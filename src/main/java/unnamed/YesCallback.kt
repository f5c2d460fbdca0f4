/*
 * Ignores its input and always passes "Yes" to the wrapped callback.
 */
package unnamed

class YesCallback(
    val callback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(str: String) {
        callback.invoke("Yes")
    }
}
