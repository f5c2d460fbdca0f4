package unnamed

/** An option of a dropdown ([DropdownState]): the search hint shows the selected one's [displayName]. */
open class BaseSelectItem(val displayName: String)
