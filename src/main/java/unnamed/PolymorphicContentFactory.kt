package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class PolymorphicContentFactory : ContentFactory() {
    /**
     * Registration point for runtime polymorphism instances.
     */
    override val saver: SerializersModule = SerializersModule {
        // Only PairProgressModel is registered under BaseModel here. Other subclasses cannot be
        // decoded polymorphically through this module.
        polymorphic(BaseModel::class) {
            subclass(PairProgressModel::class, PairProgressModel.serializer())
        }
    }

    /**
     * Evaluate a piece of content and render the relevant composable according to its type.
     *
     * @param[uiJson] JSON formatted data necessary for composing the UI element.
     * @return false when neither format can decode the content.
     */
    @Composable
    override fun Marker2.tryRender(contentFactories: List<ContentFactory>, uiJson: JsonElement): Boolean {
        // Tries firstContent, then secondContent. Only when both decodes throw does rendering
        // return false.
        val content = kotlin.runCatching {
            this@PolymorphicContentFactory.firstContent.value.decodeFromJsonElement(
                PolymorphicSerializer(BaseModel::class), uiJson
            )
        }.getOrElse {
            runCatching {
                this@PolymorphicContentFactory.secondContent.value.decodeFromJsonElement(
                    PolymorphicSerializer(BaseModel::class), uiJson
                )
            }.getOrElse { return false }
        }
        // A decoded BaseModel of any other type renders nothing but still returns true.
        when (content) {
            /* this is where the different types of messages are handled. */
            is PairProgressModel -> {
                val pairProgressMessageModel = content
                // Missing strings become empty strings. Null progress entries are dropped, while a
                // null progress list stays null.
                PairProgressMessage(
                    PairProgressMessageState(
                        pairProgressMessageModel.badgeColor,
                        pairProgressMessageModel.imageUrl ?: "",
                        pairProgressMessageModel.profilePlaceholderLetter ?: "",
                        pairProgressMessageModel.progress?.mapNotNull { progressItem ->
                            progressItem?.let {
                                val title = it.title ?: ""
                                val color = ColorParsing.parseColor(it.iconColor, Palette.colorOnWhite)
                                // An icon key with no matching IconType leaves icon null.
                                val icon = IconType.entries.find { item ->
                                    item.key == it.icon
                                }?.resource
                                val background = ColorParsing.parseColor(it.background, Palette.colorSlate)
                                MileStoneState(title, color, icon, background)
                            }
                        },
                        pairProgressMessageModel.rowPrefix ?: ""
                    )
                )
            }
        }
        return true
    }

    // Joins for the names above, kept inside the class (nested and private, so package-level
    // declarations of the same names, written later, neither clash nor are shadowed elsewhere).

    /**
     * firstContent / secondContent are the lazies ContentFactory fills through compiled initializers
     * (ResetFlagAction kind 1 builds this factory's Json); a holder that is no Json fails the decode
     * like a malformed element does (the runCatching above then falls back or returns false).
     */
    private fun <T> Any?.decodeFromJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
        (this as Json).decodeFromJsonElement(deserializer, element)

    /** The icon's drawable (an unknown key already gave null above). */
    private val IconType.resource: Int get() = resId

    /** Hex colour strings of the server model, with a fallback for a missing or malformed one. */
    private object ColorParsing {
        fun parseColor(colorHex: String?, default: Color): Color = parseColorOrDefault(colorHex, default)
    }

    /** The craftsmen palette's colours the milestones fall back to (CraftsmenColors, as Compose colours). */
    private object Palette {
        val colorOnWhite: Color get() = Colors.colorOnWhite
        val colorSlate: Color get() = Color(CraftsmenColors.colorSlate.toULong())
    }
}
