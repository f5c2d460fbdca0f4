/*
 * Serializable data holder whose eight properties are all nullable vars defaulting to null, so any
 * of them may be absent when decoded.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name replaces the Kotlin class name wherever kotlinx.serialization records the type,
 * such as a polymorphic class discriminator.
 */
@Serializable
@SerialName("com.example.profis.partner.core.appdata.network.models.appdata.Appdata")
data class Appdata(
    var appv: String? = null,

    var deviceoutput: String? = null,

    var duration: Duration? = null,

    var hash: String? = null,

    var os_version: String? = null,

    var retrieved: Retrieved? = null,

    var state: String? = null,

    var test_only: String? = null
)
