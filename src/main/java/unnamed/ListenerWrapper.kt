package unnamed

/** The listener that gets the ad revenue events of a mediation SDK. */
interface ListenerWrapper
