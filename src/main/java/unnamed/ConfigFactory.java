package unnamed;

/** Creates configurations for a holder pair: the rate limiter configuration from fetched remote data. */
public interface ConfigFactory {
    RateLimiterConfig parseConfig(FileUriMapper fileUriMapper, org.json.JSONObject restData);
}
