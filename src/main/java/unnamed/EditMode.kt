package unnamed

/** The mode of the documents screen: the overview of the documents, or editing (input). */
enum class EditMode {
    OVERVIEW,
    INPUT,
}
