package unnamed

/** An entry of the account settings' product list (the other products a profile may switch to). */
typealias ProductEntry = ProductSnapshot
