// Stand-in for a phone vendor's device-id service interface (vendor.deviceid.aidl.IdService, AIDL): no such service runs here.
package vendor.deviceid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IdService extends IInterface {
    boolean isSupported() throws RemoteException;

    String getVaid() throws RemoteException;

    String getUdid() throws RemoteException;

    abstract class Stub extends android.os.Binder implements IdService {
        public static final String DESCRIPTOR = "vendor.deviceid.aidl.IdService";

        /** The service's interface when it lives in this process; a remote vendor service is not available, so null. */
        public static IdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IdService ? (IdService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
