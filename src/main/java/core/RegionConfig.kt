package core

import storage.Settings

/** The region's remote features, as stored in the settings. */
class RegionConfig(private val settings: Settings) {

    fun getRemoteFeatures() = RemoteFeatures(settings)

    class RemoteFeatures(private val settings: Settings) {
        fun getMaxClassDays(): Int = settings.getString(MAX_CLASS_DAYS).toIntOrNull() ?: DEFAULT_MAX_CLASS_DAYS

        // the club-local hour from which one more day is shown; none by default
        fun getMaxDaysOverride(): Int? = settings.getString(MAX_DAYS_OVERRIDE).toIntOrNull()
    }

    companion object {
        const val MAX_CLASS_DAYS = "MAX_CLASS_DAYS"
        const val MAX_DAYS_OVERRIDE = "MAX_DAYS_OVERRIDE"
        const val DEFAULT_MAX_CLASS_DAYS = 7
    }
}
