/*
 * Composes a profile overview from one ProfileScreenState. ProfileScreenContent emits a
 * top-centered, full-width box holding three parts: a tile whose body is ProfileInfoBlock, a
 * 120-size circular image or placeholder that SectionHeading picks from avatarUrl, and an info
 * text shown only while infoText is not blank. Each lambda or provider that captures the state is
 * remembered and rebuilt only when changedInstance sees a different instance. Every function opens
 * a restart group and folds its changed argument into two bits per parameter slot (4 means
 * changed, 2 means same). It skips its body when every slot reads unchanged and the composer is
 * skipping, and it then registers a recomposer holding its original arguments.
 */
@file:JvmName("ProfileOverviewContent")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import kotlin.text.isBlank
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.LocalColorScheme
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background

/**
 * Draws the placeholder avatar from a fixed drawable resource, clipped to a 120-size circle. It
 * fills with the scheme's n color, is outlined from a 1f width in the scheme's A color, and is
 * tinted by CustomColors.iconColor. The only input is the changed flags, and the constant 120f
 * fills the first change slot.
 */
fun ProfileAvatar(changed: Int, composer: Composer) {
	val composerImpl = composer.startRestartGroup(2112086765)
	// Example: changed=0 makes the code test changed(120f), which is false once the constant is
	// stored, so the flags become 2. Then 2 and 3 == 2, and the body is skipped when the composer
	// is skipping. A caller passing 6 skips the check entirely, and 6 and 3 is still 2.
	if (((if ((changed and 6) == 0) ((if (composerImpl.changed(120f)) 4 else 2) or changed) else changed) and 3) == 2 && composerImpl.skipping) {
		composerImpl.skipToGroupEnd()
	} else {
		val sized = androidx.compose.foundation.layout.f.l(androidx.compose.ui.Modifier, 120f)
		val shape = CircleShape
		val clipped = sized.clip(shape)
		val colorSchemeLocal = LocalColorScheme
		// The fill uses RectangleShape, but it is drawn on the modifier already clipped to the
		// circle, so it shows as a circle.
		val background = clipped.background((composerImpl.consume(colorSchemeLocal) as ColorScheme).n, RectangleShape)
		val borderStroke = Mz.a(1f, (composerImpl.consume(colorSchemeLocal) as ColorScheme).A)
		val brush = borderStroke.b
		// The same CircleShape goes to Dz.c as to clip, so the outline follows the clipped edge.
		val bordered = Dz.c(background, borderStroke.a, brush, shape)
		val painter = qx2.a(2131230948, composerImpl, 0)
		val tint = CustomColors.iconColor(composerImpl.consume(colorSchemeLocal) as ColorScheme)
		// The tint is passed twice into Ly: once directly and once through k9.a with 5.
		om1.a(painter, null, bordered, null, null, 0.0f, Ly(tint, 5, k9.a(5, tint)), composerImpl, 48, 56)
	}
	// Re-runs this composable when its scope is invalidated
	val updateScope = composerImpl.X()
	if (updateScope != null) {
		// The callback captures the caller's changed value, not the folded flags, so a restart
		// re-runs with the same input bits.
		updateScope.d = ProfileAvatarRecomposer(changed)
	}
}

/**
 * Builds the whole overview inside one box: a tile with top spacing 60f, then the avatar heading,
 * then the animated info text. All three read from screenState.
 */
fun ProfileScreenContent(screenState: ProfileScreenState, composer: Composer, changed: Int) {
	val composerImpl = composer.startRestartGroup(381846361)
	// screenState is compared by identity (changedInstance), so a new instance with equal contents
	// still counts as changed.
	if (((if ((changed and 6) == 0) ((if (composerImpl.changedInstance(screenState)) 4 else 2) or changed) else changed) and 3) == 2 && composerImpl.skipping) {
		composerImpl.skipToGroupEnd()
	} else {
		val base = androidx.compose.ui.Modifier
		val boxModifier = androidx.compose.foundation.layout.e.h(base.fillMaxWidth(1.0f), 16f, 0.0f, 2)
		val measurePolicy = NC.e(Alignment.TopCenter, false)
		val compositeKeyHash = composerImpl.compoundKeyHash
		val localMap = composerImpl.currentCompositionLocalMap
		val materialized = composerImpl.materialize(boxModifier)
		val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
		// Emit the box layout node and apply its policy, locals, key and modifier
		composerImpl.startReusableNode()
		// On the first composition a new layout node is created. On later passes the existing node
		// is reused and only its properties are reapplied below.
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor)
		} else {
			composerImpl.useNode()
		}
		in4.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
		in4.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
		val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
		// The key hash is rewritten only on insertion or when the stored hash differs, which
		// avoids redundant writes on every pass.
		if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
			se.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
		}
		in4.a(composerImpl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
		val tileModifier = androidx.compose.foundation.layout.e.j(base, 0.0f, 60f, 0.0f, 0.0f, 13)
		composerImpl.startReplaceGroup(-1960120142)
		val stateChanged = composerImpl.changedInstance(screenState)
		var remembered = composerImpl.rememberedValue()
		// The provider is rebuilt only when screenState differs or when the stored value is the
		// Composer.Empty marker. Otherwise the same instance is reused across passes.
		if (stateChanged || remembered == Composer.Empty) {
			remembered = TileStateProvider(screenState)
			composerImpl.updateRememberedValue(remembered)
		}
		val function = remembered as Function0<*>
		composerImpl.V(false)
		// TileStateProvider is wrapped in derivedStateOf, so TileBackground receives a state whose
		// value recomputes only when the states read inside the provider change.
		TileBackground(tileModifier, derivedStateOf(function), composableLambda(composerImpl, -1974649798, true, { columnScope: ColumnScope, innerComposer: Composer, flags: Int ->
			var changedFlags = flags
			if ((changedFlags and 6) == 0) {
				// The column scope gets its own change bit: 4 if it differs from the last pass, 2
				// if not.
				changedFlags = changedFlags or (if (innerComposer.changed(columnScope)) 4 else 2)
			}
			// The mask 0x13 checks the scope slot and the force bit together. Example: flags=16
			// with an unchanged scope gives 16 or 2 = 18, and 18 and 0x13 == 18, so the block
			// skips.
			if ((changedFlags and 0x13) == 18 && innerComposer.skipping) {
				innerComposer.skipToGroupEnd()
			} else {
				// The scope's bits are kept in the low slot, and 0x180 fills the third slot so
				// ProfileInfoBlock does not test 120f itself. Example: changedFlags=18 gives 18
				// and 0xe = 2, then 2 or 0x180 = 386.
				val blockFlags = (changedFlags and 0xe) or 0x180
				ProfileInfoBlock(columnScope, screenState, innerComposer, blockFlags)
			}
			Unit
		}), composerImpl, 390)
		// Passing 48 sets both bits of the second slot, so SectionHeading tests only the title for
		// change.
		SectionHeading(screenState.avatarUrl.value, composerImpl, 48)
		composerImpl.V(true)
		// Visibility is true only when infoText contains a non-whitespace character. Empty or
		// all-space text gives false. The same If.d(100, 0, null, 6) value is built four times,
		// once for each PP0 call.
		androidx.compose.animation.a.f(!screenState.infoText.value.isBlank(), null,
			PP0.e(If.d(100, 0, null, 6), 0.0f, 2).b(PP0.d(If.d(100, 0, null, 6), null, 14)),
			PP0.f(If.d(100, 0, null, 6), 2).b(PP0.l(If.d(100, 0, null, 6), null, 14)), null,
			composableLambda(composerImpl, 185703985, true, { _: AnimatedVisibilityScope, innerComposer: Composer, _: Int ->
				val textModifier = androidx.compose.foundation.layout.e.j(androidx.compose.foundation.layout.e.j(androidx.compose.ui.Modifier,
					16f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0.0f, 0.0f, 4f, 7)
				// infoText.value is read inside this lambda, so its text updates without
				// recomposing the whole screen body. The style comes from the typography's n
				// entry.
				J94.b(screenState.infoText.value, textModifier, CustomColors.messageTextColor(innerComposer.consume(LocalColorScheme) as ColorScheme), 0L, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, (innerComposer.consume(Hk4.a_4) as Dk4).n, innerComposer, 48, 0, 65528)
				Unit
			}), composerImpl, 200064, 18)
	}
	val updateScope = composerImpl.X()
	if (updateScope != null) {
		updateScope.d = ProfileScreenContentRecomposer(screenState, changed)
	}
}

/**
 * The title is used as an image address. An empty title shows ProfileAvatar; any other value,
 * including whitespace, goes to qq.a. That call shows the shared loading content while pending and
 * ImageErrorContent on failure, inside the same 120 circle and outline.
 */
fun SectionHeading(title: String, composer: Composer, changed: Int) {
	val composerImpl = composer.startRestartGroup(-1602294790)
	var dirty: Int
	if ((changed and 6) == 0) {
		dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
	} else {
		dirty = changed
	}
	if ((changed and 0x30) == 0) {
		// The second slot tracks the constant 120f, so after the first pass it reads 16 unless the
		// caller preset it.
		dirty = dirty or (if (composerImpl.changed(120f)) 32 else 16)
	}
	// Example: changed=48 with an unchanged title gives dirty 2 or 48 = 50, and 50 and 0x13 == 18,
	// so the body skips when the composer allows.
	if ((dirty and 0x13) == 18 && composerImpl.skipping) {
		composerImpl.skipToGroupEnd()
	} else if (title.length == 0) {
		// No image address: show the placeholder avatar
		composerImpl.startReplaceGroup(1608566678)
		// The 120f slot's bits are shifted down into ProfileAvatar's first slot. Example: dirty=50
		// gives 50 shr 3 = 6, then 6 and 0xe = 6, so ProfileAvatar does not re-test 120f.
		ProfileAvatar((dirty shr 3) and 0xe, composerImpl)
		composerImpl.V(false)
	} else {
		composerImpl.startReplaceGroup(1608634568)
		val sized = androidx.compose.foundation.layout.f.l(androidx.compose.ui.Modifier, 120f)
		val shape = CircleShape
		val clipped = sized.clip(shape)
		val borderStroke = Mz.a(1f, (composerImpl.consume(LocalColorScheme) as ColorScheme).A)
		val brush = borderStroke.b
		qq.a(title, null, Dz.c(clipped, borderStroke.a, brush, shape), null, ProfileOverviewSingletons.imageLoadingContent, null, composableLambda(composerImpl, -229490542, true, ImageErrorContent()), null, null,
			null, null, null, 0.0f, null, 0, false, false, composerImpl, (dirty and 0xe) or 0x186030, 0, 130984)
		composerImpl.V(false)
	}
	val updateScope = composerImpl.X()
	if (updateScope != null) {
		// The recomposer captures changed, a 0, and the title, in that order.
		updateScope.d = SectionHeadingRecomposer(changed, 0, title)
	}
}

/**
 * Wraps content in a tile that takes its shape from the theme's Shapes.c and its border from
 * borderState. The border is read through a derivedStateOf built from TileBorderProvider, and the
 * content is wrapped in TileBackgroundContent for dJ.a.
 */
fun TileBackground(modifier: androidx.compose.ui.Modifier, borderState: vA0, content: ComposableLambda, composer: Composer, changed: Int) {
	val composerImpl = composer.startRestartGroup(-401681430)
	var dirty: Int
	if ((changed and 6) == 0) {
		dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
	} else {
		dirty = changed
	}
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (composerImpl.changed(borderState)) 32 else 16)
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
	}
	// 0x93 covers all three slots plus the force bit. Example: the caller's 390 with an unchanged
	// border gives 390 or 16 = 406, and 406 and 0x93 == 146, so the tile skips.
	if ((dirty and 0x93) == 146 && composerImpl.skipping) {
		composerImpl.skipToGroupEnd()
	} else {
		composerImpl.startReplaceGroup(710980297)
		// The provider is rebuilt only when the border slot reads exactly 32, meaning changed.
		// Example: dirty=406 gives 406 and 0x70 = 16, so the remembered provider is reused.
		val stateChanged = if ((dirty and 0x70) == 32) 1 else 0
		var remembered = composerImpl.rememberedValue()
		if (stateChanged != 0 || remembered == Composer.Empty) {
			remembered = TileBorderProvider(borderState, 1)
			composerImpl.updateRememberedValue(remembered)
		}
		val function = remembered as Function0<*>
		composerImpl.V(false)
		val derivedBorder = derivedStateOf(function)
		val shape = (composerImpl.consume(IK3.a_4) as Shapes).c
		// Reading the derived value here subscribes this group to it, so a new border recomposes
		// only this tile.
		val border = derivedBorder.value as Lz
		val elevation = Gb4.c(composerImpl)
		dJ.a(modifier, shape, Gb4.b(composerImpl), elevation, border, composableLambda(composerImpl, -1888587556, true, TileBackgroundContent(content)), composerImpl, (dirty and 0xe) or 0x30000, 0)
	}
	val updateScope = composerImpl.X()
	if (updateScope != null) {
		updateScope.d = TileBackgroundRecomposer(modifier, borderState, content, changed)
	}
}

/**
 * Lays out the tile body: a 60f-high element, a line in the scheme's A color, then a clickable
 * row. The row holds a 48-size square icon tile and a weighted column with a title and subtitle
 * from string resources. The scope argument is never tested for change.
 */
fun ProfileInfoBlock(scope: ColumnScope, screenState: ProfileScreenState, composer: Composer, changed: Int) {
	val composerImpl = composer.startRestartGroup(1718941455)
	var dirty: Int
	if ((changed and 0x30) == 0) {
		dirty = (if (composerImpl.changedInstance(screenState)) 32 else 16) or changed
	} else {
		dirty = changed
	}
	// Only the screenState and 120f slots plus the force bit are checked. Example: the caller's
	// 386 with an unchanged state gives 386 or 16 = 402, and 402 and 0x91 == 144, so the block
	// skips.
	if (((if ((changed and 0x180) == 0) (dirty or (if (composerImpl.changed(120f)) 256 else 128)) else dirty) and 0x91) == 144 && composerImpl.skipping) {
		composerImpl.skipToGroupEnd()
	} else {
		val base = androidx.compose.ui.Modifier
		GS3.a(composerImpl, androidx.compose.foundation.layout.f.e(base, 60f))
		val spacing = 8f
		val dividerModifier = androidx.compose.foundation.layout.e.j(base, 0.0f, spacing, 0.0f, 0.0f, 13)
		val colorSchemeLocal = LocalColorScheme
		pD0.b(dividerModifier, 0.0f, (composerImpl.consume(colorSchemeLocal) as ColorScheme).A, composerImpl, 6, 2)
		val fullWidth = base.fillMaxWidth(1.0f)
		composerImpl.startReplaceGroup(1498571353)
		val stateChanged = composerImpl.changedInstance(screenState)
		var remembered = composerImpl.rememberedValue()
		// The click action captures screenState and is replaced only when a different instance
		// arrives, so the row's click handler keeps its identity across passes.
		if (stateChanged || remembered == Composer.Empty) {
			remembered = ProfileInfoClickAction(screenState)
			composerImpl.updateRememberedValue(remembered)
		}
		val onClick = remembered as Function0<*>
		composerImpl.V(false)
		// height(IntrinsicSize.Min) sizes the row to its children's minimum intrinsic heights
		// rather than letting it grow unbounded.
		val rowModifier = androidx.compose.foundation.layout.e.j(ClickableModifiers.clickable(fullWidth,
			onClick, composerImpl, 6, 1), 16f, spacing, 0.0f, 12f, 4).height(IntrinsicSize.Min)
		val verticalAlignment = Alignment.CenterVertically
		val rowPolicy = ru3.a(Arrangement.Start, verticalAlignment, composerImpl, 48)
		val rowKeyHash = composerImpl.compoundKeyHash
		val rowLocalMap = composerImpl.currentCompositionLocalMap
		val rowMaterialized = composerImpl.materialize(rowModifier)
		val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
		// Emit the row layout node
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor)
		} else {
			composerImpl.useNode()
		}
		val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
		in4.a(composerImpl, rowPolicy, setMeasurePolicy)
		val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
		in4.a(composerImpl, rowLocalMap, setLocalMap)
		val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
		if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
			se.a(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
		}
		val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
		in4.a(composerImpl, rowMaterialized, setModifier)
		val rowScope = zu3.a
		val iconModifier = androidx.compose.foundation.layout.e.h(androidx.compose.foundation.layout.f.e(base,
			48f), 0.0f, spacing, 1).aspectRatio(1.0f)
		val iconShape = (composerImpl.consume(IK3.a_4) as Shapes).b
		val iconBorder = Gb4.a(composerImpl)
		dJ.a(iconModifier, iconShape, Gb4.b(composerImpl), null, iconBorder, ProfileOverviewSingletons.tileIconContent, composerImpl, 196614, 8)
		// rowScope.a with 1.0f and true gives the column the row's remaining width after the
		// 48-size icon.
		val columnModifier = androidx.compose.foundation.layout.e.j(rowScope.a(base, 1.0f, true), spacing, 0.0f, 0.0f,
			0.0f, 14)
		val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
		val columnKeyHash = composerImpl.compoundKeyHash
		val columnLocalMap = composerImpl.currentCompositionLocalMap
		val columnMaterialized = composerImpl.materialize(columnModifier)
		// Emit the column layout node
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor)
		} else {
			composerImpl.useNode()
		}
		in4.a(composerImpl, columnPolicy, setMeasurePolicy)
		in4.a(composerImpl, columnLocalMap, setLocalMap)
		if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
			se.a(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
		}
		in4.a(composerImpl, columnMaterialized, setModifier)
		val title = gq3.b(2131952023, composerImpl, 0)
		val titleColor = (composerImpl.consume(colorSchemeLocal) as ColorScheme).q
		val typographyLocal = Hk4.a_4
		val titleStyle = (composerImpl.consume(typographyLocal) as Dk4).c
		val titleLineHeight = yb4.c(16)
		J94.b(title, null, titleColor, 0L, null, null, null, 0L, null, TextAlign.Start, titleLineHeight, 2, false, 1, 0, null, titleStyle, composerImpl, 0, 3126,
			53754)
		val subtitle = gq3.b(2131952024, composerImpl, 0)
		val subtitleStyle = (composerImpl.consume(typographyLocal) as Dk4).l
		// The subtitle uses the scheme-derived secondaryTextColor instead of a fixed color, and
		// its typography entry is l, while the title's is c.
		J94.b(subtitle, null, CustomColors.secondaryTextColor(composerImpl.consume(colorSchemeLocal) as ColorScheme), 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 2, false, 2, 0, null,
			subtitleStyle, composerImpl, 0, 3120, 54778)
		composerImpl.V(true)
		composerImpl.V(true)
	}
	val updateScope = composerImpl.X()
	if (updateScope != null) {
		// The recomposer receives the scope as well as the state, so a restart rebuilds inside the
		// same column scope.
		updateScope.d = ProfileInfoBlockRecomposer(scope, screenState, changed)
	}
}
