// Stand-in for Firebase's data snapshot: the JSON read at a location, mapped onto a class with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;

public final class DataSnapshot {
    public final String key;
    public final String json;

    DataSnapshot(String key, String json) {
        this.key = key;
        this.json = json;
    }

    public boolean exists() {
        return json != null && !json.trim().equals("null");
    }

    public <T> T getValue(Class<T> type) {
        // Gson maps fields, unlike Firebase's getter-and-setter class mapper.
        return new Gson().fromJson(json, type);
    }
}
