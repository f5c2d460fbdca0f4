/*
 * Defines a serializable model of FAQ answers read from the network. Each property maps to a
 * snake_case JSON key and stays null when that key is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the serial name otherwise derived from the class, which
 * polymorphic serialization records as the type; property keys are unaffected.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.datasource.network.model.incoming.FAQRemote")
data class FAQRemote(
    @SerialName("price_answer")
    val priceAnswer: String? = null,
    @SerialName("new_customer_answer")
    val newCustomerAnswer: String? = null,
    @SerialName("award_answer")
    val awardAnswer: String? = null,
    @SerialName("career_decision_answer")
    val careerDecisionAnswer: String? = null,
    @SerialName("customer_type_answer")
    val customerTypeAnswer: String? = null,
    @SerialName("best_project_answer")
    val bestProjectAnswer: String? = null,
    @SerialName("customer_tip_answer")
    val customerTipAnswer: String? = null,
)
