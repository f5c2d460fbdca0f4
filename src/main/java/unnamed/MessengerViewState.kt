package unnamed

/** The mover messenger screen's state (MessengerViewModel.initialState): loading flags, tab header and messenger header. */
data class MessengerViewState(
    val initialLoading: Boolean,
    val isZombie: Boolean,
    val tabHeaderState: TabHeaderState,
    val messengerHeaderInformation: MessengerHeaderInformation,
    val isLoading: Boolean,
)
