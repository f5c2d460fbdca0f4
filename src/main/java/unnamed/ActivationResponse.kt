package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the data model for an activation response.
 *
 * @property email The email associated with the activation response.
 * @property activationResult The result of the activation process.
 * @property onboardingUrl The URL for onboarding.
 * @property accountId The account identifier.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.activation.network.incoming.ActivationResponse")
internal data class ActivationResponse(
	@SerialName(
		value = "mail",
	)
	val email: String? = null,

	@SerialName(
		value = "activation_result",
	)
	val activationResult: String? = null,

	@SerialName(
		value = "onboarding_url",
	)
	val onboardingUrl: String? = null,

	@SerialName(
		value = "account_id",
	)
	val accountId: String? = null,
)
