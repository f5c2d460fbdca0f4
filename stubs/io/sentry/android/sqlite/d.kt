// The app's lost name for the stand-in SentrySupportSQLiteOpenHelper (sentry-android-sqlite is not served here).
package io.sentry.android.sqlite

typealias d = SentrySupportSQLiteOpenHelper
