package unnamed

/** The application's home services under the name InboxTutorialContent asks for them (as [coreHomeServices]). */
fun CoreHomeServicesProvider.findServiceLocator(): HomeServices = provide()
