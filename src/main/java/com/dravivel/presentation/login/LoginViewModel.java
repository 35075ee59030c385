/*
 * Gives the sign-in and registration screens a thin layer over ProfileRepository: the two create
 * methods start the profile writes, and the two getters hand out the repository's own LiveData, so
 * every observer of the same repository sees the same outcome.
 */
package com.dravivel.presentation.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.profile.ProfileRepository;
import com.dravivel.utils.ResourceState;
import com.google.firebase.auth.FirebaseUser;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Writes the signed-in user's profile to Firestore and to the local user row, for a new account
 * made with email and password (with the data typed at registration) or for any sign-in.
 */
@HiltViewModel
public class LoginViewModel extends ViewModel {

    /**
     * All work and all state live in this repository; the view model keeps none of its own.
     */
    private final ProfileRepository profileRepository;

    @Inject
    public LoginViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    public LiveData<ProfileRepository.CreateStatus> getCreateStatus() {
        return profileRepository.getCreateUserStatus();
    }

    /**
     * Registration: stores the profile typed by the user under users/{uid}.
     */
    public void createUserEmailPassword(UserProfile userProfile, FirebaseUser user) {
        profileRepository.createUserFirestore(userProfile, user);
    }

    /**
     * Sign-in: keeps an existing profile, or makes a default one from the account's data.
     */
    public void createUserFirestore(FirebaseUser user) {
        profileRepository.createUserFirestore(user);
    }

    /**
     * LoginActivity waits on this status before leaving the screen.
     */
    public LiveData<ResourceState<String>> getCreateDatabaseStatus() {
        return profileRepository.getCreateDatabaseStatus();
    }
}
