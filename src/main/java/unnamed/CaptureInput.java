package unnamed;

/** A captured image to encode, with the JPEG quality to encode it at. */
public final class CaptureInput {
    public final CapturePacket packet;
    public final int quality;

    public CaptureInput(CapturePacket packet, int quality) {
        this.packet = packet;
        this.quality = quality;
    }
}
