package unnamed;

/** Which ad an event is about: the network's short name, the format's short name and the ad unit. */
public final class AdClickEvent {
    public final String network;
    public final String format;
    public final String unitId;

    public AdClickEvent(String network, String format, String unitId) {
        this.network = network;
        this.format = format;
        this.unitId = unitId;
    }

    @Override
    public String toString() {
        return network + "-" + format + ":" + unitId;
    }
}
