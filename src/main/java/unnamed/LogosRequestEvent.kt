package unnamed

/**
 * What the main info screen asks its fragment for when a logo is to be uploaded: UserAction lets the
 * view model start the upload, Storage asks for the storage permission first.
 */
sealed interface LogosRequestEvent {
    enum class ActionRequest : LogosRequestEvent {
        UserAction,
        Storage,
    }
}
