package unnamed

class HomeServicesToggle: (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        (requireNotNull(ApplicationHolder2.getApplication()) as CoreHomeServicesProvider).provide().run {
            servicesToggle.setEnabled(booleanValue)
        }
    }
}
