// Stand-in for PowerPreference (not served here): only what the app calls.
package com.preference;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MapStructure {

    final Type type;

    private MapStructure(Type type) {
        this.type = type;
    }

    public static MapStructure create(Class mapClass, Class keyClass, Class valueClass) {
        return new MapStructure(TypeToken.getParameterized(mapClass, keyClass, valueClass).getType());
    }
}
