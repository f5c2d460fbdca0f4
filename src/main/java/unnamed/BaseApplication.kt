package unnamed

/** The running application as the deep-link handler reaches it (null before it is bound). */
object BaseApplication {
    @JvmStatic
    fun getInstance(): PartnerApplication? = ApplicationHolder2.application as? PartnerApplication
}

/** The service bundle that holds the application scope; null until inject() has built it. */
fun PartnerApplication.scopeHolder(): AppServices2? = runCatching { coreServices }.getOrNull()
