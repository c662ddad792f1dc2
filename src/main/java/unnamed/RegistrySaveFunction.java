/*
 * Acts as a one-argument function that, given a SaverScope, registers a saveable state's current
 * value with a SaveableStateRegistry under a key, or rejects it. A SaveableValueSupplier built
 * from the value and canBeSaved sources reads that value; null or registry-savable values are
 * registered and wrapped in a RestoredValue, and anything else raises IllegalArgumentException
 * with a message chosen by whether it is a MutableState with one of three built-in policies.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class RegistrySaveFunction extends Lambda implements Function1 {
    public final AdEventSource $canBeSaved;
    public final String $key;
    public final SaveableStateRegistry $registry;
    public final AdEventSource $valueToSave;

    public RegistrySaveFunction(SaveableStateRegistry saveableStateRegistry, String str, MutableEventSource adEventSource, MutableEventSource adEventSource2) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.$registry = saveableStateRegistry;
        this.$key = str;
        this.$valueToSave = adEventSource;
        this.$canBeSaved = adEventSource2;
    }

    @Override
    public final Object invoke(Object scope) {
        String str;
        String str2;
        ((SaverScope) scope).getClass();
        // The same supplier is read once now and also registered as the provider, so what the
        // registry holds is the source just checked.
        SaveableValueSupplier currentValueProvider = new SaveableValueSupplier(this.$valueToSave, this.$canBeSaved, this.$registry);
        Object currentValueOrNull = currentValueProvider.invoke();
        // null skips the canBeSaved check, so an absent value is always registered.
        if (currentValueOrNull == null || this.$registry.canBeSaved(currentValueOrNull)) {
            DataHolder entry = this.$registry.registerProvider(this.$key, currentValueProvider);
            return new RestoredValue(entry, (byte) 1);
        }
        if (currentValueOrNull instanceof ParcelableMutableState) {
            MutationPolicy2 schema = ((ParcelableMutableState) currentValueOrNull).policy;
            // Identity checks against the three shared policy instances select the Bundle hint;
            // any other policy gets the custom-policy message.
            if (schema == MutationPolicy.neverEqualPolicy || schema == ReferentialEqualityPolicy.instance || schema == ByteSerializerB.mutationPolicy) {
                str = "MutableState containing " + ((ParcelableMutableState) currentValueOrNull).getValue() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable().";
            } else {
                str = "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver";
            }
            str2 = str;
            throw new IllegalArgumentException(str2);
        }
        // Values that are not a ParcelableMutableState and fail canBeSaved get a generic message
        // naming the value.
        str2 = currentValueOrNull + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
        throw new IllegalArgumentException(str2);
    }
}
