package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Turns the binder of a connected bound service into the service's interface (see ConnectionManager). */
public interface ServiceProvider {
    IInterface asInterface(IBinder binder);
}
