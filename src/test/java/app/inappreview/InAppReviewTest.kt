package app.inappreview

import android.content.ComponentName
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reviewservice.InAppReviewServiceStandIn

@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {

    private val results = mutableListOf<Bundle?>()
    private val callback = InAppReviewResultCallback { results += it }

    /**
     * Writes the ints in order, then rewinds to position 0 so the reader starts at the first int
     * rather than past the end.
     */
    private fun parcel(vararg ints: Int) = Parcel.obtain().apply { ints.forEach(::writeInt); setDataPosition(0) }

    @Test
    fun `the store's answer to a review request reaches the requester`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            InAppReviewRequest.bindIntent(),
            ComponentName("com.android.vending", "InAppReviewService"),
            InAppReviewServiceStandIn(),
        )

        GlobalContext.get().get<InAppReviewRequest>().requestReview { results += it }
        // Runs the queued service connection and callback on the main looper, so the answer is in
        // `results` before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.packageName, results.single()!!.getString("answered.package"))
        assertEquals(app.packageName, results.single()!!.getString(InAppReviewRequest.PACKAGE_NAME))
        // One unbound connection shows that the requester released the binding after the answer.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }

    @Test
    fun `a result transaction with a null marker gives a null bundle`() {
        val data = Parcel.obtain().apply {
            writeInterfaceToken(InAppReviewServiceStandIn.CALLBACK_DESCRIPTOR)
            // A marker of 0 means no bundle follows the token.
            writeInt(0)
        }

        assertTrue(callback.transact(2, data, null, 0))
        assertEquals(listOf<Bundle?>(null), results)
    }

    @Test
    fun `other codes are refused without reading`() {
        val data = parcel(0)

        // Code 3 is refused, and the data position stays at 0, proving nothing was read.
        assertFalse(callback.dispatchTransaction(3, data, null, 0))
        assertEquals(0, data.dataPosition())
        assertTrue(results.isEmpty())
    }

    @Test
    fun `leftover bytes fail the call before onResult`() {
        // The marker 0 is read and the int 42 is left over. That is 4 unread bytes, which the
        // message reports, and the call fails before any result is recorded.
        val error = assertThrows(BadParcelableException::class.java) { callback.dispatchTransaction(2, parcel(0, 42), null, 0) }

        assertEquals("Parcel data not fully consumed, unread size: 4", error.message)
        assertTrue(results.isEmpty())
    }
}
