// Stand-in for the Kotlin runtime's function-arity check (package app.intrinsics), handing on to kotlin.jvm.internal.TypeIntrinsics.
package app.intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
