package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Информация о пункте меню
 *
 * @property text Название
 * @property iconUrl Ссылка на иконку
 * @property url Ссылка
 */
@Serializable
data class MenuItemRemote(
    val text: String? = null,
    @SerialName(value = "icon_url") val iconUrl: String? = null,
    val url: String? = null,
)
