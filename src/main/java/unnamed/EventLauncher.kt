package unnamed

class EventLauncher(private val owner: TemplateHireService) : (MenuClickEvent) -> Unit {
        override fun invoke(item: MenuClickEvent) {
            // Each menu click launches a separate coroutine in the owner's view-model scope.
            CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(owner), null, null, TemplateHireService.HireChannelSender(owner, item, null), 3)
        }
}
