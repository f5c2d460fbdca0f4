package unnamed

import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.nativemessenger.features.plusmenu.model.PlusActionUiItem

/** Opens the clicked plus-menu action's url: the messenger hands it on as a url click event. */
fun NativeMessengerFragment.plusActionClickHandler(action: PlusActionUiItem) {
    viewModel.handleEvent(NativeEvent.UrlClickEvent(action.url))
}
