/*
 * Applies every wrapped EditCommand to the same editor, in array order.
 */
package unnamed

class CompositeListener(private val listeners: Array<EditCommand>) : EditCommand {
    override fun apply(editor: Editor) {
        for (listener in listeners) {
            listener.apply(editor)
        }
    }
}
