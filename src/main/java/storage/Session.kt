package storage

/** The member's session, kept as a token in the settings. */
class Session(private val settings: Settings) {

    val token: String get() = settings.getString(SESSION_TOKEN)

    fun isLoggedIn(): Boolean = token.isNotBlank()

    companion object {
        const val SESSION_TOKEN = "SESSION_TOKEN"
    }
}
