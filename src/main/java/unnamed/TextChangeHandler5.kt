/*
 * A callback that writes each new string into the state's text holder.
 */
package unnamed

internal class TextChangeHandler5(
    private val state: ContactInfo
) : (String) -> Unit {

    override fun invoke(it: String) {
        state.text.value = it
    }
}
