/*
 * Wraps EW.c of lilac and one minus alpha's current value, so alpha 0.3 gives 0.7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

class ReverseAlphaColor(
    private val alpha: vA0<Float>
) : Function0<EW> {
    override fun invoke(): EW =
        EW(EW.c(1 - alpha.value, CraftsmenColors.colorLilac))
}
