/*
 * Converts an ActivationResponse into an Activation, and fails with IllegalStateException when the
 * email or the activation result is null or empty. A non-https onboarding URL that starts with "/"
 * is made absolute by putting the remote config base URL, minus its last character, in front of
 * it. Any other non-https URL only logs a warning and is passed on unchanged. Every log call is
 * gated by the core-logging build flag.
 */
package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider

internal fun ActivationResponse.toActivationResult(): Activation {
    val email = this.email
    if (email.isNullOrEmpty()) {
        if (BuildConfig.instance.isCoreLoggingEnabled()) {
            Logger.logInfo("ActivationResponse missing required field: mail")
        }
        throw IllegalStateException("ActivationResponse missing required field: mail")
    }
    val activationResult = this.activationResult
    if (activationResult.isNullOrEmpty()) {
        if (BuildConfig.instance.isCoreLoggingEnabled()) {
            Logger.logInfo("ActivationResponse missing required field: activation_result")
        }
        throw IllegalStateException("ActivationResponse missing required field: activation_result")
    }
    var onboardingUrl = this.onboardingUrl
    if (onboardingUrl != null && ColorAndTextUtils.isNotEmpty(onboardingUrl)) {
        val string = "ActivationResponse onboardingUrl: $onboardingUrl"
        if (BuildConfig.instance.isCoreLoggingEnabled()) {
            Logger.logInfo(string)
        }
        if (!onboardingUrl.startsWith("https")) {
            if (onboardingUrl.startsWith("/")) {
                if (BuildConfig.instance.isCoreLoggingEnabled()) {
                    Logger.logInfo("ActivationResponse onboardingUrl missing base url")
                }
                // requireNotNull throws if no application instance is held, and the cast assumes
                // that instance implements CoreServicesProvider.
                val currentInstance = requireNotNull(ApplicationHolder.currentInstance)
                onboardingUrl =
                    (currentInstance as CoreServicesProvider).coreServices.remoteConfigService.config.baseUrl.dropLast(1) +
                    onboardingUrl
            } else {
                val string2 = "ActivationResponse detect format issue in onboarding url: $onboardingUrl"
                if (BuildConfig.instance.isCoreLoggingEnabled()) {
                    Logger.logWarning(string2)
                }
            }
        }
    }
    return Activation(this.email, activationResult, onboardingUrl, accountId)
}
