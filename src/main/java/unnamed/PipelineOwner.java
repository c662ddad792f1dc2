package unnamed;

/** Holds the request and the response pipeline that a plugin installs its phases into. */
public abstract class PipelineOwner {
    public PhasePipeline requestPipeline;
    public PhasePipeline responsePipeline;
}
