package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Дополнительная информация об условии
 */

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.datasource.network.incoming.ConditionHintRemote")
class ConditionHint(
    val text: String? = null,
    val variant: String? = null
) {
    /** The hint's kind in the quoting details' domain form (the mapping reads it from [variant]); null on a remote hint. */
    @Transient
    var hintType: HintType? = null
        private set

    /** The domain form the quoting details mapping (FetchMessagesLambda) builds. */
    constructor(text: String, hintType: HintType) : this(text, variant = null) {
        this.hintType = hintType
    }
    /**
     * Equality and hash both use text and variant, so hints with the same two values are equal,
     * nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConditionHint) return false
        if (text != other.text) return false
        if (variant != other.variant) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (variant?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the name ConditionHintRemote rather than this class name.
     */
    override fun toString(): String {
        return "ConditionHintRemote(text=$text, variant=$variant)"
    }
}
