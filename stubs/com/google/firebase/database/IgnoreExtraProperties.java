// Stand-in for the Firebase Realtime Database (not served here): only the members the app calls. A
// database URL is read over HTTP as JSON (the stand-in server serves the tables at firebase/<table>).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Keys with no matching field are skipped when a snapshot is read into the class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
