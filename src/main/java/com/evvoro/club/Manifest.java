/*
 * Exposes one permission name as a constant inside a nested holder class.
 */
package com.evvoro.club;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evvoro.club.permission.C2D_MESSAGE";
    }
}
