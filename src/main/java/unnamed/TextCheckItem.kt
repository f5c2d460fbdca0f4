package unnamed

/** A text and whether it is checked. */
class TextCheckItem(
    val text: String,
    val checked: Boolean,
) {
    /** [checked], as the happiness guarantee sheet reads it (tick or cross per criterion). */
    val isChecked: Boolean get() = checked
}
