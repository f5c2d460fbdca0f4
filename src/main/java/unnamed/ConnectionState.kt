package unnamed

/** Whether a keyboard, sheet or dropdown that the screen watches is open. */
enum class ConnectionState { Opened, Closed }
