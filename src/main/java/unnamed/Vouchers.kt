/*
 * A kotlinx-serializable settings model with a single nullable "tab" field. Equality compares only
 * tab, and the hash is 0 when tab is null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.Vouchers")
public class Vouchers {

    @SerialName("tab")
    public var tab: String? = null

    public constructor()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vouchers) return false
        if (this.tab != other.tab) return false
        return true
    }

    public override fun hashCode(): Int = tab?.hashCode() ?: 0

    public override fun toString(): String = "Vouchers(tab=$tab)"
}
