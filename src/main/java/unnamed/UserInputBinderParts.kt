package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/*
 * The messenger input bar's parts that UserInputBinder builds by names no class of the input bar
 * takes (`X(binder = this)`, `X(watcher = this)`), and the view helpers it calls.
 */

/** The submit button follows the view model's [MessengerViewModel2.enabledState]. */
internal fun EnabledStateCollector(binder: UserInputBinder): suspend CoroutineScope.() -> Unit = {
    binder.viewModel.enabledState.collectWith { enabled -> binder.submitButton.isEnabled = enabled }
}

/** The typed text goes into the messenger's draft ([MessengerViewModel2.updateDraft]). */
internal fun SearchTextWatcher(watcher: UserInputBinder): TextWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        watcher.viewModel.updateDraft(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

/** A click on the view runs [action] with it. */
internal fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** [onClick] for a listener written as the JVM function interface (ViewClickLambda). */
@JvmName("onClickJvmFunction")
internal fun View.onClick(action: kotlin.jvm.functions.Function1<View, Unit>) = setOnClickListener { action.invoke(it) }

/** The lifecycle owner of the view's tree ([findOwner]). */
internal fun View.findOwner(): LifecycleOwner? = findOwner(this)

/** A plus menu row of the action chooser ([PlusActionsOpener]): the item, its id and layout, and what a click runs. */
internal fun <T> ListItemModel(item: T, stableId: String, layoutResId: Int, onClick: (T, View, Int) -> Unit): ListModel2<T> =
    ListModel2(model = item, layout = layoutResId, uuid = stableId, bindFunction = onClick)

/** The drawable of a plus action's icon name ([IconResources.iconResourceFor]; null for an unknown name). */
internal fun String.iconResourceFor(): Int? = IconResources.iconResourceFor(this)
