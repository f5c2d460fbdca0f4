/*
 * Draws a screen that lists type-scale entries, pairing each label with a styled text sample. The
 * object keeps one fixed theme: a twelve-color palette with a true flag, three identical 3 dp
 * rounded shapes, and thirteen text styles sized 12 to 24 sp. ThemedSurface hands that theme to
 * ColorPreview. ItemList stacks one TwoSlotRow per entry, rendering each label under ThemedSurface
 * and each sample under ComposeSurface. Tapping anywhere in the list finishes the host activity.
 */
package unnamed

import androidx.compose.material3.Text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * As a Kotlin object it is set up once, on first access, and its palette, shapes and styles are
 * then shared by every caller.
 */
internal object SettingsScreens {
    /**
     * Object initializers run in source order, so this block runs before navigationColors,
     * defaultPadding and typography are assigned.
     */
    init {
        // Palette built from the neutral color only; the result is not kept
        ColorPalette3(
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            ColorPalette.neutral,
            false,
        )
    }

    // Navigation colors
    val navigationColors = ColorPalette3(
        ColorPalette.blue,
        ColorPalette.teal,
        ColorPalette.green,
        ColorPalette.orange,
        ColorPalette.lightGray,
        ColorPalette.black,
        ColorPalette.red,
        ColorPalette.black,
        ColorPalette.black,
        ColorPalette.gray,
        ColorPalette.gray,
        ColorPalette.black,
        true,
    )

    // Corner shapes used by the theme
    val defaultPadding: BorderSpecs = BorderSpecs(
        RoundedCornerShape(3.dp),
        RoundedCornerShape(3.dp),
        RoundedCornerShape(3.dp),
    )
    // Text styles used by the theme
    val typography: Typography2 = Typography2(
        TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 28.sp,
        ),
        TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 24.sp,
        ),
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 22.sp,
        ),
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 20.sp,
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 18.sp,
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 16.sp,
        ),
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 22.sp,
        ),
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 20.sp,
        ),
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 20.sp,
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 18.sp,
        ),
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 18.sp,
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 16.sp,
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.None,
            lineHeight = 16.sp,
        ),
    )


    /**
     * Always supplies navigationColors, typography and defaultPadding, so every label shares one
     * look whatever is passed in.
     */
    @Composable
    fun ThemedSurface(
        currentTheme: Boolean,
        content: @Composable () -> Unit
    ) {
        // The content lambda is forwarded unchanged, so the caller's composables are drawn inside
        // the themed preview.
        ColorPreview(
            colors = navigationColors,
            typography = typography,
            padding = defaultPadding,
            content = content
        )
    }
    /**
     * Shows fifteen rows in a fixed order: h1 to h6, subtitle1 and 2, body1 and 2, caption,
     * button, overline, then displayLarge and displayMedium.
     */
    @Composable
    fun ItemList() {
        // The result is nullable, so the click handler below uses a safe call and does nothing
        // when no activity is found.
        val activity = LocalContext.current.findHostActivity()
        // The click modifier sits on the whole full-width column, so a tap on any row or on the 8
        // dp gaps between rows reaches the same handler. Children are end-aligned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                    .clickable {
                        // Ends the host activity and so leaves this screen.
                        activity?.finish()
                    },

            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Slot one holds the text label and slot two holds a CustomText sample in the matching
            // TypeScale style. Every row below repeats this pairing.
            TwoSlotRow(
                {
                    Text("Scale h1 = \${res.scale.h1}")
                },
                {
                    // The sample takes its style from TypeScale, not from this object's typography
                    // list, so editing those thirteen styles does not change the samples.
                    CustomText(TypeScale.h1Style)
                }
            )
            // To add an entry, copy a row like this one and pair a new label with its TypeScale
            // style. Order here is display order.
            TwoSlotRow(
                {
                    Text("Scale h2 = \${res.scale.h2}")
                },
                {
                    CustomText(TypeScale.h2Style)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale h3 = \${res.scale.h3}")
                },
                {
                    CustomText(TypeScale.h3Style)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale h4 = \${res.scale.h4}")
                },
                {
                    CustomText(TypeScale.h4Style)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale h5 = \${res.scale.h5}")
                },
                {
                    CustomText(TypeScale.h5Style)
                }
            )
            // h6 is the last heading row; the subtitle, body, caption, button and overline rows
            // follow.
            TwoSlotRow(
                {
                    Text("Scale h6 = \${res.scale.h6}")
                },
                {
                    CustomText(TypeScale.h6Style)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale subtitle1 = \${res.scale.subtitle1}")
                },
                {
                    CustomText(TypeScale.subtitle1Style)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale subtitle2 = \${res.scale.subtitle2}")
                },
                {
                    CustomText(TypeScale.subtitle2Style)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale body1 = \${res.scale.body1}")
                },
                {
                    CustomText(TypeScale.body1Style)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale body2 = \${res.scale.body2}")
                },
                {
                    CustomText(TypeScale.body2Style)
                }
            )
            // The caption, button and overline rows follow the same label-then-sample pattern as
            // the headings.
            TwoSlotRow(
                {
                    Text("Scale caption = \${res.scale.caption}")
                },
                {
                    CustomText(TypeScale.captionStyle)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale button = \${res.scale.button}")
                },
                {
                    CustomText(TypeScale.buttonStyle)
                }
            )
            TwoSlotRow(
                {
                    Text("Scale overline = \${res.scale.overline}")
                },
                {
                    CustomText(TypeScale.overlineStyle)
                }
            )
            // The two display rows have labels without the Scale prefix but still read from
            // res.scale.
            TwoSlotRow(
                {
                    Text("Display Large = \${res.scale.displayLarge}")
                },
                {
                    CustomText(TypeScale.displayLargeStyle)
                }
            )
            // Last row; being at the bottom of an end-aligned column, it gets no special spacing
            // beyond the shared 8 dp.
            TwoSlotRow(
                {
                    Text("Display Medium = \${res.scale.displayMedium}")
                },
                {
                    CustomText(TypeScale.displayMediumStyle)
                }
            )
        }
    }

    /**
     * Splits the width by weights 0.6 and 1, so slot one gets 0.6/1.6 = 37.5% and slot two 62.5%.
     * For example, a 320 dp row gives 120 dp and 200 dp. Each column pads 16 dp on the side facing
     * the other, leaving a 32 dp gap in the middle.
     */
    @Composable
    fun TwoSlotRow(
        slot1Content: @Composable () -> Unit,
        slot2Content: @Composable () -> Unit
    ) {
        // Rows of differing heights are centered vertically, so a tall sample and a short label
        // line up on their middles.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Slot 1 container
            Column(
                modifier = Modifier
                    .weight(0.6f, true)
                    .padding(end = 16.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The label column is end-aligned and the sample column start-aligned, so the two
                // meet at the central gap. Only this slot gets the object's fixed theme.
                ThemedSurface(
                    currentTheme = false,
                    content = { slot1Content() }
                )
            }

            // Slot 2 container
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The sample slot is wrapped in ComposeSurface instead of ThemedSurface, so the
                // two slots are not drawn under the same wrapper.
                ComposeSurface(
                    currentTheme = false,
                    content = { slot2Content() }
                )
            }
        }
    }



}
