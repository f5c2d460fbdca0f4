/*
 * A full-screen, transparent dialog fragment base that keeps its window in step with a
 * ScreenConfiguration. Every regained focus, every onResume and every configuration update reruns
 * onWindowFocusChanged, which reapplies toolbar, bar icon styles, colors, screen protection and
 * soft input mode, then reports the screen to analytics. The dialog built in onCreateDialog routes
 * touches through a lazy GestureDetector and hands its focus changes back to the fragment.
 * Lifecycle hooks time onCreate to onResume with a trace, persist savedState under "_state", and
 * switch an optional orientation listener on in onStart and off in onStop.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import java.util.UUID

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseDialogFragment2 :
	AppCompatDialogFragment(),
	Labeled,
	MessageProvider,
	ViewTreeObserver.OnWindowFocusChangeListener,
	Toggleable2,
	ViewProvider3 {
	private val screenConfigurationDelegate = PropertyDelegates.withDefault { ScreenConfiguration() }
	final override var screenConfiguration: ScreenConfiguration by screenConfigurationDelegate

	private var orientationListener: ScreenOrientationLocker? = null
	private var lifecycleMonitor: PerformanceSpan? = null

	/**
	 * Four hex characters from a random UUID, for example "3f2a", new for each instance; it tags
	 * lifecycle logs and serves as the label.
	 */
	val sessionId = UUID.randomUUID().toString().substring(0, 4)

	open val areGesturesEnabled: Boolean = true
	/**
	 * Lazy so that requireContext() is only called on the first touch, after the dialog exists.
	 */
	private val gestureDetector = lazy {
		val gestureListener =
			object : GestureDetector.SimpleOnGestureListener() {
				override fun onFling(
					firstEvent: MotionEvent?,
					secondEvent: MotionEvent,
					velocityX: Float,
					velocityY: Float,
				): Boolean {
					// A mostly horizontal fling is consumed with no effect: with velocityX 1000
					// and velocityY 900, 950 > 900, so it is only logged.
					if ((velocityX * 0.95f) > velocityY) {
						Logger2.logInfo("onTouchEvent onFlingIgnored: $velocityX $velocityY")
						return true
					}
					if (velocityY > velocityX) {
						// Only a downward fling whose start lies below y = 0 reaches setCancelable(true).
						if (firstEvent != null && (firstEvent.y < secondEvent.y) and (firstEvent.y > 0)) {
							isCancelable = true
							return true
						}
					}
					// Every other fling returns false, so with gestures enabled the dialog's
					// onTouchEvent reports it unhandled.
					return false
				}

				// Returning true on down lets onCreateDialog's dialog pass ACTION_DOWN to super.onTouchEvent. Otherwise
				// every gesture would start unhandled.
				override fun onDown(e: MotionEvent): Boolean = true
			}

		GestureDetector(requireContext(), gestureListener)
	}

	/**
	 * Kept across recreation only through the "_state" entry written in onSaveInstanceState;
	 * otherwise it starts empty.
	 */
	private val savedState: Bundle = Bundle()

	override fun onCreate(savedInstanceState: Bundle?) {
		val canonicalName = javaClass.canonicalName
		// Anonymous and local classes have a null canonical name, and names containing "debug" are
		// skipped, so neither starts a trace; lifecycleMonitor then stays null and onResume's
		// finish does nothing.
		if (canonicalName != null && !canonicalName.contains("debug")) {
			val fragmentName =
				javaClass.canonicalName
					?: javaClass.simpleName.apply { substring(0, minOf(length, 23)) }
			lifecycleMonitor =
				TraceHub.current().startTrace(
					fragmentName.replace("com.example.app.partner.", ""),
					"onCreate -> onResume",
					TraceOptions().apply { enabled = true },
				)
		}
		if (savedInstanceState != null) {
			// Restores the nested bundle written under "_state" in onSaveInstanceState. This runs before super.onCreate so
			// savedState is filled before the base setup.
			savedState.putAll(savedInstanceState.getBundle("_state"))
		}
		super.onCreate(savedInstanceState)
		// dialog style 1 with the theme from getTheme()
		setStyle(STYLE_NO_TITLE, getTheme())
	}

	override fun onDestroy() {
		orientationListener = null
		super.onDestroy()
	}

	final override fun onResume() {
		super.onResume()
		// Reapplies the window settings on each resume without waiting for a focus event, then
		// finishes the onCreate trace and clears it so later resumes do not finish it again.
		onWindowFocusChanged(true)
		lifecycleMonitor?.finish()
		lifecycleMonitor = null
	}

	final override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		val fragmentName =
			javaClass.canonicalName
				?: javaClass.simpleName.apply { substring(0, minOf(length, 23)) }
		if (DebugLog.isEnabled()) {
			Logger2.logInfoTagged(
				"LifecycleMonitor",
				"[onSaveInstanceState-$sessionId] ${fragmentName.replace("com.example.app.partner.", "")}",
			)
		}
		outState.putBundle("_state", savedState)
	}

	override fun onStart() {
		super.onStart()
		// The listener exists only when onViewCreated created it (enableOrientationChanges). onStart enables it, onStop
		// disables it and onDestroy drops it.
		orientationListener?.let { OrientationSupport.enable(it) }
	}

	final override fun onStop() {
		orientationListener?.disable()
		super.onStop()
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		if (screenConfiguration.enableOrientationChanges) {
			orientationListener = ScreenOrientationLocker(requireActivity())
		}
	}

	final override fun dismiss() {
		// Ignores the call when FragmentFinder reports the fragment inactive, so a late dismiss
		// does nothing instead of reaching DialogFragment's dismiss.
		if (!FragmentFinder.isFragmentActive(this)) return
		super.dismiss()
	}

	final override fun dismissAllowingStateLoss() {
		if (!FragmentFinder.isFragmentActive(this)) return
		super.dismissAllowingStateLoss()
	}

	override fun isActive(): Boolean = false

	/** A back press closes the dialog unless the dialog consumes it itself ([isActive]). */
	fun handleBackPress() {
		if (!isActive()) dismiss()
	}

	final override val label: String
		get() = sessionId

	override fun getTheme(): Int = 2132017686

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
		object :
			AppCompatDialog(requireContext(), getTheme()) {
			// With gestures enabled, a touch reaches the dialog's default handling only when
			// gestureDetector consumes it; otherwise it is reported unhandled.
			override fun onTouchEvent(event: MotionEvent): Boolean =
				if (areGesturesEnabled) {
					if (gestureDetector.value.onTouchEvent(event)) {
						super.onTouchEvent(event)
					} else {
						false
					}
				} else {
					super.onTouchEvent(event)
				}

			override fun onWindowFocusChanged(hasFocus: Boolean) {
				// Forwards the dialog window's focus changes so the fragment reapplies its window
				// settings each time the dialog regains focus.
				this@BaseDialogFragment2.onWindowFocusChanged(hasFocus)
			}
		}.also { dialog ->
			// back press callback on the dialog's dispatcher
			dialog.onBackPressedDispatcher.addCallback(dialog) { BackPressHandler(this@BaseDialogFragment2)(this) }
			isCancelable = true
			dialog.window?.setWindowAnimations(windowAnimationsRes)
			dialog.window?.setLayout(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT,
			)
			dialog.window?.also { window ->
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
				@Suppress("DEPRECATION")
				window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
				// requestFeature has to run before any content is set on the window, which is why
				// it happens while the dialog is being built.
				window.requestFeature(Window.FEATURE_NO_TITLE)
				window.setBackgroundDrawableResource(android.R.color.transparent)
				window.setClipToOutline(false)
			}
		}

	open val windowAnimationsRes: Int = 2132017693

	fun updateScreenConfiguration(
		update: ScreenConfiguration.ScreenBuilder.(ScreenConfiguration.ScreenBuilder) -> Unit,
	) {
		// The builder starts from the current configuration, so the block changes only what it
		// sets; the result replaces screenConfiguration before being reapplied.
		val screenBuilder = ScreenConfiguration.ScreenBuilder(screenConfiguration)
		screenBuilder.update(screenBuilder)
		screenConfiguration = screenBuilder.config
		onWindowFocusChanged(true)

		// Pushed here too because onWindowFocusChanged returns early for an inactive fragment;
		// when active, the toolbar controller receives the same config twice.
		val toolbar = screenConfiguration.toolbarConfig
		if (toolbar != null) {
			val services =
				(requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
					.corePluginServices() as CorePluginServices
			services.toolbarController.update(toolbar)
		}
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		if (!FragmentFinder.isFragmentActive(this)) return
		val fragmentName =
			javaClass.canonicalName
				?: javaClass.simpleName.apply { substring(0, minOf(length, 23)) }
		if (DebugLog.isEnabled()) {
			Logger2.logInfoTagged(
				"LifecycleMonitor",
				"[onWindowFocusChanged-$sessionId] ${fragmentName.replace("com.example.app.partner.", "")} hasFocus=$hasFocus",
			)
		}
		// Losing focus only logs; everything below runs on gaining focus.
		if (hasFocus.not()) return
		screenConfiguration.toolbarConfig?.also { toolbar ->
			val services =
				(requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
					.corePluginServices() as CorePluginServices
			services.toolbarController.update(toolbar)
		}
		dialog
			?.window
			?.let {
				// A null isLightStatusBar follows the theme: with dark mode on the light status
				// bar is off, with it off it is on; the navigation bar below uses the same
				// fallback.
				FragmentsHelper.setLightStatusBar(
					it,
					screenConfiguration.isLightStatusBar
						?: !((requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
							.corePluginServices() as CorePluginServices).darkMode.isEnabled(),
				)
			}
		dialog
			?.window
			?.let {
				FragmentsHelper.setLightNavigationBar(
					it,
					screenConfiguration.isLightNavigationBar
						?: !((requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
							.corePluginServices() as CorePluginServices).darkMode.isEnabled(),
				)
			}
		// Protection is enabled only when the screen asks for it and the app-wide screenProtection
		// switch is on; every other case disables it, so switching from secure to not secure is
		// undone.
		if (screenConfiguration.isSecure &&
			((requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
				.corePluginServices() as CorePluginServices).screenProtection.isEnabled()
		) {
			dialog?.window?.let { FragmentsHelper.enableProtection(it) }
		} else {
			dialog?.window?.let { FragmentsHelper.disableProtection(it) }
		}

		WindowInsetsHelper.applySoftInputMode(requireActivity().window, view, screenConfiguration.windowSoftInputMode)

		screenConfiguration
			.statusBarColor
			?.also { color -> dialog?.also { it.window?.also { it.statusBarColor = color } } }
		screenConfiguration
			.navigationBarColor
			?.also { color -> dialog?.also { it.window?.also { it.navigationBarColor = color } } }

		// The screen name is the simple class name cut to 23 characters: a 30-character name keeps
		// its first 23.
		Analytics.trackScreen(
			this@BaseDialogFragment2.javaClass.simpleName.run { substring(0, minOf(length, 23)) },
			this@BaseDialogFragment2.javaClass.canonicalName,
			null,
		)
	}
}
