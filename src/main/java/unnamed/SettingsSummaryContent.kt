/*
 * Composable that lists the template entries from stateHolder and then shows a title card. The
 * card's title and description resources are chosen by whether that list is empty.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class SettingsSummaryContent(private val stateHolder: State<NavigationTemplates?>) {
    @Composable
    operator fun invoke() {
        // A null holder value and a null template list both become an empty list, so the
        // empty-case strings apply to either.
        val templates = stateHolder.value?.templates ?: emptyList()
        DropdownUi.StringList(entries = templates)
        Spacer()
        // Title and description follow the same emptiness test, so they always switch together.
        val names = if (templates.isEmpty()) {
            2131952382
        } else {
            2131952381
        }

        val descriptionRes = if (templates.isEmpty()) {
            2131952380
        } else {
            2131952379
        }

        TitleCardKt2.TitleCard(
            title = StringResourceLoader.resString(names),
            description = StringResourceLoader.resString(descriptionRes),
            iconRes = StringResourceLoader.resDrawable(2131230954),
            isPremium = false,
        )
    }
}
