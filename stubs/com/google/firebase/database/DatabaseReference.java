// Stand-in for the Firebase Realtime Database (not served here): only the members the app calls. A
// database URL is read over HTTP as JSON (the stand-in server serves the tables at firebase/<table>).
package com.google.firebase.database;

/** The root location of a database. */
public final class DatabaseReference extends Query {
    DatabaseReference(String url) {
        super(url);
    }
}
