package push

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.DataResult
import storage.AppPreferences
import storage.Session

class PushTokenRepository(
    val preferences: AppPreferences,
    val session: Session,
) {
    /**
     * Posts the stored push token to the API whose base address is the API_BASE_URL setting. Any
     * error comes back as a Failure; the stored token is left as it is.
     */
    suspend fun uploadPushToken(): DataResult<Unit> = withContext(Dispatchers.IO) {
        try {
            val connection = URL(preferences.settings.getString(API_BASE_URL) + "/push-token")
                .openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Authorization", "Bearer ${session.token}")
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
                connection.outputStream.use { it.write(preferences.settings.getString(PUSH_TOKEN).toByteArray()) }
                val code = connection.responseCode
                if (code in 200..299) DataResult.Success(Unit) else DataResult.Failure(IOException("HTTP $code"))
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            DataResult.Failure(e)
        }
    }

    companion object {
        const val API_BASE_URL = "API_BASE_URL"
        const val PUSH_TOKEN = "PUSH_TOKEN"
    }
}
