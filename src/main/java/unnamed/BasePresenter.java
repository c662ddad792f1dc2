/*
 * Abstract type that adds nothing to BaseSpec; subclasses get all their behaviour from BaseSpec.
 */
package unnamed;

public abstract class BasePresenter extends BaseSpec {

}
