/*
 * Maps an item to a label: kind 0 reads an ImageItem's itemId, any other kind a Fragment's tag, or
 * "emptyTag" when untagged.
 */
package unnamed

internal class FragmentTagMapper(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(it: Any?): CharSequence {
        return when (kind) {
            0 -> (it as ImageItem).itemId
            else -> (it as androidx.fragment.app.Fragment).tag ?: "emptyTag"
        }
    }
}
