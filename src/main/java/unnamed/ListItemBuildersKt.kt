/*
 * Extension helpers append debug-menu entries to a MutableList<RandomIdBase>, each wrapping its
 * arguments in the matching entry type; the expression-bodied ones return add's result. The
 * top-level functions below are plain-parameter forms for Java callers and delegate to those
 * extensions. In addClickableItem the defaults mask restores defaults: defaults = 6 passes a null
 * description and false for the icon, while defaults = 2 clears only the description.
 */
@file:JvmName("ListItemBuildersKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The description goes through toState() before it reaches DebugMenuButton.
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

/**
 * Unlike the other builders this has a block body, so it returns Unit.
 */
fun MutableList<RandomIdBase>.addHeader(title: String, ) {
    add(DebugMenuSection(title))
}

/**
 * Each entry becomes a "key value" string, so this untitled item can still be found by search.
 */
fun MutableList<RandomIdBase>.addKeyValueSection(map: Map<*, *>, variant: Int) {
    // For mapOf("id" to 7) this yields the single search term "id 7".
    val searchTexts = map.map { (key, value) -> "$key $value" }
     // Generic types are erased, so the cast itself checks only that map is a Map; variant is
     // passed to KeyValueList as its padding.
     @Suppress("UNCHECKED_CAST")
     val content: @Composable () -> Unit =
         KeyValueList(
             modifier = Modifier,
             values = map as Map<String, Any>,
             padding = variant
         )
     add(
         DebugMenuCustomItem(
             title = "",
             additionalSearchTerms = searchTexts,
             content = content,
         )
     )
 }

/**
 * A null description becomes the empty string, and onCheckedChange may stay null.
 */
fun MutableList<RandomIdBase>.addSwitchItem(
    title: String,
    description: String? = null,
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
) = add(DebugMenuSwitch(title, description.orEmpty(), isChecked, onCheckedChange))

// The forms the Java debug menus call: `defaults` is the mask of the parameters left at their
// defaults (bit 1 the description, bit 2 the navigation icon or checked flag).

fun addClickableItem(
    list: MutableList<RandomIdBase>,
    title: String,
    description: String?,
    showNavigationIcon: Boolean,
    onClick: (DebugMenuButton) -> Unit,
    defaults: Int,
) = list.addClickableItem(
    title,
    if (defaults and 2 != 0) null else description,
    if (defaults and 4 != 0) false else showNavigationIcon,
    onClick,
)

/**
 * Passes every argument through as given, with no defaults mask.
 */
fun addClickableEntry(
    list: MutableList<RandomIdBase>,
    title: String,
    description: String?,
    showNavigationIcon: Boolean,
    onClick: (DebugMenuButton) -> Unit,
) = list.addClickableItem(title, description, showNavigationIcon, onClick)

fun addHeader(title: String, list: MutableList<RandomIdBase>) = list.addHeader(title)

fun addSection(title: String, list: MutableList<RandomIdBase>, children: List<RandomIdBase>, description: String?) =
    list.addChildrenGroup(title, children, description)

/**
 * Always passes a null description to addSwitchItem.
 */
fun addToggle(
    list: MutableList<RandomIdBase>,
    title: String,
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    defaults: Int,
) = list.addSwitchItem(title, null, isChecked, onCheckedChange)
