package unnamed;

import java.util.ArrayList;

/**
 * The Open Measurement setup of an ad, read from its JSON: the content url, the custom reference
 * data and the verification scripts to load.
 */
public final class AdSessionConfig {
    public final String contentUrl;
    public final String customReferenceData;
    public final ArrayList verificationResources = new ArrayList();

    public AdSessionConfig(String contentUrl, String customReferenceData) {
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }
}
