package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode without error. The data and the view
 * configuration models both carry it.
 */
@Serializable
@SerialName("com.example.app.core.appdata.network.models.data.Conditions")
public data class Conditions(
    public var isSecureUser: Boolean? = null,
    public var loginState: String? = null,
    public var minAppSession: Int? = null,
    var endDate: String? = null,
    var hasActivityForProducts: List<Int>? = null,
    var requiredPlugins: List<String>? = null,
    var startDate: String? = null,
	var emailAlias: Boolean? = null
)
