package unnamed

/**
 * How a text edit joins the undo history (compose foundation's TextFieldEditUndoBehavior, internal
 * to the library): typed keys merge with the previous edit where they can.
 */
enum class UndoBehavior {
    MergeIfPossible,
}
