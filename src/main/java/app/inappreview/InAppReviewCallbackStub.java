/*
 * Unparcels an optional Bundle from binder transaction code 2 and hands it to the abstract
 * onResult, rejecting parcels with leftover data.
 */
package app.inappreview;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import binder.BinderBase;

/** Base class for stubs for an {@link InAppReviewCallback}. */
public abstract class InAppReviewCallbackStub extends BinderBase implements InAppReviewCallback {

  public InAppReviewCallbackStub() {
    super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback", 1);
  }

  @Override
  public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
    // Other codes return false, so the base binder can treat them as unhandled.
    if (transactionCode != 2) {
      return false;
    }
    // A leading int of 0 means null; any other value means a Bundle follows.
    Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    int dataAvail = data.dataAvail();
    // Unread bytes mean the parcel does not match this layout, so it is rejected before onResult
    // runs.
    if (dataAvail > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
    }
    onResult(bundle);
    return true;
  }
}
