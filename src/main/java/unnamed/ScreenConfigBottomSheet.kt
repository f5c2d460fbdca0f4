/*
 * Base bottom sheet that keeps a ScreenConfiguration and pushes it onto the dialog window: light
 * status and navigation bars, window flags, insets and bar colours. Each push runs through
 * onWindowFocusChanged(true). It is called on focus gain, from onResume and after each
 * updateConfiguration, and does nothing while isFragmentActive is false. onCreate opens a Sentry
 * transaction that onResume finishes. A fragment-owned savedState bundle travels through instance
 * state under the "_state" key.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

/**
 * A [BottomSheetDialogFragment] that applies its [screenConfiguration] (system bar appearance, bar colors and
 * window flags) to the sheet dialog.
 *
 * The configuration is changed with the help of [updateConfiguration].
 */
abstract class ScreenConfigBottomSheet : BottomSheetDialogFragment(), Labeled, MessageProvider,
    ViewTreeObserver.OnWindowFocusChangeListener, Toggleable2,
    ViewProvider3 {

    /**
     * Set in onCreate for classes whose canonical name is non-null and lacks "debug", and nulled
     * in onResume after finish(), so it stays set from onCreate until the first onResume.
     */
    var lifecycleTracker: io.sentry.ITransaction? = null
    /**
     * The screen configuration that defines the behaviour and ui of the screen.
     */
    final override var screenConfiguration: ScreenConfiguration by lazyVar { ScreenConfiguration() }

    /**
     * Four hex characters from a random UUID, used as label and to tag this instance's log lines;
     * with 65,536 possible values it can repeat across instances.
     */
    val shortId: String = UUID.randomUUID().toString().substring(0, 4)

    /**
     * @param update The function that modifies the screen configuration.
     */
    fun updateConfiguration(update: (ScreenConfiguration.ScreenConfigurationBuilder, ScreenConfiguration.ScreenConfigurationBuilder) -> Unit) {
        // Captured before the update so a toolbar change can be noticed afterwards; the sheet
        // never applies such a change and only logs a warning.
        val beforeChangeToolbar = screenConfiguration.toolbar

        val builder = ScreenConfiguration.ScreenConfigurationBuilder(screenConfiguration)
        // The same builder is passed as both arguments, so the update lambda may use either
        // parameter.
        update(builder, builder)
        this.screenConfiguration = builder.config

        // Applies the new configuration at once instead of waiting for the next focus gain; this
        // still does nothing while the fragment is not active.
        onWindowFocusChanged(true)

        if (beforeChangeToolbar != screenConfiguration.toolbar) {
            Log2.logWarning("We have no support for bottom sheet toolbar changes atm.")
        }
    }

    /**
     * Re-applies the current [screenConfiguration] to the dialog window whenever it gains focus.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!isFragmentActive(this)) {
            return
        }

        val screenName = (javaClass.canonicalName ?: javaClass.simpleName.apply { take(23) })
            .replace("de.talrato.profis.partner.", "")
        val message = "[onWindowFocusChanged-${shortId}] ${screenName} hasFocus=$hasFocus"
        if (DebugLogging.isEnabled()) {
            Log2.logDebug("LifecycleMonitor", message)
        }

        // The debug log covers both focus states, but the window changes only when focus is
        // gained.
        if (!hasFocus) return
        val screenConfig = screenConfiguration

        dialog?.window?.let {
            // A null lightStatusBars gives light bars exactly when dark mode is off; an explicit
            // true or false overrides dark mode.
            Window2.setLightStatusBars(it, screenConfig.lightStatusBars ?: !coreServices().darkMode.isEnabled())
        }
        dialog?.window?.let {
            Window2.setLightNavigationBars(
                it,
                screenConfig.lightNavigationBars ?: !coreServices().darkMode.isEnabled()
            )
        }

        // Flags are applied only when the configuration asks for them and the windowFlags service
        // is enabled; otherwise they are cleared, so turning either off removes flags applied
        // earlier.
        if (screenConfig.applyWindowFlags && coreServices().windowFlags.isEnabled()) {
            dialog?.window?.let {
                Window2.applyFlags(it)
            }
        } else {
            dialog?.window?.let {
                Window2.clearFlags(it)
            }
        }

        dialog?.window?.let {
            WindowInsetsHelper.applyTo(
                it,
                view,
                screenConfig.applyInsets
            )
        }

        // Colours are written only when set; a null colour leaves whatever the window already has
        // instead of restoring a default.
        screenConfig.statusBarColor?.let {
            dialog?.window?.statusBarColor = it
        }

        screenConfig.navigationBarColor?.let {
            dialog?.window?.navigationBarColor = it
        }

        // Every push reports a screen view under the simple class name, cut to at most 23
        // characters.
        val simpleName = javaClass.simpleName.take(23)
        AnalyticsTracker.trackScreen(simpleName, javaClass.canonicalName, null)
    }

    override fun getTheme(): Int = 2132017680

    val windowAnimations: Int = 2132017693

    open val isDismissible: Boolean = true

    val lazyHelper: Lazy<Initializer> = lazy { Initializer(this) }

    /**
     * Merged back from "_state" in onCreate and written under the same key in onSaveInstanceState.
     */
    val savedState = Bundle()
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val id = (javaClass.canonicalName ?: javaClass.simpleName.apply { take(23) })
            .replace("de.talrato.profis.partner.", "")
        val suffix = "[onSaveInstanceState-"
        val message = "${suffix}${shortId}] ${id}"
        if (DebugLogging.isEnabled()) {
            Log2.logDebug("LifecycleMonitor", message)
        }

        outState.putBundle("_state", savedState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val canonicalName = javaClass.canonicalName
        if (canonicalName != null && !canonicalName.contains("debug")) {
            val screenName = (javaClass.canonicalName ?: javaClass.simpleName.apply { take(23) })
                .replace("de.talrato.profis.partner.", "")
            val options = TrackOptions()
            options.bindToScope = true
            lifecycleTracker = LifecycleMonitorImpl.current().track(screenName, "onCreate -> onResume", options)
        }

        // Merged before super.onCreate, so savedState is already filled while the superclass runs
        // its own creation.
        savedInstanceState?.let {
            savedState.putAll(it.getBundle("_state"))
        }
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, getTheme())
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the configuration on every resume, so the window is set up even without a
        // focus change, then closes the transaction opened in onCreate.
        onWindowFocusChanged(true)
        // Finished only once; later onResume calls find it null.
        lifecycleTracker?.finish()
        lifecycleTracker = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty update still stores the configuration and pushes it to the window once the view
        // exists.
        updateConfiguration { _, _ ->

        }
    }

    final override fun dismiss() {
        // Does nothing when isFragmentActive is false; the same guard applies to
        // dismissAllowingStateLoss.
        if (!isFragmentActive(this)) return
        super.dismiss()
    }

    final override fun dismissAllowingStateLoss() {
        if (!isFragmentActive(this)) return
        super.dismissAllowingStateLoss()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ScreenDialog(this, requireContext(), getTheme())
        // Back presses on the dialog go to this fragment's guarded dismiss.
        addBackPressedCallback(dialog.onBackPressedDispatcher, dialog) {
            dismiss()
        }
        isCancelable = true
        setCancelable(true)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setWindowAnimations(windowAnimations)
        return dialog
    }

    override fun isActive() = false

    /**
     * The label is shortId, the same four characters that appear in the lifecycle log lines.
     */
    final override val label: String get() = shortId

    /**
     * requireNotNull throws if there is no application, and the cast fails if the application is
     * not a CorePluginServicesProvider.
     */
    private fun coreServices(): CorePluginServices =
        (requireNotNull(AppHolder.application()) as CorePluginServicesProvider).coreServices() as CorePluginServices

    companion object {
        /** The sheet's delegated properties, the static field the compiled lambda (GestureDetectorFactory2.java) reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(ScreenConfigBottomSheet::screenConfiguration)
    }
}
