// Stand-in for Firebase Realtime Database (its server can't be had here): only what MainActivity calls.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
