/*
 * Base for a Binder service object that registers itself under an interface descriptor and routes
 * incoming calls to handleTransaction. onTransact lets the framework answer reserved system codes,
 * checks the descriptor on application codes, then hands the call to the subclass hook. Because
 * mode is fixed at 1, that path is the one taken.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public final int mode = 1;

    /**
     * attachInterface makes queryLocalInterface with the same descriptor return this object to
     * callers in the same process.
     */
    public RemoteStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Subclass hook: return true once the code is handled and the reply is written. The default
     * false reports the code as unhandled.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (mode) {
            case 1:
                // Codes above LAST_CALL_TRANSACTION are Binder's reserved system transactions, and
                // the base class handles them first. Lower codes must carry this stub's descriptor, or
                // enforceInterface throws.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
