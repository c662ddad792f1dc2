package unnamed;

/**
 * The parent component of the Google ads SDK's ad components: the builders of the banner,
 * native and full-screen ad components make their components under it.
 */
public final class AdsModuleParent {
}
