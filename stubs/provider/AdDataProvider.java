// Stand-in for the Kotlin-reflect supertype walk copy (package provider): SUPERTYPE_MAPPER maps a class type to the classifier that declares it.
package provider;

import descriptor.TypeHolder;
import kotlin.jvm.functions.Function1;
import types.ClassType;
import types.KotlinType;

public final class AdDataProvider {
    public static final Function1<KotlinType, TypeHolder> SUPERTYPE_MAPPER =
            type -> ((ClassType) type).constructor.declarationDescriptor;

    private AdDataProvider() {
    }
}
