package unnamed

/** The tone of a hint: success, warning or info. */
enum class HintType {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
}
