/*
 * Defines fifteen groups of text tokens, lettered A to O, each with a font family, a padding size,
 * a text size, a letter spacing and a weight. Most groups copy their family and weight from an
 * earlier group instead of naming them again. Changing one early token therefore changes every
 * group chained after it. In every group the padding value is larger than the text size, for
 * example 24 sp over 16 sp in A.
 */
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
// Material 3's type scale tokens under their lost names: the shapes are the font families
// (TypefaceTokens.Plain / Brand, both SansSerif) and the typographies the weights (WeightRegular,
// and WeightMedium for the title and label tokens J to O).
import androidx.compose.ui.text.font.FontFamily as LabelledText
import androidx.compose.ui.text.font.FontFamily.Companion.SansSerif as PrimaryVibrationDispatcher
import androidx.compose.ui.text.font.FontFamily.Companion.SansSerif as PrimaryDispatcher
import androidx.compose.ui.text.font.FontWeight.Companion.Normal as RegularTypefaceResolver
import androidx.compose.ui.text.font.FontWeight.Companion.Medium as BoldTypefaceResolver

/**
 * Object properties initialise in declaration order. Each token may only read tokens declared
 * above it, or it would see an uninitialised value. Sizes are sp TextUnits.
 */
internal object ComponentTokens {
    /**
     * Head of the first family chain: B and C copy it, J copies C, K and L follow J, and N and O
     * follow L, so changing it changes all eight groups.
     */
    val shapeA: LabelledText = PrimaryVibrationDispatcher
    val paddingA: TextUnit = 24.0.sp
    val textSizeA: TextUnit = 16.sp
    val spacingA: TextUnit = 0.5.sp
    val typographyA: TextWeight = RegularTypefaceResolver

    val shapeB: LabelledText = shapeA
    val paddingB: TextUnit = 20.0.sp
    val textSizeB: TextUnit = 14.sp
    val spacingB: TextUnit = 0.2.sp
    val typographyB: TextWeight = typographyA

    val shapeC: LabelledText = shapeB
    val paddingC: TextUnit = 16.0.sp
    val textSizeC: TextUnit = 12.sp
    val spacingC: TextUnit = 0.4.sp
    val typographyC: TextWeight = typographyB

    val shapeD: LabelledText = PrimaryDispatcher
    val paddingD: TextUnit = 64.0.sp
    val textSizeD: TextUnit = 57.sp

    // -0.2 sp: the value is negated while the unit is kept
    val spacingD: TextUnit = -(0.2.sp)
    val typographyD: TextWeight = typographyC

    val shapeE: LabelledText = shapeD
    val paddingE: TextUnit = 52.0.sp
    val textSizeE: TextUnit = 45.sp
    val spacingE: TextUnit = 0.0.sp
    val typographyE: TextWeight = typographyD

    val shapeF: LabelledText = shapeE
    val paddingF: TextUnit = 44.0.sp
    val textSizeF: TextUnit = 36.sp
    val spacingF: TextUnit = 0.0.sp
    val typographyF: TextWeight = typographyE

    val shapeG: LabelledText = shapeF
    val paddingG: TextUnit = 40.0.sp
    val textSizeG: TextUnit = 32.sp
    val spacingG: TextUnit = 0.0.sp
    val typographyG: TextWeight = typographyF

    val shapeH: LabelledText = shapeG
    val paddingH: TextUnit = 36.0.sp
    val textSizeH: TextUnit = 28.sp
    val spacingH: TextUnit = 0.0.sp
    val typographyH: TextWeight = typographyG

    val shapeI: LabelledText = shapeH
    val paddingI: TextUnit = 32.0.sp
    val textSizeI: TextUnit = 24.sp
    val spacingI: TextUnit = 0.0.sp
    val typographyI: TextWeight = typographyH

    /**
     * J takes its family from C but starts a new weight chain with the medium weight, which K, L,
     * N and O then copy.
     */
    val shapeJ: LabelledText = shapeC
    val paddingJ: TextUnit = 20.0.sp
    val textSizeJ: TextUnit = 14.sp
    val spacingJ: TextUnit = 0.1.sp
    val typographyJ: TextWeight = BoldTypefaceResolver

    val shapeK: LabelledText = shapeJ
    val paddingK: TextUnit = 16.0.sp
    val textSizeK: TextUnit = 12.sp
    val spacingK: TextUnit = 0.5.sp
    val typographyK: TextWeight = typographyJ

    val shapeL: LabelledText = shapeK
    val paddingL: TextUnit = 16.0.sp
    val textSizeL: TextUnit = 11.sp
    val spacingL: TextUnit = 0.5.sp
    val typographyL: TextWeight = typographyK

    /**
     * M copies both its family and its weight from I, so it follows the second family chain and
     * the regular weight, not J's.
     */
    val shapeM: LabelledText = shapeI
    val paddingM: TextUnit = 28.0.sp
    val textSizeM: TextUnit = 22.sp
    val spacingM: TextUnit = 0.0.sp
    val typographyM: TextWeight = typographyI

    /**
     * N reaches back to L for family and weight, skipping M, so it keeps the medium weight.
     */
    val shapeN: LabelledText = shapeL
    val paddingN: TextUnit = 24.0.sp
    val textSizeN: TextUnit = 16.sp
    val spacingN: TextUnit = 0.2.sp
    val typographyN: TextWeight = typographyL

    val shapeO: LabelledText = shapeN
    val paddingO: TextUnit = 20.0.sp
    val textSizeO: TextUnit = 14.sp
    val spacingO: TextUnit = 0.1.sp
    val typographyO: TextWeight = typographyN
}
