package unnamed

import de.talrato.profis.nativemessenger.features.plusmenu.model.PlusActionUiItem

/** What a click on a plus-menu action hands the chosen item to (the messenger fragment's onPlusActionClick). */
typealias PlusActionClickHandler2 = (PlusActionUiItem) -> Unit
