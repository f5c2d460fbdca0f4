package unnamed

/** How a [StateTextField] is drawn: the edit-category sheet asks for the outlined field. */
enum class TextFieldAppearance {
    Outlined,
}
