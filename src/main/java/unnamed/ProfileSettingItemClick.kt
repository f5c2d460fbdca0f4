package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

/**
 * The lessons settings row's tap (BubbleRow): opens the row's [link][ProfileSettingItemState.linkUrl] through the
 * app's navigation, as the lessons' other links are fired (LessonsPlugin.services.navigator). An extension, so the
 * state class stays free of the plugin.
 */
fun ProfileSettingItemState.onClick() = LessonsPlugin.services.navigator.navigate(linkUrl)
