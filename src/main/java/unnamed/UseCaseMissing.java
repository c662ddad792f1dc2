/*
 * Value type for a feature check result holding the required use cases and the Feature needing
 * them, with equality, hashing and text built from both.
 */
package unnamed;

public final class UseCaseMissing implements FeatureCheckResult {
    public final String requiredUseCases;
    public final Feature featureRequiring;

    public UseCaseMissing(String requiredUseCases, Feature featureRequiring) {
        // getClass() makes a null featureRequiring fail at construction with NullPointerException.
        featureRequiring.getClass();
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UseCaseMissing) && this.requiredUseCases.equals(((UseCaseMissing) obj).requiredUseCases) && AppUtils3.objectsEqual(this.featureRequiring, ((UseCaseMissing) obj).featureRequiring);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is 31 times the string hash plus the feature hash; for example requiredUseCases "a"
        // (hash 97) gives 3007 plus the feature's hash.
        return this.featureRequiring.hashCode() + (this.requiredUseCases.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
