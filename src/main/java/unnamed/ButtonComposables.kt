package unnamed

import androidx.compose.runtime.Composable
// The request button (a text button toggling the state, described by its label resource).
import unnamed.ButtonHelper.ExtrasButton as Button
// The request button's status: the other reading of the flattened ButtonState name.
import unnamed.RequestButtonState as ButtonState
import unnamed.resStringByKey as resString

/**
 * Contains all composable lambda functions for Button.
 */
internal object ButtonComposables {

	/** Composable lambda for button content. */
	val ButtonLambda: @Composable (MutableValue<Boolean>) -> Unit = {
		Button(
			it,
			resString(
				key = R.string.ROADMAP_axxo_Mmsj,
			),
			2131952249,
			null,
		)
	}

	/** Composable lambda for status text content. */
	val StatusTextLambda: @Composable (button: ButtonState) -> Unit = { buttonState ->
		when (buttonState) {
			// Idle and Disabled share color and style and differ only in the string resource.
			ButtonState.Idle -> {
				J94.b(
					text = resString(
						key = R.string.RAP_ZJsa_Gp,
					),
					color = ColorKeys.colorScheme.current.textTextField,
					style = TypographyKeys.colorsLocalKey.current.bodyLarge,
				)
			}

			ButtonState.Disabled -> {
				J94.b(
					text = resString(
						key = R.string.ADMIN_dXZf_nd,
					),
					color = ColorKeys.colorScheme.current.textTextField,
					style = TypographyKeys.colorsLocalKey.current.bodyLarge,
				)
			}
		}
	}

	/** Empty composable lambda. */
	val EmptyLambda: @Composable () -> Unit = {}
}
