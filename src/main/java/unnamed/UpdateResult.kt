package unnamed

/** How an immediate in-app update ended. */
enum class UpdateResult {
    SUCCEEDED,
    USER_CANCELED,
    FAILED,
}
