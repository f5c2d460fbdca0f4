/*
 * Declares a class with no body that implements TextInputLayout's nested interface e.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class EmptyTextInputListener implements TextInputLayout.e {}
