package unnamed

/** Compose's ParagraphIntrinsics under another name. */
typealias TextParagraphIntrinsics = androidx.compose.ui.text.ParagraphIntrinsics
