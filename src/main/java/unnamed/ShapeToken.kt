package unnamed

/**
 * The shape tokens of the theme (Material 3's shape keys: extra large, extra large top, extra
 * small, extra small top, full, large, large end, large top, medium, none, small, in this order);
 * resolveTypography gives each its shape. The companion holds the Material names that the
 * components use.
 */
enum class ShapeToken {
    BackendControlFourCorners,
    BackendControlNoCorners,
    HalfFilledPage,
    HalfNone,
    HalfTopPartnerLogo,
    SectionTop,
    SectionBottom,
    SectionNone,
    Button,
    ToastLeft,
    ToastRight;

    companion object {
        val CornerExtraSmall = HalfFilledPage
        val CornerFull = HalfTopPartnerLogo
        val CornerMedium = Button
    }
}
