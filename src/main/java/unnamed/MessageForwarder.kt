package unnamed

import de.talrato.profis.nativemessenger.NativeAction

/** Hands a message item's internal action (open a PDF, an image ...) on to the messenger's view model. */
typealias MessageForwarder = (NativeAction) -> Unit
