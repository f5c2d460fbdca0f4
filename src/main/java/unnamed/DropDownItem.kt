package unnamed

/** An entry that a dropdown lists; [TextProvider] adds its label. */
interface DropDownItem
