package unnamed

/** An entry of the app data's carousel: the component Item (title, image, link). */
typealias CarouselItem = Item
