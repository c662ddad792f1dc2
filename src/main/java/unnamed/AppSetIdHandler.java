package unnamed;

/**
 * What receives the app set id that Play services reports to the InMobi SDK; the listener hands the id
 * to it through the SDK (com.inmobi.media.V1).
 */
public interface AppSetIdHandler {
}
