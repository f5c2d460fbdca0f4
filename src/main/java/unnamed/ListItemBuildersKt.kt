package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The description is wrapped with toState before the button is built; addSwitchItem passes its
 * description unwrapped.
 */
fun MutableList<RandomIdBase>.addClickableItem(
    title: String,
    description: String? = null,
    showNavigationIcon: Boolean = false,
    onClick: (DebugMenuButton) -> Unit
) = add(DebugMenuButton(title, description.toState(), showNavigationIcon, onClick))

fun MutableList<RandomIdBase>.addChildrenGroup(
    title: String,
    children: List<RandomIdBase>,
    description: String? = null
) = add(DebugMenuEntry(title, children, description))

fun MutableList<RandomIdBase>.addHeader(title: String, ) {
    add(DebugMenuSection(title))
}

/**
 * Each entry becomes a "key value" string, so this untitled item can still be found by search. It
 * is added with sortOrder 10.
 */
fun MutableList<RandomIdBase>.addKeyValueSection(map: Map<*, *>, variant: Int) {
    val searchTexts = map.map { (key, value) -> "$key $value" }
     val content: @Composable () -> Unit = {
         KeyValueList(
             modifier = Modifier,
             map = map,
             variant = variant
         )
     }
     add(
         DebugMenuCustomItem(
             title = "",
             searchTexts = searchTexts,
             content = content,
             sortOrder = 10
         )
     )
 }

fun MutableList<RandomIdBase>.addSwitchItem(
    title: String,
    description: String? = null,
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
) = add(DebugMenuSwitch(title, description, isChecked, onCheckedChange))
