/*
 * A callback that receives a result payload together with its descriptor.
 */
package unnamed;

public interface ResultCallback3 {    
    void onResult(Descriptor geofence, ResultPayload result);
}
