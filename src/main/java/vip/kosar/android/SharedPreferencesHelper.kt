/*
 * Writes string values under a key into the app's default shared preferences; apply saves to disk
 * in the background.
 */
package vip.kosar.android

import android.content.Context
import android.preference.PreferenceManager

class SharedPreferencesHelper(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun sharedPreferencesSave(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
