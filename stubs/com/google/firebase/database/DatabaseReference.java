// Stand-in for Firebase's root DatabaseReference: reads wait while offline.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final List<ValueEventListener> pending = new ArrayList<>();
    private Object value;
    boolean online = true;

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Calls back at once on the caller's thread while online; Firebase calls back later.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        pending.add(listener);
        deliver();
    }

    void deliver() {
        while (online && !pending.isEmpty()) {
            pending.remove(0).onDataChange(new DataSnapshot(value));
        }
    }
}
