package unnamed

/**
 * Whether an extras button's entry (the notes) is set: Set shows the edit text, NotSet the add text
 * (ButtonContentHolder.statusContent, which imports it under its first-commit name DownPaymentType).
 */
enum class ExtrasButtonStatus {
    Set,
    NotSet,
}
