// Stand-in for Play services' GmsClient (relocated): the base of a client bound to a Play services service.
package gmsclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;
import features.ApiFeature;
import settings.ClientSettings;

public abstract class BaseServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    /** The scopes of the last service request (null: none sent). */
    public Set<?> requestedScopes;

    public BaseServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            k_2 connectionCallbacks, l_2 connectionFailedListener, int flags) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    protected abstract String startServiceAction();

    protected abstract String serviceDescriptor();

    public ApiFeature[] apiFeatures() {
        return new ApiFeature[0];
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    public boolean supportsConnectionless() {
        return false;
    }

    public int minServiceVersion() {
        return 0;
    }

    /** Asks the service for the scopes through the account accessor. */
    public void requestService(AccessProvider accessor, Set<?> scopes) {
        requestedScopes = scopes;
    }

    /** Writes the client's state. */
    public void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        if (writer != null) {
            writer.println(prefix + serviceDescriptor());
        }
    }

    protected boolean usesDirectBinding() {
        return false;
    }
}
