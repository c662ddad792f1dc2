package unnamed;

/** Turns a decoded resource into a resource of another type (a bitmap into its JPEG bytes, ...). */
public interface ResourceConverter {
    PooledResource transcode(PooledResource resource, com.bumptech.glide.load.Options options);
}
