/*
 * Handles account deletion against Firebase and exposes its progress as LiveData.
 * deleteUserFirestore reads the user's document in users, deletes it if it exists, then calls
 * enviarEncuestaSalida to store the exit reasons under the same uid in deletedUsers.
 * deletedUserStatus reaches SUCCESS only after both writes succeed. deletedAuth removes the Auth
 * account separately and reports on deletedAuthStatus, and getUserData loads the profile into
 * profileInfoMutable. Every change is made with postValue, so these methods can be called from any
 * thread.
 */
package com.dravivel.data.repository.eliminar;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.data.database.ExcelsiorDatabase;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EliminarRepository extends CompositeRepository {

    /**
     * Progress states posted to the two status LiveData; DEFAULT is their initial value before any
     * deletion starts.
     */
    public enum DeletedStatus {
        STARTED,
        LOADING,
        SUCCESS,
        ERROR,
        DEFAULT;
    }

    public static final String TAG = "EliminarRepository";
    private final String COLLECTION_USERS = "users";
    private final String COLLECTION_DELETED = "deletedUsers";
    /**
     * Firestore handle taken from the default FirebaseFirestore instance in the constructor, and
     * used by every Firestore read and write here.
     */
    FirebaseFirestore db;
    ExcelsiorDatabase localDB;
    protected final ExcelsiorAPIService apiService;

    @Inject
    public EliminarRepository(ExcelsiorDatabase localDb, ExcelsiorAPIService apiService) {
        this.localDB = localDb;
        this.db = FirebaseFirestore.getInstance();
        this.apiService = apiService;
    }

    /**
     * Holds the last loaded profile. It is null when getUserData gets no user or when the document
     * does not exist.
     */
    private MutableLiveData<UserProfile> profileInfoMutable = new MutableLiveData<>();
    private MutableLiveData<DeletedStatus> deletedUserStatus = new MutableLiveData<>(DeletedStatus.DEFAULT);
    private MutableLiveData<DeletedStatus> deletedAuthStatus = new MutableLiveData<>(DeletedStatus.DEFAULT);

    /**
     * user must be non-null, since its uid is read at once. STARTED and LOADING are posted back to
     * back, and postValue keeps only the latest pending value, so observers may see only LOADING.
     * The reasons are not checked and pass unchanged to the survey write.
     */
    public void deleteUserFirestore(FirebaseUser user , int idReason, String otherReason, String reason) {
        deletedUserStatus.postValue(DeletedStatus.STARTED);
        deletedUserStatus.postValue(DeletedStatus.LOADING);
        Log.e("ID","USER: "+user.getUid());
        String idUser = user.getUid();

        // Reading the document first makes a missing profile end with ERROR, whereas Firestore
        // would report a delete of a nonexistent document as success.
        db.collection("users").document(user.getUid()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()){
                    DocumentSnapshot doc = task.getResult();
                    Log.e("ID","DELETE: "+doc.exists());
                    if (doc.exists()){
                        db.collection("users").document(user.getUid()).delete()
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        Log.d(TAG, "Success ELIMINACION" );
                                        // The survey is written only after the profile delete
                                        // succeeds. If that write then fails, status becomes ERROR
                                        // although the profile is already gone.
                                        enviarEncuestaSalida(user, idUser, idReason, otherReason, reason);
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                e.printStackTrace();
                                Log.d(TAG, "ERROR: " +e );
                                deletedUserStatus.postValue(DeletedStatus.ERROR);
                            }
                        });
                    } else {
                        deletedUserStatus.postValue(DeletedStatus.ERROR);
                    }
                } else {
                    deletedUserStatus.postValue(DeletedStatus.ERROR);
                }
            }
        });


    }
    public LiveData<DeletedStatus> getDeletedDatabaseStatus() {
        return deletedUserStatus;
    }

    public LiveData<DeletedStatus> getDeletedAuthStatus() {
        return deletedAuthStatus;
    }

    /**
     * Writes idReason, otherReason and reason to a document keyed by id in deletedUsers, replacing
     * any existing one. Its outcome sets deletedUserStatus to SUCCESS or ERROR, even when it is
     * called on its own.
     */
    public void enviarEncuestaSalida(FirebaseUser user, String id, int idReason, String otherReason, String reason) {

        Map<String, Object> collection = new HashMap<>();
        collection.put("idReason",idReason);
        collection.put("otherReason",otherReason);
        collection.put("reason",reason);

        db.collection("deletedUsers").document(id).set(collection)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Log.d(TAG, "Success" );
                        deletedUserStatus.postValue(DeletedStatus.SUCCESS);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
                deletedUserStatus.postValue(DeletedStatus.ERROR);
            }
        });
    }

    /**
     * Deletes the Firebase Auth account and reports only on deletedAuthStatus, independently of
     * the Firestore status. STARTED and LOADING are posted together, as in deleteUserFirestore.
     */
    public void deletedAuth(FirebaseUser user) {
        deletedAuthStatus.postValue(DeletedStatus.STARTED);
        deletedAuthStatus.postValue(DeletedStatus.LOADING);
        user.delete().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.d(TAG, "Success ELIMINACION -USER" );
                    deletedAuthStatus.postValue(DeletedStatus.SUCCESS);
                }else {
                    Log.d(TAG, "ERROR: " );
                    deletedAuthStatus.postValue(DeletedStatus.ERROR);
                }
            }
        });
    }

    /**
     * A null user posts null at once; otherwise the profile arrives later. On a read failure
     * nothing is posted, so observers keep the previous value.
     */
    public void getUserData(FirebaseUser userAuth ) {
        if (userAuth == null) {
            profileInfoMutable.postValue(null);
            return;

        }

        db.collection("users").document(userAuth.getUid()).get()
                .addOnSuccessListener(snapshot -> {
                    UserProfile profile = snapshot.toObject(UserProfile.class);
                    profileInfoMutable.postValue(profile);
                })
                .addOnFailureListener(e -> {
                    e.printStackTrace();
                });
    }

    public LiveData<UserProfile> getProfileInfoLivedata() {
        return profileInfoMutable;
    }

}
