package storage

import android.content.SharedPreferences

/** The app's settings store. */
class Settings(private val preferences: SharedPreferences) {

    // "" when the key is absent
    fun getString(key: String): String = preferences.getString(key, null) ?: ""

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
