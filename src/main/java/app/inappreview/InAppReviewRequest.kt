/*
 * Talks to the store's review service over a raw binder call, so the parcel written here has to
 * follow the service's layout field for field. Each requestReview call makes its own binding,
 * which lasts until the service answers through the callback.
 */
package app.inappreview

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

/**
 * Asks the store's review service for an in-app review: binds it, sends the request with the
 * callback's binder, and unbinds once the callback has the result.
 */
class InAppReviewRequest(private val context: Context) {

    fun requestReview(onResult: (Bundle?) -> Unit) {
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                // Unbinding happens before onResult, so the caller's handler runs with the
                // connection already released.
                val callback = InAppReviewResultCallback { bundle ->
                    context.unbindService(this)
                    onResult(bundle)
                }
                val data = Parcel.obtain()
                try {
                    // Wire order: interface token, package name, 1 to mark a non-null Bundle, the
                    // Bundle, then the callback binder.
                    data.writeInterfaceToken(SERVICE_DESCRIPTOR)
                    data.writeString(context.packageName)
                    data.writeInt(1)
                    Bundle().apply { putString(PACKAGE_NAME, context.packageName) }.writeToParcel(data, 0)
                    data.writeStrongBinder(callback)
                    // One-way with no reply parcel: transact returns at once and the answer
                    // arrives only via the callback.
                    service.transact(REQUEST_REVIEW, data, null, IBinder.FLAG_ONEWAY)
                } finally {
                    // Runs even if a write or transact throws.
                    data.recycle()
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }
        context.bindService(bindIntent(), connection, Context.BIND_AUTO_CREATE)
    }

    companion object {
        const val SERVICE_DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService"
        const val PACKAGE_NAME = "package.name"
        const val REQUEST_REVIEW = 2

        fun bindIntent(): Intent =
            Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending")
    }
}
