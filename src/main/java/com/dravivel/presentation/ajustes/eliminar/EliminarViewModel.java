/*
 * Connects the deletion screen to EliminarRepository: each action passes the currently signed-in
 * Firebase user to a repository call, and each getter hands out the repository's LiveData
 * unchanged. Results come back only through the LiveData, never as return values, so callers must
 * observe getUserInfo, getDeletedStatus and getDeletedAuthStatus to learn the outcome.
 */
package com.dravivel.presentation.ajustes.eliminar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.eliminar.EliminarRepository;
import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Inject;

public class EliminarViewModel extends ViewModel {

    String TAG = EliminarViewModel.class.getSimpleName();
    public static final String TAG_SUCCESS_ALL = "ALL_SUCCESS";
    public static final String TAG_SUCCESS_PARTIAL = "PARTIAL_SUCCESS";


    private EliminarRepository eliminarRepository;
    private final String COLLECTION_USERS = "users";
    /**
     * The current user is read at each call rather than stored, so a sign-out between calls passes
     * null to the repository.
     */
    FirebaseAuth mAuth = FirebaseAuth.getInstance();

    @Inject
    public EliminarViewModel(EliminarRepository eliminarRepository) {
        this.eliminarRepository = eliminarRepository;
    }

    /**
     * The argument order here is idReason, otherReason, reason; the activity passes its option
     * number, free text and option title in that order.
     */
    public void deleteUserFirebase(int idReason, String otherReason, String reason) {

        eliminarRepository.deleteUserFirestore(mAuth.getCurrentUser(),idReason,otherReason,reason);

    }

    /**
     * Meant to run after the database deletion; the activity calls it only from the success
     * dialog.
     */
    public void deleteUserAuth() {

        eliminarRepository.deletedAuth(mAuth.getCurrentUser());

    }


    /**
     * Returns the repository's LiveData directly, so every observer shares one stream;
     * checkUserInfo must be called for it to receive data.
     */
    public LiveData<UserProfile> getUserInfo() {

        return eliminarRepository.getProfileInfoLivedata();

    }

    public void checkUserInfo() {
        eliminarRepository.getUserData(mAuth.getCurrentUser());
    }

    /**
     * Reports the database deletion started by deleteUserFirebase.
     */
    public LiveData<EliminarRepository.DeletedStatus> getDeletedStatus() {
        return eliminarRepository.getDeletedDatabaseStatus();
    }

    /**
     * Reports the auth deletion started by deleteUserAuth.
     */
    public LiveData<EliminarRepository.DeletedStatus> getDeletedAuthStatus() {
        return eliminarRepository.getDeletedAuthStatus();
    }
}
