package unnamed;

import java.util.Map;

/** The cameras whose supported stream combinations are looked up, by camera id (CameraInfo values). */
public final class CombinationTable {
    public final Map cameraInfos;

    public CombinationTable(Map cameraInfos) {
        this.cameraInfos = cameraInfos;
    }
}
