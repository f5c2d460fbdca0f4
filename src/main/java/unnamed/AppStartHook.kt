package unnamed

/**
 * The ANR watchdog's configuration at app start (PartnerApplication.onCreate): the default
 * timeout, and each report goes to [CloseAction].
 */
class AppStartHook : (AnrWatchdog.Builder) -> Unit {
    override fun invoke(builder: AnrWatchdog.Builder) {
        builder.listener = CloseAction()
    }
}
