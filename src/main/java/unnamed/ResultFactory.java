/*
 * Builds an EventPayload from a given RequestArg through its one method.
 */
package unnamed;

public interface ResultFactory {

    EventPayload create(RequestArg serviceConfig);
}
