/*
 * Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served here).
 * A small working replacement: an upload copies the local file into a folder of this machine
 * (under java.io.tmpdir, which on a device is the app's cache dir), and the download URL is the
 * file URI of that copy. Answers through real play-services Tasks.
 */
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    final File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
