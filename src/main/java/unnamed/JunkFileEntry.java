package unnamed;

import java.io.Serializable;

/**
 * One junk file or folder found by the scan: where it is, its size, its category label and whether
 * it is checked for cleaning. appKey, folderKey and subPath locate it below an app's folder
 * (AdNetworkBridge.parseNameParts); type 1, 2, 5 and 6 are measured as folders; useDocumentTree
 * marks one reached through the storage access framework.
 */
public final class JunkFileEntry implements Serializable {
    public boolean checked;
    public String path = "";
    public long size;
    public String category = "";
    public String appKey = "";
    public String folderKey = "";
    public String subPath = "";
    public boolean useDocumentTree;
    public int type;
}
