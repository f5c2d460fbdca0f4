package unnamed

import androidx.compose.runtime.Composable

/**
 * The remove-account screen's content under the name RemoveAccountFragment calls it by: [RemoveEmailSection]
 * ("Not your e-mail address?"), showing [title] (the account step's title) as the address and running
 * [onClickNavigateUp] when the removal is confirmed.
 */
@Composable
fun removeEmailSection(title: String, onClickNavigateUp: () -> Unit) {
    RemoveEmailSection(userEmail = title, onRemoveClick = onClickNavigateUp)
}
