// Stand-in for Firebase's database error: the reason a read failed.
package com.google.firebase.database;

public final class DatabaseError {
    public final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
