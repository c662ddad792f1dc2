/*
 * Holds the update type of an in-app update flow. The constructor and newBuilder(type).build()
 * give equal results: the builder only carries the final type across.
 */
package unnamed;

/** Options of an in-app update flow: its type, 0 flexible or 1 immediate. */
public final class UpdateOptions {
    public final int appUpdateType;

    public UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static Builder newBuilder(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    public static final class Builder {
        public final int appUpdateType;

        public Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        /**
         * Copies the type unchanged, e.g. newBuilder(1).build() has appUpdateType 1.
         */
        public UpdateOptions build() {
            return new UpdateOptions(appUpdateType);
        }
    }
}
