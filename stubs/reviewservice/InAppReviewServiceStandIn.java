package reviewservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the store's in-app review service, which can't be had here. It takes a request
 * (interface token, package name, request bundle, callback binder) and answers it at once through
 * the callback's transaction 2, with the request's bundle and the package name.
 */
public class InAppReviewServiceStandIn extends Binder {

    public static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    public static final String CALLBACK_DESCRIPTOR =
            "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String packageName = data.readString();
        Bundle answer = data.readInt() == 0 ? new Bundle() : Bundle.CREATOR.createFromParcel(data);
        IBinder callback = data.readStrongBinder();
        answer.putString("answered.package", packageName);

        Parcel result = Parcel.obtain();
        try {
            result.writeInterfaceToken(CALLBACK_DESCRIPTOR);
            result.writeInt(1);
            answer.writeToParcel(result, 0);
            callback.transact(2, result, null, IBinder.FLAG_ONEWAY);
        } finally {
            result.recycle();
        }
        return true;
    }
}
