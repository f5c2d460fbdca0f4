package unnamed

/**
 * The state of the image gallery's add-photo card (InteractiveCard): the gallery's upload state,
 * as its compiled form (SlotRecomposeAction) and its click action (ValidationAction2) take it.
 */
typealias BookingDetailsOptionsState = ImageUploadState
