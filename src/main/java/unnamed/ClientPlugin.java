package unnamed;

/** A client plugin that adds its phase and interceptor to the client's pipelines when installed. */
public interface ClientPlugin {
    void install(PipelineOwner client, InstallBlock plugin) throws AppException;
}
