package unnamed

/** A details row's icon (DetailsItem.icon); nothing builds one or reads a member yet, so it holds nothing. */
class DetailsIcon
