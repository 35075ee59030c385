/* Stand-in for com.google.firebase.storage.StorageException (firebase-storage, not served here). */
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {

    StorageException(Throwable cause) {
        super(String.valueOf(cause.getMessage()), cause);
    }
}
