package unnamed

/** The states a button's colours and scale follow. */
enum class ButtonColorState {
    DISABLED,
    SELECTED,
    PRESSED,
}
