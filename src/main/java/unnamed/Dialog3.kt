package unnamed

/** The agent contact dialog's data: the contact link that SimpleAction shares. */
data class Dialog3(val shareUrl: String)
