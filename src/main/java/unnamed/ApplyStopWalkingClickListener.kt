package unnamed

/**
 * The add-photo card's picker contract (InteractiveCardKt's rememberLauncherForActivityResult):
 * [FileChooserContract], launched with its Config and answering the picked uris.
 */
typealias ApplyStopWalkingClickListener = FileChooserContract
