package unnamed

/** The two looks of a text field that [TextFieldLayout] lays out: filled, or outlined. */
enum class TextFieldType {
    Filled,
    Outlined,
}
