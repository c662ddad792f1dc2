package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The network interceptor of the search suggestion client: every answer is marked as cacheable
 * for a day, so the suggestion cache can serve it again.
 */
public final class q51 implements Interceptor {
    /** One day in seconds. */
    private static final long DAY_SECONDS = 86400L;

    public final byte kind;

    public q51(byte kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .header("cache-control", "max-age=" + DAY_SECONDS + ", max-stale=" + DAY_SECONDS)
                .build();
    }
}
