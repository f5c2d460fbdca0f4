package unnamed

/**
 * The prime dashboard's screen state under the name DashboardViewModel builds it by
 * (`ComposableSpec(onRefresh = ...)`); PrimeDashboardFragment reads it as the dashboard's [PartnerProfileState].
 */
typealias ComposableSpec = PartnerProfileState
