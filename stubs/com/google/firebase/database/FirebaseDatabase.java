// Stand-in for the Firebase Realtime Database: one tree in memory.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final DatabaseReference root = new DatabaseReference();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores the level, unlike Firebase.
     */
    public void setLogLevel(Logger.Level level) {
    }

    public DatabaseReference getReference() {
        return root;
    }

    public void goOnline() {
        root.online = true;
        root.deliver();
    }

    public void goOffline() {
        root.online = false;
    }
}
