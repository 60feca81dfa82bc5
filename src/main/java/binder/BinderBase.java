package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A local binder for one interface: calls that carry its token go to {@link #dispatchTransaction}. */
public abstract class BinderBase extends Binder implements IInterface {

    private final String descriptor;

    /** {@code version} is the interface version that the peer speaks; this side does not read it. */
    protected BinderBase(String descriptor, int version) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Binder's own codes (such as the interface query) are answered by Binder itself.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException;
}
