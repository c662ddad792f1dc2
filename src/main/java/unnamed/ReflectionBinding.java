/*
 * Final TypedBinding subclass that only passes its executable, return type and receiver to the
 * parent.
 */
package unnamed;

public final class ReflectionBinding extends TypedBinding {

    public ReflectionBinding(Executable executable, Class returnType, Object thisArg) {
        super(executable, returnType, thisArg);
    }
}
