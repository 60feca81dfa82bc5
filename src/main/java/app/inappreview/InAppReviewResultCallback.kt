package app.inappreview

import android.os.Bundle

/** The app's own review callback: hands the store's bundle on. */
class InAppReviewResultCallback(
    private val onBundle: (Bundle?) -> Unit,
) : InAppReviewCallbackStub() {
    override fun onResult(bundle: Bundle?) = onBundle(bundle)
}
