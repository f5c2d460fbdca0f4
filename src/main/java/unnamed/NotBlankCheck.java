/*
 * Supplier yielding Boolean true when the state's current name has any non-whitespace character,
 * and false for empty or all-whitespace text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class NotBlankCheck implements Function0 {
	public final EditCompanyState viewModel$delegate;

	public NotBlankCheck(final EditCompanyState viewModel$delegate) {
		this.viewModel$delegate = viewModel$delegate;
	}

	@Override
	public final Object invoke() {
		return !StringsKt.isBlank((CharSequence)this.viewModel$delegate.getName().getValue());
	}
}
