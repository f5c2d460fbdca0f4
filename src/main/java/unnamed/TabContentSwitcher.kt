/*
 * Composable lambda that fills a constraint layout scope with a title and four animated sections
 * chosen by tabIndex. Each run takes five references from the parent scope and remembers one
 * constraint lambda per section, keyed on the reference that section anchors to. Each section's
 * content goes as a composable lambda to androidx.compose.animation.a.f together with its
 * visibility flag. The constructor's callbacks and context only pass through to those content
 * lambdas, except onSelected. onSelected is recorded as a side effect when the parent scope's b
 * value differs at the end of the run.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.LocalColorScheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight

/**
 * Constraint layout content: a title and the sections that are animated in or out for the given status code.
 */
class TabContentSwitcher(
	val visibleState: MutableState<Unit>,
	val parentScope: v70,
	val onSelected: () -> Unit,
	val tabIndex: Int,
	val onTabChanged: (Int) -> Unit,
	val onRetry: () -> Unit,
	val onDismiss: () -> Unit,
	val context: Context,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	/**
	 * Skip only when the low two bits of changed equal 2, meaning the caller reports nothing
	 * changed, and composer.skipping allows it. Otherwise the whole layout is rebuilt.
	 */
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Writes visibleState on every run that is not skipped, before any content is built.
			visibleState.value = Unit
			val scope = parentScope
			// Saved before the content is built and compared at the end. If the scope's b differs
			// by then, onSelected is recorded as a side effect.
			val helpersHashCode = scope.b
			ConstraintLayoutContent.begin(scope, composer, 363338761)
			// The five values are taken in this order and used as the title, code, selection,
			// actions and extra actions references. The constraint lambdas below refer to them by
			// these names.
			val titleRef = scope.e()
			val codeRef = scope.e()
			val selectionRef = scope.e()
			val actionsRef = scope.e()
			val extraActionsRef = scope.e()
			val modifier = androidx.compose.ui.Modifier
			composer.startReplaceGroup(981553013)
			var titleConstraints = composer.rememberedValue()
			val empty = Composer.Empty
			// TitleConstraints is stored once with no key, because nothing in it depends on this
			// run.
			if (titleConstraints === empty) {
				titleConstraints = TitleConstraints
				composer.updateRememberedValue(titleConstraints)
			}
			composer.endReplaceGroup()
			val titleModifier = v70.d(modifier, titleRef, titleConstraints as Function1<*, *>)
			val text: String
			// Each known code has its own replace group key and string resource. Any other value
			// yields an empty title inside its own empty group.
			when (tabIndex) {
				101 -> {
					composer.startReplaceGroup(981558895)
					text = BX3.a(2131951749, composer)
					composer.endReplaceGroup()
				}
				102 -> {
					composer.startReplaceGroup(981565778)
					text = BX3.a(2131951750, composer)
					composer.endReplaceGroup()
				}
				103 -> {
					composer.startReplaceGroup(981562285)
					text = BX3.a(2131951748, composer)
					composer.endReplaceGroup()
				}
				else -> {
					composer.startReplaceGroup(363852490)
					composer.endReplaceGroup()
					text = ""
				}
			}
			val textStyle = (composer.consume(Hk4.a_4) as Dk4).e
			val textColor = ThemeColors.textColor(composer.consume(LocalColorScheme) as ColorScheme)
			val baseScope: ConstraintLayoutBaseScope = scope
			J94.b(text, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528)
			// Visibility by code: 103 shows only the title and actions. 102 shows the title,
			// selection, code and extra actions. 101 and any other value show the title, selection
			// and code.
			val selectionVisible = tabIndex != 103
			val selectionModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()
			composer.startReplaceGroup(981581630)
			// Each constraint lambda is rebuilt only when changed reports a different anchor
			// reference. Selection anchors to the title, code to the selection, actions to the
			// title and extra actions to the code.
			val titleChanged = composer.changed(titleRef)
			var selectionConstraints = composer.rememberedValue()
			if (titleChanged || selectionConstraints === empty) {
				selectionConstraints = SelectionConstraints(titleRef)
				composer.updateRememberedValue(selectionConstraints)
			}
			composer.endReplaceGroup()
			androidx.compose.animation.a.f(selectionVisible, v70.d(selectionModifier, selectionRef, selectionConstraints as Function1<*, *>), null,
				PP0.f(If.d(500, 0, null, 6), 2), null, composableLambda(composer, -1201775946, true, SelectionContent(onTabChanged)), composer, 199680, 20)
			val codeVisible = tabIndex != 103
			val codeModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()
			composer.startReplaceGroup(981602551)
			val selectionChanged = composer.changed(selectionRef)
			var codeConstraints = composer.rememberedValue()
			if (selectionChanged || codeConstraints === empty) {
				codeConstraints = CodeConstraints(selectionRef)
				composer.updateRememberedValue(codeConstraints)
			}
			composer.endReplaceGroup()
			androidx.compose.animation.a.f(codeVisible,
				androidx.compose.foundation.layout.e.j(v70.d(codeModifier, codeRef, codeConstraints as Function1<*, *>), 0.0f, 0.0f, 0.0f, 8f, 7), null,
				null, null, composableLambda(composer, 1196099487, true, CodeContent(tabIndex)), composer, 196608, 28)
			composer.startReplaceGroup(981627262)
			val titleChangedForActions = composer.changed(titleRef)
			var actionsConstraints = composer.rememberedValue()
			if (titleChangedForActions || actionsConstraints === empty) {
				actionsConstraints = ActionsConstraints(titleRef)
				composer.updateRememberedValue(actionsConstraints)
			}
			composer.endReplaceGroup()
			val actionsModifier = v70.d(modifier, actionsRef, actionsConstraints as Function1<*, *>)
			val actionsVisible = tabIndex == 103
			androidx.compose.animation.a.f(actionsVisible, actionsModifier, PP0.e(If.d(500, 0, null, 6), 0.0f, 2), null, null,
				composableLambda(composer, 2097167422, true, ActionsContent(onRetry, onDismiss, context)), composer, 196992, 24)
			val extraActionsVisible = tabIndex == 102
			val extraActionsModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()
			composer.startReplaceGroup(981657517)
			val codeChanged = composer.changed(codeRef)
			var extraActionsConstraints = composer.rememberedValue()
			if (codeChanged || extraActionsConstraints === empty) {
				extraActionsConstraints = ExtraActionsConstraints(codeRef)
				composer.updateRememberedValue(extraActionsConstraints)
			}
			composer.endReplaceGroup()
			androidx.compose.animation.a.f(extraActionsVisible, v70.d(extraActionsModifier, extraActionsRef, extraActionsConstraints as Function1<*, *>),
				PP0.e(If.d(500, 0, null, 6), 0.0f, 2), null, null, composableLambda(composer, -1296731939, true, ExtraActionsContent(onRetry, onDismiss, context)),
				composer, 196992, 24)
			composer.endReplaceGroup()
			if (baseScope.b != helpersHashCode) {
				aM0.a_4
				composer.recordSideEffect(onSelected)
			}
		}
	}
}
