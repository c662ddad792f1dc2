package unnamed;

import java.util.Map;

/** What an adapter asks its network for: the placement, the wanted size, the bid payload and the server parameters. */
public final class AdRequestParams {
    public final String placementId;
    public final int width;
    public final int height;
    public final String payload;
    public final Map serverParams;

    public AdRequestParams(String placementId, int width, int height, String payload, Map serverParams) {
        this.placementId = placementId;
        this.width = width;
        this.height = height;
        this.payload = payload;
        this.serverParams = serverParams;
    }
}
