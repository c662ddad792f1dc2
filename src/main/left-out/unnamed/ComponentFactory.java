// Left out of the build: ComponentFactory.create as first written, a copy of CameraX's surface manager factory (ComponentHost and UnavailableException are declared nowhere); the build's create builds androidx.camera's Camera2DeviceSurfaceManager. Moved verbatim from src/main/java/unnamed/ComponentFactory.java; not compiled.
// method create() as first written
    /**
     * UnavailableException is wrapped in SetupException. Other exceptions from the constructor
     * pass through unchanged.
     */
    public static ComponentHost create(Context context, Object config, LinkedHashSet entries) throws SetupException {
        try {
            return new ComponentHost(context, config, entries);
        } catch (UnavailableException e) {
            throw new SetupException(e);
        }
    }
