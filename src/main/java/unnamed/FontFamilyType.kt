package unnamed

/** Compose's LineHeightStyle under the name ParagraphStyle.lineHeightStyle gives it. */
typealias FontFamilyType = androidx.compose.ui.text.style.LineHeightStyle
