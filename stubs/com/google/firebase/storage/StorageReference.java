/* Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served here); see FirebaseStorage. */
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    @NonNull
    public String getPath() {
        return "/" + path;
    }

    private File file() {
        return new File(storage.root, path);
    }

    /** Copies the file (file: URI) to this object's place, replacing what was there. */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        try (InputStream in = new URL(uri.toString()).openStream()) {
            File target = file();
            target.getParentFile().mkdirs();
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(this, target.length())));
        } catch (IOException | RuntimeException e) {
            return new UploadTask(Tasks.forException(new StorageException(e)));
        }
    }

    @NonNull
    public Task<Uri> getDownloadUrl() {
        File target = file();
        if (!target.exists()) {
            return Tasks.forException(new StorageException(new IOException("Object does not exist: " + getPath())));
        }
        return Tasks.forResult(Uri.fromFile(target));
    }
}
