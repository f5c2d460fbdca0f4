package unnamed

import javax.inject.Provider

/**
 * The component's factory of [MessengerOverviewViewModel]: a new view model on each call, over the shared
 * messenger repository and the notification (push) repository.
 */
class MessengerOverviewViewModelFactory(
    private val messengerRepository: Provider<MessengerRepository>,
    private val pushNotificationManager: Provider<CraftsmenRepository5>,
) : Provider6<MessengerOverviewViewModel> {
    override fun get(): MessengerOverviewViewModel =
        MessengerOverviewViewModel(messengerRepository.get(), pushNotificationManager.get())
}
