package unnamed

import androidx.compose.ui.unit.sp

/**
 * Object properties initialise in declaration order. Each token may only read tokens declared
 * above it, or it would see an uninitialised value. Values are Long because sp sizes are packed
 * with their unit.
 */
internal object ComponentTokens {
    val shapeA: LabelledText = PrimaryVibrationDispatcher
    val paddingA: Long = 24.0.sp
    val textSizeA: Long = 16.sp
    val spacingA: Long = 0.5.sp
    val typographyA: TextWeight = RegularTypefaceResolver

    /**
     * B and C inherit A's shape and typography, so changing A changes all three.
     */
    val shapeB: LabelledText = shapeA
    val paddingB: Long = 20.0.sp
    val textSizeB: Long = 14.sp
    val spacingB: Long = 0.2.sp
    val typographyB: TextWeight = typographyA

    val shapeC: LabelledText = shapeB
    val paddingC: Long = 16.0.sp
    val textSizeC: Long = 12.sp
    val spacingC: Long = 0.4.sp
    val typographyC: TextWeight = typographyB

    val shapeD: LabelledText = PrimaryDispatcher
    val paddingD: Long = 64.0.sp
    val textSizeD: Long = 57.sp

    // -0.2 sp: the value is negated while the unit bits are kept
    val spacingD: Long = 0.2.sp.let { tracking ->
        checkArithmeticUnit(tracking)
        packTextUnit(-textUnitValue(tracking), tracking and 0xff00000000L)
    }
    val typographyD: TextWeight = typographyC

    val shapeE: LabelledText = shapeD
    val paddingE: Long = 52.0.sp
    val textSizeE: Long = 45.sp
    val spacingE: Long = 0.0.sp
    val typographyE: TextWeight = typographyD

    val shapeF: LabelledText = shapeE
    val paddingF: Long = 44.0.sp
    val textSizeF: Long = 36.sp
    val spacingF: Long = 0.0.sp
    val typographyF: TextWeight = typographyE

    val shapeG: LabelledText = shapeF
    val paddingG: Long = 40.0.sp
    val textSizeG: Long = 32.sp
    val spacingG: Long = 0.0.sp
    val typographyG: TextWeight = typographyF

    val shapeH: LabelledText = shapeG
    val paddingH: Long = 36.0.sp
    val textSizeH: Long = 28.sp
    val spacingH: Long = 0.0.sp
    val typographyH: TextWeight = typographyG

    val shapeI: LabelledText = shapeH
    val paddingI: Long = 32.0.sp
    val textSizeI: Long = 24.sp
    val spacingI: Long = 0.0.sp
    val typographyI: TextWeight = typographyH

    /**
     * J reuses C's shape, which traces back to A, but switches to bold. K, L, N and O inherit
     * both.
     */
    val shapeJ: LabelledText = shapeC
    val paddingJ: Long = 20.0.sp
    val textSizeJ: Long = 14.sp
    val spacingJ: Long = 0.1.sp
    val typographyJ: TextWeight = BoldTypefaceResolver

    val shapeK: LabelledText = shapeJ
    val paddingK: Long = 16.0.sp
    val textSizeK: Long = 12.sp
    val spacingK: Long = 0.5.sp
    val typographyK: TextWeight = typographyJ

    val shapeL: LabelledText = shapeK
    val paddingL: Long = 16.0.sp
    val textSizeL: Long = 11.sp
    val spacingL: Long = 0.5.sp
    val typographyL: TextWeight = typographyK

    /**
     * M reuses I's shape and regular typography, not the bold chain before it.
     */
    val shapeM: LabelledText = shapeI
    val paddingM: Long = 28.0.sp
    val textSizeM: Long = 22.sp
    val spacingM: Long = 0.0.sp
    val typographyM: TextWeight = typographyI

    val shapeN: LabelledText = shapeL
    val paddingN: Long = 24.0.sp
    val textSizeN: Long = 16.sp
    val spacingN: Long = 0.2.sp
    val typographyN: TextWeight = typographyL

    val shapeO: LabelledText = shapeN
    val paddingO: Long = 20.0.sp
    val textSizeO: Long = 14.sp
    val spacingO: Long = 0.1.sp
    val typographyO: TextWeight = typographyN
}
