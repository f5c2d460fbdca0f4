package unnamed

open class AppLinkEnforcer(
	native: AppLinkHandler,
	web: AppLinkHandler,
	localEnforcementState: () -> EnforcementState,
) : CompositeAppLinkHandler(
	nativeHandler = native,
	webHandler = web,
	enforcementState = localEnforcementState,
) {
	/**
	 * Without a state supplier, enforcement is always off (APP_DATA_DEFAULT).
	 */
	constructor(
		native: AppLinkHandler,
		web: AppLinkHandler,
	) : this(native, web, { EnforcementState.APP_DATA_DEFAULT })

	/**
	 * A null link, config or key gives false. Otherwise the key must match the native or web
	 * handler key.
	 */
	final override fun canUseCache(appLink: AppLink<*>?): Boolean {
		val key = appLink?.config?.key
		return key != null && (nativeHandler.key == key || webHandler.key == key)
	}

	final override fun shouldStore(appLink: AppLink<*>): Boolean {
		if (!super.shouldStore(appLink)) { return false }

		val tag = javaClass.simpleName.apply {
			// the shortened name is discarded, so the full class name is used as tag
			if (length > 23) substring(0, 23)
		}
		val message = "handling processed AppLink with " +
			"key=${appLink.config?.key}, originalUrl=${appLink.originalUrl}"
		if (BuildFlags.DEBUG) {
			debugLog("[craftsmen]", message, tag)
		}

		// No enforcement pushes a snackbar only for native-key links. ENFORCE_NATIVE always pushes
		// one and ENFORCE_WEB never does. The result stays true either way.
		when (enforcementState()) {
			EnforcementState.APP_DATA_DEFAULT -> if (appLink.config?.key == nativeHandler.key) {
				appLink.pushSnackbar()
			}
			EnforcementState.ENFORCE_NATIVE -> appLink.pushSnackbar()
			EnforcementState.ENFORCE_WEB -> Unit
		}
		return true
	}
}
