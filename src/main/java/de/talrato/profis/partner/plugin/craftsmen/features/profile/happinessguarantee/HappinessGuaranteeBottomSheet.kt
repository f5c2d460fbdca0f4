/*
 * Shows a dismissible bottom sheet about the happiness guarantee: a title, a footer text, a list
 * of checked or crossed criteria, and a loading submit button with an optional terms link. The
 * item passed in the fragment arguments goes to HappinessGuaranteeViewModel when the sheet is
 * created. The Compose content renders the view model's state. The sheet listens to the view
 * model's submit results, shows a success or error message and then closes itself.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain.HappinessGuaranteeItem
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApiErrorException
import unnamed.BundleArgumentProperty
import unnamed.CraftsmenViewModelFactory
import unnamed.HappinessGuaranteeState
import unnamed.HappinessGuaranteeViewModel
import unnamed.LinkText
import unnamed.LoadingPrimaryButton
import unnamed.LocalColors
import unnamed.TextCheckItem
import unnamed.AppColorsProvider.currentAppColors
import unnamed.error
import unnamed.errorAccent
import unnamed.prTextAccent
import unnamed.resourceString
import unnamed.showErrorMessage
import unnamed.showSuccessMessage

internal class HappinessGuaranteeBottomSheet : BaseBottomSheetFragment() {

    /**
     * This is a lateinit field, so reading the view model before injection in onAttach would
     * throw.
     */
    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    override val dismissible: Boolean = true
    // Its view model factory is injected, so the sheet asks the plugin's injector in onAttach.
    override val shouldInjectDependencies: Boolean = true

    /**
     * The value is kept in the fragment's arguments bundle, so it survives recreation. It stays
     * null unless a caller sets it.
     */
    var happinessGuarantee: HappinessGuaranteeItem? by BundleArgumentProperty(null)

    /**
     * The view model is created lazily on first access by the injected factory. It lives as long
     * as the fragment's ViewModelStore.
     */
    private val viewModel: HappinessGuaranteeViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including after recreation, and may pass null when no item
        // was set.
        viewModel.showItem(happinessGuarantee)
        // The collector is tied to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed. collectLatest drops handling of an older result if a newer one
        // arrives.
        lifecycleScope.launch {
            viewModel.submitResult.collectLatest { result ->
                if (result.isSuccess) {
                    showSuccessMessage(resourceString(R.string.happiness_guarantee_success))
                    // withResumed delays the dismiss until the fragment is at least resumed, so it
                    // never runs while the sheet is stopped.
                    withResumed { dismiss() }
                } else {
                    val exception = result.exceptionOrNull()
                    // An ApiErrorException whose error or message is null shows no message, but
                    // the sheet is still dismissed below.
                    if (exception is ApiErrorException) {
                        // API errors only show the message delivered by the backend, if any
                        exception.error?.message?.let { showErrorMessage(it) }
                    } else {
                        showErrorMessage(resourceString(R.string.generic_error))
                    }
                    withResumed { dismiss() }
                }
            }
        }
    }

    @Composable
    fun renderTitle() {
        Text(
            text = stringResource(R.string.happiness_guarantee_header),
            style = MaterialTheme.typography.displaySmall,
            fontWeight = FontWeight.W700,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    fun renderGuaranteeBody(
        data: HappinessGuaranteeState,
    ) {
        // summary is a pair: the first value is the button label, and the second is a flag. The
        // flag enables the button and shows the terms link.
        val (buttonText, _) = data.summary.value

        // The button is enabled only when the summary flag is true and nothing is loading. For
        // example, a flag of true with isLoading true gives a disabled button that shows a
        // spinner.
        LoadingPrimaryButton(
            label = buttonText,
            onClick = data.criteria,
            enabled = data.summary.value.second && data.isLoading.value.not(),
            isLoading = data.isLoading.value,
            colors = currentAppColors(),
            modifier = Modifier.fillMaxWidth(),
        )

        // The terms link appears only when the summary flag is true. Its text formats the terms
        // URL from the state into the string resource.
        if (data.summary.value.second) {
            Spacer(modifier = Modifier.height(12.dp))
            LinkText(
                text = stringResource(
                    R.string.happiness_guarantee_terms_and_conditions,
                    data.termsNavigationUrl.value,
                ),
                textSize = 12.sp,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // This trailing spacer is always added, whether or not the link is shown.
        Spacer(modifier = Modifier.height(12.dp))
    }

    @Composable
    fun renderItems(items: State<List<TextCheckItem>>) {
        // A 6dp spacer follows every item, including the last, so the body's 12dp spacer adds to
        // it.
        items.value.forEach {
            renderItem(it)
            Spacer(modifier = Modifier.height(6.dp))
        }
    }

    @Composable
    fun renderItem(data: TextCheckItem) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            renderStatusIcon(data)
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = data.text,
            )
        }
    }

    @Composable
    fun renderFooter() {
        Text(
            text = stringResource(R.string.happiness_guarantee_footer),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    fun renderStatusIcon(data: TextCheckItem) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(20.dp),
        ) {
            // Checked items get a check icon in the accent text color, and unchecked items get a
            // cross in the error accent color. Both icons have no content description.
            if (data.isChecked) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = LocalColors.current.prTextAccent,
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = LocalColors.current.errorAccent,
                )
            }
        }
    }

    /**
     * The lambda is created once per fragment instance. It reads viewModel.state only when
     * composed, so by then the factory has been injected.
     */
    private val composeContent: @Composable ColumnScope.() -> Unit = {
        renderContent(viewModel.state)
    }

    override fun createContent(): @Composable ColumnScope.() -> Unit {
        return composeContent
    }

    /**
     * Sections are laid out in a fixed order: title, footer, criteria list, then the button body.
     */
    @Composable
    fun renderContent(
        data: HappinessGuaranteeState,
    ) {
        renderTitle()
        Spacer(modifier = Modifier.height(8.dp))
        renderFooter()
        Spacer(modifier = Modifier.height(12.dp))
        renderItems(data.items)
        Spacer(modifier = Modifier.height(12.dp))
        renderGuaranteeBody(data)
    }

    companion object {
        /** The sheet's delegated properties, the static field the compiled restart lambda (HappinessGuaranteeContent.java) reads. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(HappinessGuaranteeBottomSheet::happinessGuarantee)
    }
}
