/*
 * Pairs a key with display text, and toString yields only the text.
 */
package unnamed

class LabelledText(val key: String, val text: String) : AbstractBaseModel() {

    override fun toString(): String {
        return text
    }
}
