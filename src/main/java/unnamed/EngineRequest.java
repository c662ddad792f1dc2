package unnamed;

/** A request running on an HTTP engine, with the job that ends when the engine is done with it. */
public final class EngineRequest {
    public final RequestJob job;

    public EngineRequest(RequestJob job) {
        this.job = job;
    }
}
