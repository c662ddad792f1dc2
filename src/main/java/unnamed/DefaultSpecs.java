/*
 * Builds two shared defaults once, at class load: a SpecHolder around SpecDefaults' spec and a
 * flow made from its default flow.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final SpecHolder defaultSpec;
    public static final SpecFlow defaultSpecFlow;


    static {
        SpecDefaults spec = SpecDefaults.defaultSpec;
        defaultSpec = new SpecHolder(spec);
        defaultSpecFlow = AnimatorFactory.create(SpecDefaults.defaultFlow);
    }

}
