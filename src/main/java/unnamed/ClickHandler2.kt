package unnamed

/** A plain click callback (SwitchItem hands it to LoadingPrimaryButton's onClick). */
typealias ClickHandler2 = () -> Unit
