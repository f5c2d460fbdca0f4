package unnamed

/** The typography key tokens (material3's internal TypographyKeyTokens), in their order: Hk4 maps each to a Dk4 style. */
enum class Fk4 {
    BodyLarge, BodyMedium, BodySmall,
    DisplayLarge, DisplayMedium, DisplaySmall,
    HeadlineLarge, HeadlineMedium, HeadlineSmall,
    LabelLarge, LabelMedium, LabelSmall,
    TitleLarge, TitleMedium, TitleSmall,
}
