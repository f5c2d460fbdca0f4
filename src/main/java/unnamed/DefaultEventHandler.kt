package unnamed

/**
 * The event handler that AttachmentsComposables.AttachmentsScreen remembers for the message input box and the
 * attachment actions: [EventHandler]'s kind 0, which does nothing when called (its other kinds show a
 * placeholder "Basic Title" alert).
 */
fun DefaultEventHandler(): EventHandler = EventHandler(0)
