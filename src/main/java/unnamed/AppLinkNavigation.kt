package unnamed

/**
 * The app link navigation functions of AppLinkKt.kt under the facade name the compiled handlers call them by
 * (PaymentWebVerificationLinkHandler); each hands on to the extension function.
 */
internal object AppLinkNavigation {
    @JvmStatic
    fun isExternalSource(appLink: AppLink<*>): Boolean = appLink.isExternalSource()

    /** [navigateTo]'s compiled default form: [defaults] is the call's default-argument mask, which the named arguments already carry. */
    @JvmStatic
    fun navigate(
        appLink: AppLink<*>,
        fragment: BaseC24Fragment,
        navOptions: NavOptions,
        stacked: Boolean,
        stackType: StackType?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = appLink.navigateTo(fragment, navOptions, stacked, stackType)
}
