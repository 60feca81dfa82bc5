/*
 * Holds the shared Settings for callers such as PushTokenRepository.
 */
package storage

class AppPreferences(val settings: Settings)
