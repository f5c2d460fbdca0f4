/*
 * Model whose string form is the fixed label FontFamily.Default.
 */
package unnamed

class DefaultFontFamily : AbstractBaseModel() {
    override fun toString() = "FontFamily.Default"
}
