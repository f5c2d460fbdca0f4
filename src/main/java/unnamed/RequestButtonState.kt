package unnamed

/**
 * The request button's status (ButtonComposables' status text: "Ready" while idle, "Not available at the moment"
 * while disabled); the other reading of the flattened ButtonState name (ButtonState.kt keeps EURO / PERCENT).
 */
enum class RequestButtonState { Idle, Disabled }
