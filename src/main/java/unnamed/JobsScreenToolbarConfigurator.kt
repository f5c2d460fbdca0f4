package unnamed

/**
 * The toolbar of the jobs screen: the "Jobs" title, the logo and no debug icon, as the compiled
 * toolbar lambda (ScreenConfigLambda, kind 0) sets it up.
 */
internal fun jobsScreenToolbarConfigurator(toolbar: TopNavigationConfig.Builder) {
    toolbar.setTitle(getStringRes(R.string.startseite_jobs))
    toolbar.setShowDebugIcon(false)
    toolbar.setShowLogo(true)
}
