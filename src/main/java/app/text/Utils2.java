/*
 * Gathers static helpers for type-system code: freezing a builder, counting type arguments,
 * intersecting types, making one-entry maps, checking the UNSET marker and sizing hash maps.
 * intersectTypes is the involved one; the rest are single-step checks or conversions.
 */
package app.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import ads.callbacks.AdStateMarker;

import builders.TypeBuilder;

import core.UnexpectedTypeException;
import core.Pair2;

import collections.CollectionUtils;
import collections.ImageListHelper;

import checks.TypeChecks;

import util.ArgChecks;

import arguments.TypeArguments;

import types.KotlinType;
import types.WrappedType;
import types.SimpleType;
import types.IntersectionTypes;
import types.TypeKinds;

import errors.ErrorTypeKind;
import errors.ErrorTypeFactory;

import projections.TypeProjection;

import factory.TypeFactory;

public class Utils2 {
    public static AdStateMarker sharedInstance;
    public static final TypeBuilder configureBuilder(Map builder) {
        ArgChecks.checkParameterNotNull(builder, "builder");
        // The Map must really be a TypeBuilder or the cast fails; checkMutable runs before
        // readOnly is set, and the same object is returned.
        TypeBuilder typeBuilder = (TypeBuilder) builder;
        typeBuilder.checkMutable();
        typeBuilder.readOnly = true;
        return typeBuilder;
    }
    public static final int sizeOf(TypeArguments typeArguments) {
        ArgChecks.checkParameterNotNull(typeArguments, "<this>");
        return typeArguments.items().size();
    }
    public static final KotlinType intersectTypes(ArrayList <? extends KotlinType> types) {
        int size = types.size();
        // An empty list is an error; a single type is returned unchanged without any checks.
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        }
        if (size == 1) {
            return (KotlinType) ImageListHelper.single(types);
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
        boolean hasErrorType = false;
        boolean hasWrappedType = false;
        // Each member contributes a simple type, and a wrapped member contributes its lowerBound.
        // A dynamic member returns at once, before error types are considered, and any other kind
        // throws UnexpectedTypeException.
        for (KotlinType kotlinType : types) {
            hasErrorType = hasErrorType || TypeChecks.isError(kotlinType);
            SimpleType simpleType;
            if (kotlinType instanceof SimpleType) {
                simpleType = (SimpleType) kotlinType;
            } else {
                if (!(kotlinType instanceof WrappedType)) {
                    throw new UnexpectedTypeException();
                }
                if (TypeKinds.isDynamic(kotlinType)) {
                    return kotlinType;
                }
                simpleType = ((WrappedType) kotlinType).lowerBound;
                hasWrappedType = true;
            }
            arrayList.add(simpleType);
        }
        if (hasErrorType) {
            return ErrorTypeFactory.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
        }
        // All-simple input is intersected directly. Otherwise the result is flexible, bounded
        // below by the intersection of lower bounds and above by the intersection of each input's
        // upperBoundOf.
        if (!hasWrappedType) {
            return TypeFactory.INSTANCE.intersect(arrayList);
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
        for (KotlinType kotlinType2 : types) {
            arrayList2.add(TypeKinds.upperBoundOf(kotlinType2));
        }
        TypeFactory typeFactory = TypeFactory.INSTANCE;
        return IntersectionTypes.createFlexible(typeFactory.intersect(arrayList), typeFactory.intersect(arrayList2));
    }
    public static final Map toSingletonMap(Pair2 pair) {
        ArgChecks.checkParameterNotNull(pair, "pair");
        // Builds an immutable one-entry map from the pair's first and second values.
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        ArgChecks.checkValueNotNull(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }
    public static final Map firstEntryAsMap(Map map) {
        ArgChecks.checkParameterNotNull(map, "<this>");
        // Takes the first entry in the map's iteration order; an empty map makes Iterator.next
        // throw NoSuchElementException.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        ArgChecks.checkValueNotNull(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }
    public static final TypeProjection asSegment(Object obj) {
        // Rejects the UNSET marker; any other value that is not a TypeProjection fails at the cast
        // instead.
        if (obj == TypeChecks.UNSET) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        TypeProjection typeProjection = (TypeProjection) obj;
        return typeProjection;
    }
    public static final boolean isUnset(Object obj) {
        return obj == TypeChecks.UNSET;
    }
    public static final int expectedCapacity(int missingValue) {
        // Negative values are returned unchanged, values below 3 get one added, and values below
        // 2^30 are divided by 0.75 with one added, e.g. 12 gives 17. Larger values give
        // Integer.MAX_VALUE.
        if (missingValue >= 0) {
            if (missingValue < 3) {
                return missingValue + 1;
            }
            if (missingValue < 1073741824) {
                return (int) ((missingValue / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return missingValue;
    }
}
