package unnamed

/** The app link handler base under the name the profile services' handler extends. */
typealias TransferBalanceDialog = AppLinkHandler
