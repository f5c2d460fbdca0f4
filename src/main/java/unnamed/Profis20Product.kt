package unnamed

/** A Profis product entry as a product list shows it: the account screen's [ProductSnapshot] (title, description, url). */
typealias Profis20Product = ProductSnapshot
