package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

/**
 * The further semantics keys read under ColorSchemeKey's name. The Unit keys are the heading mark (the
 * no-value key the tree's own semantics blocks set: `Modifier.semantics { heading() }`); the String key is
 * the test tag (as PutKeySemantics writes a tag).
 */
val ColorSchemeKey.signalKey: TypedKey<Unit> get() = SemanticsProperties.Heading

val ColorSchemeKey.reset: TypedKey<Unit> get() = SemanticsProperties.Heading

val ColorSchemeKey.key: TypedKey<String> get() = SemanticsProperties.TestTag
