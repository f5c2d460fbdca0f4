package unnamed

/** A message's delivery mark (none, delivered, read), under the name the message models use. */
typealias CheckmarkState = MessageCheckmarkState
