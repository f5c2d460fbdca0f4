package unnamed

class HomeServicesToggle: (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        (requireNotNull(ApplicationHolder2.getApplication()) as CoreHomeServicesProvider).provide().run {
            servicesToggle.setEnabled(booleanValue)
        }
    }
}

/** The core's debug mode switch (as DebugFlagSetter sets it), under the name this home debug switch sets it by. */
private val HomeServices.servicesToggle: DebugModeFlag
    get() = DebugModeFlag(coreSharedPreferencesRepository)
