// Stand-in for com.google.android.gms.ads.RequestConfiguration, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    /** The child-directed tag. */
    public int a = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;

    public static class Builder {
        private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;

        public Builder setTagForChildDirectedTreatment(int tag) {
            this.tagForChildDirectedTreatment = tag;
            return this;
        }

        public RequestConfiguration build() {
            RequestConfiguration configuration = new RequestConfiguration();
            configuration.a = tagForChildDirectedTreatment;
            return configuration;
        }
    }
}
