/*
 * Composable that shows a description text field bound to the screen state. Below the field is a
 * throttled clickable label whose click runs a remembered ProfileDescriptionSheetOpener. The field
 * state is built once, so later updates reach it only through the shared state objects it captured
 * and through the error flag, which is reset on every recomposition.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun searchBar(
	screenState: EditCompanyState,
	parentScrollState: ScrollStateHolder,
) {
	val placeholder = resString(2131952013)
	// remember has no keys, so this runs on the first composition only. If screenState or
	// parentScrollState later become different objects, the field keeps the originals.
	val forInit =
		remember {
			// maxLines is set to Int.MAX_VALUE, so the field has no practical line limit.
			TextFieldState2(
				text = screenState.description,
				placeHolder = PlaceHolder(mutableStateOf(placeholder)),
				maxLines = mutableStateOf(Int.MAX_VALUE),
				errorText = screenState.descriptionError,
				keyboardActions = ClearInputAction(),
				extra = parentScrollState,
			)
		}
	// The error is visible exactly when the error text is non-empty. This is re-evaluated on every
	// recomposition, so the field follows the validation state.
	forInit.isErrorVisible.value = screenState.descriptionError.value.length > 0

	val fullWidth = Modifier.fillMaxWidth(1.0f)
	Content(
		modifier =
			androidx.compose.foundation.layout.f
				.f(
					androidx.compose.foundation.layout.e.h(fullWidth, 16f, 0.0f, 2),
					110.0f,
					Float.NaN,
				),
		field = forInit,
		contentPadding = PaddingValuesFactory.paddingValues(ShapesKt.LocalShapes.current.medium, null),
		fieldModifier =
			androidx.compose.foundation.layout.e
				.j(
					androidx.compose.foundation.layout.e.h(Modifier, 16f, 0.0f, 2),
					0.0f,
					0.0f,
					0.0f,
					4.0f,
					7,
				),
		headerLayoutModifier = null,
		focusManager = null,
		callback = null,
	)
	val labelModifier =
		androidx.compose.foundation.layout.e.h(
			androidx.compose.foundation.layout.e.j(Modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13),
			16f,
			0.0f,
			2,
		)

	// Remembered so the same click handler instance is reused across recompositions.
	val function = remember { ProfileDescriptionSheetOpener() }
	val clickableLabel =
		ModifierUtilsKt2
			.throttleClickable(labelModifier, function)
	val label = resString(2131952028)
	val labelStyle =
		LocalTypography.current.bodyMedium
	paint(
		text = label,
		modifier = clickableLabel,
		color =
			ColorKeys.LocalColorScheme.current
				.primary,
		style = labelStyle,
	)
}
