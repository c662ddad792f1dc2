/*
 * Sends session events through a transport fetched from the provider at each send. Each event is
 * encoded as JSON under the FIREBASE_APPQUALITY_SESSION name and scheduled at default priority.
 */
package unnamed;

public final class SessionEventSender {

    public final Provider2 provider;

    public SessionEventSender(Provider2 provider) {
        // getClass throws NullPointerException for a null provider, so construction fails early.
        provider.getClass();
        this.provider = provider;
    }

    public final void sendSession(SessionEvent session) {
        // Resolved on every send rather than once in the constructor.
        EncoderProvider encoderProvider = (EncoderProvider)this.provider.get();
        com.google.android.datatransport.Encoding encoding = com.google.android.datatransport.Encoding.of("json");

        MultiDispatcher eventTransformer = new MultiDispatcher(this, (byte)1);
        EncoderFactory encoderFactory = (EncoderFactory)encoderProvider;
        encoderFactory.createEncoder("FIREBASE_APPQUALITY_SESSION", encoding, eventTransformer)
                .schedule(new PriorityRequest(session, Priority.DEFAULT), new NotificationTaskHandler((byte)27));

    }
}
