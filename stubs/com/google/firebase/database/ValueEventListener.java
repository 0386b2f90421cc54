// Stand-in for the Firebase Realtime Database (not served here): only the members the app calls. A
// database URL is read over HTTP as JSON (the stand-in server serves the tables at firebase/<table>).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
