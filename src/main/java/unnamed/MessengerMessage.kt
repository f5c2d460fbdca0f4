package unnamed

/**
 * A message the events messenger screen shows to the user: MessengerFragmentCollector3 wraps each text
 * its view model emits in one and hands it to the fragment's showMessage.
 */
data class MessengerMessage(val text: String)
