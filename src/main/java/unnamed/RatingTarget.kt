package unnamed

/** A review's star rating as the item state holds it: the int state that the mapper creates from the rating. */
typealias RatingTarget = MutableIntValue
