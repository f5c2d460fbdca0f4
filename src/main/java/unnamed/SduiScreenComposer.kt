package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Renders the SDUI content of [screenData] in a column through [sharedSduiFactory]. Nothing is rendered
 * when the screen data is missing or empty.
 */
@Composable
fun SduiScreen(
    screenData: MutableValue<JsonObjectValue?>,
    sharedSduiFactory: MutableValue<UiElementRenderer>,
    contentFactories: List<ContentFactory>? = null,
) {
    // This runs on every composition, even when the early return below skips rendering.
    SduiScreenSetup(null, null)
    val json = screenData.value
    // Null data or an object with no fields renders nothing.
    if (json == null || json.fields.isEmpty()) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sharedSduiFactory.value.tryRender(
            jsonElement = json.toSduiElement(),
            columnScopeDelegate = ColumnScopeDelegate(this),
            factories = contentFactories ?: emptyList(),
        )
    }
}

/** [SduiScreen] under the name some callers (Kotlin and Java) use. */
object SduiScreenComposer {
    @JvmStatic
    @Composable
    fun SduiScreen(
        screenData: MutableValue<JsonObjectValue?>,
        sharedSduiFactory: MutableValue<UiElementRenderer>,
        contentFactories: List<ContentFactory>? = null,
    ) = unnamed.SduiScreen(screenData, sharedSduiFactory, contentFactories)
}

/** The screen object's fields (a JSON object is the map of its fields). */
private val JsonObjectValue.fields: Map<String, kotlinx.serialization.json.JsonElement>
    get() = this

/** The screen object as the JSON element the renderer draws (the object itself). */
private fun JsonObjectValue.toSduiElement(): kotlinx.serialization.json.JsonElement = this
