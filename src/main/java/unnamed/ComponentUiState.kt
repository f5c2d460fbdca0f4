package unnamed

/** One entry of the contact dialog (CorePluginServices.components), under the name ContactsContent reads it by. */
typealias ComponentUiState = ContactItem
