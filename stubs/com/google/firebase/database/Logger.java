// Stand-in for Firebase's Logger.
package com.google.firebase.database;

public interface Logger {

    enum Level { DEBUG }
}
