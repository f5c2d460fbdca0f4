package unnamed

/** material3's internal TypographyKeyTokens, in their order: Hk4 maps each to a Dk4 style. */
enum class TypographyKeyTokens {
    BodyLarge, BodyMedium, BodySmall,
    DisplayLarge, DisplayMedium, DisplaySmall,
    HeadlineLarge, HeadlineMedium, HeadlineSmall,
    LabelLarge, LabelMedium, LabelSmall,
    TitleLarge, TitleMedium, TitleSmall,
}
