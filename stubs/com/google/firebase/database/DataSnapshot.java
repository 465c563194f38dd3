// Stand-in for Firebase Realtime Database (its server can't be had here): only what MainActivity calls.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
