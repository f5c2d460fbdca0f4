package de.talrato.profis.nativemessenger.features.plusmenu.model

/**
 * One entry of the messenger's plus menu: the icon drawable (null when the icon name is unknown),
 * the shown title, the action url that a click opens and the tint colour as text (blank for none).
 */
class PlusActionUiItem(
    icon: Int?,
    label: String,
    val url: String,
    color: String,
) {
    val iconRes: Int? = icon
    val title: String = label
    val tintColor: String = color

}
