package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class to hold the seven FAQ answers.
 * `@SerialName` is used to map the Kotlin property names (camelCase) to the
 * snake_case JSON keys.
 */
@Serializable
@SerialName("de.example.app.partner.plugin.craftsmen.features.profile.faqs.datasource.network.model.outgoing.FAQBody")
data class FAQBody(

    // ---------------------------------------------------------------------
    // Frage 1: Preis
    // ---------------------------------------------------------------------
    @SerialName("price_answer")
    val priceAnswer: String,

    // ---------------------------------------------------------------------
    // Frage 2: Neuer Kunde
    // ---------------------------------------------------------------------
    @SerialName("new_customer_answer")
    val newCustomerAnswer: String,

    // ---------------------------------------------------------------------
    // Frage 3: Auszeichnung
    // ---------------------------------------------------------------------
    @SerialName("award_answer")
    val awardAnswer: String,

    // ---------------------------------------------------------------------
    // Frage 4: Karriereentscheidung
    // ---------------------------------------------------------------------
    @SerialName("career_decision_answer")
    val careerDecisionAnswer: String,

    // ---------------------------------------------------------------------
    // Frage 5: Kundentyp
    // ---------------------------------------------------------------------
    @SerialName("customer_type_answer")
    val customerTypeAnswer: String,

    // ---------------------------------------------------------------------
    // Frage 6: Bestes Projekt
    // ---------------------------------------------------------------------
    @SerialName("best_project_answer")
    val bestProjectAnswer: String,

    // ---------------------------------------------------------------------
    // Frage 7: Kundentipp
    // ---------------------------------------------------------------------
    @SerialName("customer_tip_answer")
    val customerTipAnswer: String
)
