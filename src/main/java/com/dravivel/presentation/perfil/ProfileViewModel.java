/*
 * Holds the profile screen's state and actions as LiveData that a view observes, while Firebase
 * tasks and the injected ProfileRepository do the work. Construction and refreshCounts start two
 * Firestore queries under the signed-in user's document, which count its tags and bookmarks
 * subcollections into tagCount and noteCount. A profile edit writes name, gender, phone, birthdate
 * and image to the users collection, uploading a photo to Storage first in one overload, and then
 * optionally changes the password. Each stage is reported through editProfileStatus as loading,
 * error or a success map. A password change reauthenticates before updating and reports through
 * changePasswordStatus.
 */
package com.dravivel.presentation.perfil;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.exoplayer.RadioManager;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.ExistNotesResponseDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.post.PostListDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.profile.ProfileRepository;
import com.dravivel.data.web.RetrofitClient;
import com.dravivel.utils.ResourceState;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@HiltViewModel
public class ProfileViewModel extends ViewModel {
    String TAG = "ProfileViewModel";

    /**
     * Value of the "type" key in an edit success map when the profile write succeeded and either
     * the password update also succeeded or no password change was asked for.
     */
    public static final String TAG_SUCCESS_ALL = "ALL_SUCCESS";
    /**
     * Value of "type" when the profile write succeeded but the password update failed; the state
     * is still posted as success, so observers must read this key to tell the two outcomes apart.
     */
    public static final String TAG_SUCCESS_PARTIAL = "PARTIAL_SUCCESS";
    /**
     * Top-level Firestore collection; each user's document id is their auth uid, and both count
     * queries read subcollections of that document.
     */
    private final String COLLECTION_USERS = "users";

    RadioManager radioManager;
    // Access a Cloud Firestore instance
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * getCurrentUser() is read anew on each call, so every method acts on whoever is signed in at
     * that moment.
     */
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    ProfileRepository profileRepository;

    FirebaseStorage storage = FirebaseStorage.getInstance();

    private UserProfile profile;

    /**
     * Returned by getOneNote; the same instance is reused for every call, so each call overwrites
     * what earlier observers see.
     */
    private MutableLiveData<NoteDTO> note;
    /**
     * Starts at 0 so observers get a value before the query returns; a failed query leaves the
     * last value in place.
     */
    private MutableLiveData<Integer> tagCount = new MutableLiveData<>(0);
    /**
     * Has no initial value; it holds success(count) or error(exception) from getUserBookmarks.
     */
    private MutableLiveData<ResourceState<Integer>> noteCount = new MutableLiveData<>();

    /**
     * Shared by both updateUserInfo overloads; a success payload carries the "type" and "password"
     * keys.
     */
    private MutableLiveData<ResourceState<HashMap>> editProfileStatus = new MutableLiveData<>();
    /**
     * A success payload is the literal string "success"; an error carries the exception from
     * whichever step failed.
     */
    private MutableLiveData<ResourceState<String>> changePasswordStatus = new MutableLiveData<>();


    public enum UPLOAD_STATUS {
        SUCCESS,
        ERROR,
        IN_PROGRESS,
        START,
    }

    /**
     * Both counting queries start here, so a new instance begins loading counts at once; with no
     * signed-in user they do nothing, and refreshCounts can rerun them. loader and error have no
     * initializers, so they must be set here before getOneNote posts to them.
     */
    @Inject
    public ProfileViewModel(@NonNull ProfileRepository profileRepository, @ApplicationContext Context context) {
        this.profileRepository = profileRepository;
        this.note = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
        this.error = new SingleLiveEvent<>();
        getUserBookmarks();
        getUserSuscribedTagsCount();

    }

    /**
     * Results arrive asynchronously through noteCount and tagCount, not as a return value.
     */
    public void refreshCounts(){
        getUserBookmarks();
        getUserSuscribedTagsCount();
    }


    protected PostListDTO query;
    protected DetailParamsDTO params;

    /**
     * Set to true when getOneNote starts and to false once its note or error has been posted.
     */
    protected MutableLiveData<Boolean> loader;
    /**
     * Receives the repository's error from getOneNote; the note LiveData keeps its previous value
     * in that case.
     */
    protected SingleLiveEvent<Throwable> error;

    /**
     * Kept in a field so the upload continuation can read it back; each updateUserInfo(Uri) call
     * replaces it.
     */
    StorageReference rootRef;

    /**
     * Signs out of Firebase, then asks the repository to clear local user info and notes. The
     * LiveData fields are not reset, so counts and statuses keep their last values until
     * refreshed.
     */
    public void logOut(){
        FirebaseAuth.getInstance().signOut();
        profileRepository.deleteLocalUserInfo();
        profileRepository.deleteAllUserNotes();
    }


    public LiveData<UserProfile> getUserInfo(){
        return profileRepository.getProfileInfoLivedata();
    }

    /**
     * Passes the current Firebase user, which is null when nobody is signed in.
     */
    public void checkUserInfo(){
        profileRepository.getUserData(mAuth.getCurrentUser());
    }


    /**
     * Both updateUserInfo overloads post here; the mutable type is returned, so callers can also
     * post to it.
     */
    public MutableLiveData<ResourceState<HashMap>> getUploadStatus(){
        return editProfileStatus;
    }

    /**
     * If no user is signed in, or the user has no email, the synchronous calls throw before any
     * task starts; the catch posts that as an error as well. No loading state is posted first.
     */
    public void reauthenticateUser(String oldPassword, String newPassword){
        try {
            FirebaseUser user = mAuth.getCurrentUser();
            // Get auth credentials from the user for re-authentication
            AuthCredential credential = EmailAuthProvider.getCredential(user.getEmail(), oldPassword); // Current login credentials
            // The password is only changed once the old one has been confirmed
            user.reauthenticate(credential).addOnSuccessListener(aVoid -> user.updatePassword(newPassword).addOnSuccessListener(aVoid2 -> {

                ResourceState passwordChangedState = new ResourceState().success("success");
                changePasswordStatus.postValue(passwordChangedState);

            }).addOnFailureListener(e -> {

                ResourceState errorResources = new ResourceState().error(e);
                changePasswordStatus.postValue(errorResources);

            })).addOnFailureListener(e -> {
                ResourceState errorResources = new ResourceState().error(e);
                changePasswordStatus.postValue(errorResources);
            });
        } catch (Exception e){
            e.printStackTrace();
            ResourceState errorResources = new ResourceState().error(e);
            changePasswordStatus.postValue(errorResources);
        }

    }

    /**
     * Posts loading, uploads the image under "<uid>_photo.png", fetches its download URL, writes
     * the fields plus that URL as "image", then changes the password if one was given. A failure
     * at any step before the password change posts error. Firestore's update fails if the user
     * document does not exist. With nobody signed in, getUid throws after loading was already
     * posted.
     */
    public void updateUserInfo(UserProfile userInfo, Uri profileImg, String password){

        ResourceState resourceState = new ResourceState().loading();
        editProfileStatus.postValue(resourceState);

        String uid = mAuth.getCurrentUser().getUid();

        Map<String, Object> toUpdate = new HashMap<>();
        toUpdate.put("name", userInfo.getName());
        toUpdate.put("gender", userInfo.getGender());
        toUpdate.put("phone", userInfo.getPhone());
        toUpdate.put("birthdate", userInfo.getBirthdate());



        // There is one path per uid, so a new upload replaces the previous photo at the same
        // location.
        rootRef = storage.getReference().child(uid + "_photo.png");

        UploadTask uploadTask = rootRef.putFile(profileImg);
        // The download URL is requested only after the upload succeeds; rethrowing the upload's
        // exception makes the chained task fail with it, which leads to the else branch below.
        uploadTask.continueWithTask(task -> {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return rootRef.getDownloadUrl();
        }).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Uri downloadUri = task.getResult();
                // The Storage download URL is stored, not the local content Uri.
                toUpdate.put("image", downloadUri.toString());
                db.collection(COLLECTION_USERS).document(uid).update(toUpdate)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                               // A failed write posts an error and stops here. A null password
                               // throws here; an empty one means no password change.
                               if (!task.isSuccessful()) {
                                   ResourceState errorState = new ResourceState().error(task.getException());
                                   editProfileStatus.postValue(errorState);
                                   return;
                               }
                               if(!password.equals("")) {
                                    // This runs only after the profile write succeeded, so a
                                    // failed password update still posts success, with type
                                    // PARTIAL.
                                    mAuth.getCurrentUser().updatePassword(password).addOnSuccessListener(aVoid -> {
                                        HashMap<String, String> resHash = new HashMap<>();
                                        resHash.put("type", TAG_SUCCESS_ALL);
                                        resHash.put("password", password);
                                        ResourceState resourceState = new ResourceState().success(resHash);
                                        editProfileStatus.postValue(resourceState);
                                    }).addOnFailureListener(e -> {

                                        HashMap<String, String> resHash = new HashMap<>();
                                        resHash.put("type", TAG_SUCCESS_PARTIAL);
                                        resHash.put("password", password);
                                        ResourceState resourceState = new ResourceState().success(resHash);
                                        editProfileStatus.postValue(resourceState);
                                    });
                               } else {
                                   HashMap<String, String> resHash = new HashMap<>();
                                   resHash.put("type", TAG_SUCCESS_ALL);
                                   resHash.put("password", password);
                                   ResourceState resourceState = new ResourceState().success(resHash);
                                   editProfileStatus.postValue(resourceState);
                               }

                            }
                        });

            } else {
                ResourceState errorState = new ResourceState().error(task.getException());
                editProfileStatus.postValue(errorState);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                ResourceState resourceState = new ResourceState().error(e);
                editProfileStatus.postValue(resourceState);
            }
        });
    }

    /**
     * Same flow as the Uri overload without the upload step: profileImg is written as given into
     * "image", and no Storage call or URL lookup happens.
     */
    public void updateUserInfo(UserProfile userInfo, String profileImg, String password){

        ResourceState resourceState = new ResourceState().loading();
        editProfileStatus.postValue(resourceState);

        String uid = mAuth.getCurrentUser().getUid();

        Map<String, Object> toUpdate = new HashMap<>();
        toUpdate.put("name", userInfo.getName());
        toUpdate.put("gender", userInfo.getGender());
        toUpdate.put("phone", userInfo.getPhone());
        toUpdate.put("birthdate", userInfo.getBirthdate());
        toUpdate.put("image", profileImg);

        db.collection(COLLECTION_USERS).document(uid).update(toUpdate)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // This also runs when the update failed; the failure listener below
                        // posts that error, so nothing more is done here.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // As in the Uri overload, an empty password skips the change and a null
                        // one throws NullPointerException.
                        if(!password.equals("")) {
                            mAuth.getCurrentUser().updatePassword(password).addOnSuccessListener(aVoid -> {
                                HashMap<String, String> resHash = new HashMap<>();

                                resHash.put("type", TAG_SUCCESS_ALL);
                                resHash.put("password", password);
                                ResourceState resourceState = new ResourceState().success(resHash);
                                editProfileStatus.postValue(resourceState);
                            }).addOnFailureListener(e -> {

                                HashMap<String, String> resHash = new HashMap<>();

                                resHash.put("type", TAG_SUCCESS_PARTIAL);
                                resHash.put("password", password);
                                ResourceState resourceState = new ResourceState().success(resHash);
                                editProfileStatus.postValue(resourceState);

                            });
                        } else {
                            HashMap<String, String> resHash = new HashMap<>();
                            resHash.put("type", TAG_SUCCESS_ALL);
                            resHash.put("password", password);
                            ResourceState resourceState = new ResourceState().success(resHash);
                            editProfileStatus.postValue(resourceState);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        ResourceState resourceState = new ResourceState().error(e);
                        editProfileStatus.postValue(resourceState);

                    }
                });
    }

    public LiveData<Integer> getTagCountLivedata(){
        return tagCount;
    }

    public LiveData<ResourceState<String>> getChangePasswordStatus(){
        return changePasswordStatus;
    }

    /**
     * Fetches every document in users/<uid>/tags and posts the size of the snapshot; for example,
     * three tag documents post 3. A failure posts nothing, and with no signed-in user the query is
     * skipped.
     */
    public void getUserSuscribedTagsCount(){
        if(mAuth.getCurrentUser() != null) {
            String uid = mAuth.getCurrentUser().getUid();
            db.collection(COLLECTION_USERS).document(uid).collection("tags")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                int count = task.getResult().size();
                                tagCount.postValue((count));

                            }
                        }
                    });
        }
    }

    /**
     * Counts the documents in users/<uid>/bookmarks and wraps the count in a ResourceState; for
     * example, five bookmarks post success(5). With no signed-in user nothing is posted.
     */
    public void getUserBookmarks(){

        FirebaseUser currentUser = mAuth.getCurrentUser();
        if(currentUser != null) {
            String uid = currentUser.getUid();
            db.collection(COLLECTION_USERS).document(uid).collection("bookmarks")
                    .get()
                    .addOnCompleteListener(task -> {

                        // A failed query posts an error here; the failure listener only logs it.
                        if(task.isSuccessful() && task.getResult() != null) {
                            Integer count = task.getResult().size();
                            ResourceState resourceState = new ResourceState().success(count);
                            noteCount.postValue(resourceState);
                        } else {
                            ResourceState resourceState = new ResourceState().error(task.getException());
                            noteCount.postValue(resourceState);
                        }
                    })
                    .addOnFailureListener(e -> Log.w("FALLO", "Error writing document", e));
        }
    }

    public LiveData<ResourceState<Integer>> getNoteCount(){
        return noteCount;
    }

    /**
     * Picks a source from params: type "blog", "columnist" or "articulist", or a null detail,
     * fetches from the repository; any other case posts the NoteDTO already carried in params. For
     * example, type "news" with a non-null detail never touches the network. A null type throws at
     * the first equals.
     */
    public LiveData<NoteDTO> getOneNote(DetailParamsDTO params) {
        loader.postValue(true);
        if (params.getType().equals("blog") || params.getDetail() == null || params.getType().equals("columnist") || params.getType().equals("articulist")) {
            // A null or empty repo falls back to "excelsior"; for example, repo "" fetches from
            // "excelsior".
            String repo = params.getRepo() != null && !params.getRepo().isEmpty() ? params.getRepo() : "excelsior";
            this.profileRepository.getNote(repo, params.getId(), responseDataDTO -> {
                if (responseDataDTO.isSuccessfull()) {
                    // Only the first item of the response is used; an empty list posts nothing.
                    if (!responseDataDTO.getData().isEmpty()) {
                        note.postValue(responseDataDTO.getData().get(0));
                    }
                } else {
                    error.postValue(responseDataDTO.getError());
                }
                // Runs after both the success and the error outcome, so the loader always clears
                // once the repository calls back.
                loader.postValue(false);
            });
        } else {
            note.postValue(params.getDetail());
            loader.postValue(false);
        }

        // The shared LiveData is returned at once; postValue delivers the value later in both
        // branches.
        return note;
    }

    /**
     * Enqueues a Retrofit request for the note, using the same repo fallback as getOneNote; the
     * callback only logs the item count from a non-null body.
     */
    public NoteDTO getOneNoteCall(DetailParamsDTO params){
        NoteDTO respose = null;
        try {
                String repo = params.getRepo() != null && !params.getRepo().isEmpty() ? params.getRepo() : "excelsior";

                Call<ExistNotesResponseDTO> call = RetrofitClient.getInstance().getMyApi().getNoteCall(repo, params.getId());

                call.enqueue(new Callback<ExistNotesResponseDTO>() {
                    @Override
                    public void onResponse(Call<ExistNotesResponseDTO> call, Response<ExistNotesResponseDTO> response) {
                        if (response.body() != null) {
                            Log.e("Error", "RESPONDE: " + response.body().getData().size());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExistNotesResponseDTO> call, Throwable t) {

                    }
                });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return respose;
    }

}
