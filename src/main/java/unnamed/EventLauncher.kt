package unnamed

// The messenger's hired-notice collector (MessengerViewModel.observeHired): each notice is re-sent in its own coroutine.
import unnamed.EndCustomerHiredInformation as MenuClickEvent
import unnamed.MessengerViewModel as TemplateHireService

class EventLauncher(private val owner: TemplateHireService) : (MenuClickEvent) -> Unit {
        override fun invoke(item: MenuClickEvent) {
            // Each menu click launches a separate coroutine in the owner's view-model scope.
            CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(owner), null, null, HireChannelSender(owner, item), 3)
        }
}
