package unnamed

import androidx.compose.runtime.Composable

/**
 * Contains the composable lambdas used when rendering the primary button.
 */
internal object PrimaryButtonComposables2 {

	/** Primary button lambda. */
	val PrimaryButtonLambda: @Composable SizeModifiers2.() -> Unit = {
		J94.b(
			text = localizedString(R.string.ADMIN_Tqob_kP),
		)
	}
}
