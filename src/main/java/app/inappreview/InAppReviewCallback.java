package app.inappreview;

import android.os.Bundle;

/** Receives the store's answer to an in-app review request. */
public interface InAppReviewCallback {
    void onResult(Bundle bundle);
}
