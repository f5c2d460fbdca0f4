package unnamed

/** A header menu entry (id, title, url): MenuItem2 is this class, it prints itself as MenuItem. */
typealias MenuItem = MenuItem2
