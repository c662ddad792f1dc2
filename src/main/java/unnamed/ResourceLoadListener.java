package unnamed;

/**
 * Told when an image load ends. test gets the loaded resource and its model and returns true when
 * it has dealt with the result itself; onEvent gets the failure.
 */
@SuppressWarnings("rawtypes")
public interface ResourceLoadListener extends com.bumptech.glide.request.RequestListener {
    boolean test(Object resource, Object model);

    void onEvent(LoadException event);

    /** As a Glide listener: a loaded resource goes to test. */
    @Override
    default boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target,
            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return test(resource, model);
    }

    /** As a Glide listener: a failed load goes to onEvent; Glide then shows the error placeholder. */
    @Override
    default boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
            com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        onEvent(new LoadException("Loading " + model + " failed", e));
        return false;
    }
}
