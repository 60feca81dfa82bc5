/*
 * Either a value or the throwable that kept it from being produced.
 */
package result

sealed class DataResult<out T> {
    data class Success<out T>(val value: T) : DataResult<T>()

    data class Failure(val error: Throwable) : DataResult<Nothing>()
}
