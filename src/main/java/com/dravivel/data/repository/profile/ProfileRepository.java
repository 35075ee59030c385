/*
 * Keeps the signed-in user's profile in step between Firestore's "users" collection and the local
 * ExcelsiorDatabase, and exposes progress through LiveData. The creation methods write or read the
 * user's document, keyed by Firebase UID, and on success replace the local user row. They then
 * post a status: ResourceState for sign-in sync and CreateStatus for explicit profile saves.
 * getUserData posts the remote profile to its own LiveData. getNote follows the SingleRequest
 * pattern against ExcelsiorAPIService. Firestore callbacks post with postValue, so observers
 * receive updates on the main thread.
 */
package com.dravivel.data.repository.profile;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.database.ExcelsiorDatabase;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.model.profile.UserDB;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;
import com.dravivel.utils.ResourceState;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileRepository extends CompositeRepository {


    public static final String TAG = "ProfileRepository";

    /**
     * Local Room-style database, used here through its user and note DAOs.
     */
    ExcelsiorDatabase localDB;
    FirebaseFirestore db;
    private final String COLLECTION_USERS = "users";

    /**
     * Holds the last profile fetched by getUserData, or null when no user was given.
     */
    private MutableLiveData<UserProfile> profileInfoMutable = new MutableLiveData<>();
    /**
     * Starts at DEFAULT and is advanced only by the two-argument createUserFirestore.
     */
    private MutableLiveData<CreateStatus> createUserStatus = new MutableLiveData<>(CreateStatus.DEFAULT);

    /**
     * Filled only by the single-argument createUserFirestore. It has no value until that runs.
     */
    private MutableLiveData<ResourceState<String>> userDatabaseCreateState = new MutableLiveData<>();
    protected final ExcelsiorAPIService apiService;

    @Inject
    public ProfileRepository(ExcelsiorDatabase database, ExcelsiorAPIService apiService) {
        localDB = database;
        // Firestore is taken from the static singleton rather than injected.
        db = FirebaseFirestore.getInstance();
        this.apiService = apiService;

    }



    /**
     * Syncs a newly signed-in Firebase user. It reads the user's document first, creating one from
     * the account data if it is missing, and mirrors the profile locally either way. If the read
     * task fails, no state is posted.
     */
    public void createUserFirestore(FirebaseUser currentUser) {

        UserProfile newUser = new UserProfile();
        newUser.setName(currentUser.getDisplayName());
        // Nulls in email and photo URL become empty strings, so the stored document never holds
        // null for those fields. Name is copied as is.
        if(currentUser.getEmail() != null)
            newUser.setEmail(currentUser.getEmail());
        else
            newUser.setEmail("");
        newUser.setGender("");
        newUser.setPhone("");
        if(currentUser.getPhotoUrl() != null)
            newUser.setImage(currentUser.getPhotoUrl().toString());
        else newUser.setImage("");

        newUser.setBirthdate("");

        db.collection(COLLECTION_USERS).document(currentUser.getUid())
                .get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        // The document is written only when it does not exist yet, so an existing
                        // remote profile is never overwritten here.
                        if (!document.exists()) {
                            db.collection(COLLECTION_USERS).document(currentUser.getUid()).set(newUser)
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {
                                            Log.d(TAG, "Success");
                                            UserDB newLocalUser = new UserDB();
                                            newLocalUser.setEmail(newUser.getEmail());
                                            newLocalUser.setUsername(newUser.getName());
                                            newLocalUser.setImgUlr(newUser.getImage());

                                            // The delete runs before the insert, so the previous
                                            // local user is cleared before this one is stored.
                                            localDB.getUserDao().deleteCurrentUser();
                                            localDB.getUserDao().insertNewUser(newLocalUser);

                                            userDatabaseCreateState.postValue(new ResourceState<String>().success("UserCreate"));

                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            e.printStackTrace();
                                            userDatabaseCreateState.postValue(new ResourceState<String>().error(e));
                                        }
                                    });
                        }
                        else{
                            // The existing remote profile wins. A null email or name is stored
                            // locally as an empty string, while the image is copied even when
                            // null.
                            UserProfile userProfile = document.toObject(UserProfile.class);

                            UserDB newLocalUser = new UserDB();
                            if(userProfile.getEmail() != null)
                                newLocalUser.setEmail(userProfile.getEmail());
                            else
                            newLocalUser.setEmail("");

                            if(userProfile.getName() != null)
                                newLocalUser.setUsername(userProfile.getName());
                            else
                            newLocalUser.setUsername("");
                            newLocalUser.setImgUlr(userProfile.getImage());

                            localDB.getUserDao().deleteCurrentUser();
                            localDB.getUserDao().insertNewUser(newLocalUser);
                            userDatabaseCreateState.postValue(new ResourceState<String>().success("UserCreate"));
                        }
                    }
                });




    }

    public LiveData<ResourceState<String>> getCreateDatabaseStatus(){
        return userDatabaseCreateState;

    }




    /**
     * Saves an edited profile over the user's document, which replaces any existing one, and
     * reports progress through createUserStatus.
     */
    public void createUserFirestore(UserProfile userInfo, FirebaseUser currentUser) {
        // Both statuses are posted before the write starts. Observers then see SUCCESS or ERROR
        // when the write finishes.
        createUserStatus.postValue(CreateStatus.STARTED);
        createUserStatus.postValue(CreateStatus.LOADING);
        db.collection(COLLECTION_USERS).document(currentUser.getUid()).set(userInfo)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Log.d(TAG, "Success");
                        UserDB newUser = new UserDB();
                        newUser.setEmail(userInfo.getEmail());
                        newUser.setUsername(userInfo.getName());
                        newUser.setImgUlr(userInfo.getImage());

                        // Same delete-then-insert order as the sign-in path, so the local row
                        // mirrors the profile just saved.
                        localDB.getUserDao().deleteCurrentUser();
                        localDB.getUserDao().insertNewUser(newUser);

                        createUserStatus.postValue(CreateStatus.SUCCESS);

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                        createUserStatus.postValue(CreateStatus.ERROR);
                    }
                });
    }


    public LiveData<CreateStatus> getCreateUserStatus(){
        return createUserStatus;
    }


    public void deleteLocalUserInfo(){
        localDB.getUserDao().deleteCurrentUser();
    }

    public void deleteAllUserNotes() {
        localDB.getNoteDao().deleteAllNotes();
    }


    public void getUserData(FirebaseUser user) {
        // A null user posts null, clearing the profile. A failed read only prints the stack trace
        // and leaves the last posted profile in place.
        if(user == null) profileInfoMutable.postValue(null);
        else
        db.collection(COLLECTION_USERS)
                .document(user.getUid())
                .get()
                .addOnSuccessListener(snapshot -> {
                    // If the snapshot has no document, toObject yields null, which is posted as
                    // is.
                    UserProfile userInfo = snapshot.toObject(UserProfile.class);
                    profileInfoMutable.postValue(userInfo);
                })
                .addOnFailureListener(Throwable::printStackTrace);
    }

    public LiveData<UserProfile> getProfileInfoLivedata(){
        return profileInfoMutable;
    }

    /**
     * Fetches notes for the given id string and numeric id. Unlike the Portada methods, the
     * disposable is added through addDisposable.
     */
    public void getNote(String idNoteString, int note_id, ResultConsumer<List<NoteDTO>> resultConsumer) {

        addDisposable(
                new SingleRequest<List<NoteDTO>>() {
                    @Override
                    protected Single<ResponseBody> callToAPI() {

                        return apiService.getNote(idNoteString, note_id);
                    }

                    @Override
                    protected List<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                        NotesResponseDTO response = JsonUtils.fromBody(responseBody, NotesResponseDTO.class);
                        if(response.isSuccessfull()){
                            return response.getData();
                        }
                        throw new DataException(response.getResponse());
                    }

                    @Override
                    protected void onFailLoadFromNetwork(Throwable error) {
                        resultConsumer.consume(Result.error(error));
                        // After the error is reported, the qualified call runs the inherited clear
                        // on the enclosing repository, not on the anonymous request.
                        ProfileRepository.this.clear();
                    }
                }.makeRequest()
                .subscribe(notesDTOS -> resultConsumer.consume(Result.success(notesDTOS)))
        );

    }


    /**
     * Status values for createUserStatus. DEFAULT is only the initial value.
     */
    public enum CreateStatus{
        STARTED, LOADING, SUCCESS, ERROR, DEFAULT
    }

}
