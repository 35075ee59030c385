/*
 * Loads advertising contacts from AnunciateRepository and turns them into the row list the
 * fragment shows. On success, loadData picks one response entry, builds a carousel from its three
 * platforms plus one ContactDTO per listed contact, and posts the combined list. On failure it
 * posts the error instead. Errors go through a SingleLiveEvent, while the list stays in a
 * MutableLiveData that keeps its last value for new observers.
 */
package com.dravivel.presentation.contacto.adapter.anunciate;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.R;
import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.contact.ContactDTO;
import com.dravivel.data.model.contact.ContactListDTO;
import com.dravivel.data.model.contact.ContactType;
import com.dravivel.data.model.contact.PlatformDTO;
import com.dravivel.data.repository.contact.AnunciateRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AnunciateViewModel extends ViewModel {

    // Repositorios
    private final AnunciateRepository repository;

    // Live datas
    private final MutableLiveData<List<Object>> list;
    private final SingleLiveEvent<Throwable> error;
    /**
     * Tracks whether a load is running: true at the start of loadData, false once the callback has
     * handled the result.
     */
    private MutableLiveData<Boolean> loader;

    @Inject
    public AnunciateViewModel(final AnunciateRepository repository) {
        this.repository = repository;
        this.list = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
        this.error = new SingleLiveEvent<>();
    }

    public LiveData<List<Object>> getList() {
        return this.list;
    }

    public LiveData<Throwable> getError() {
        return this.error;
    }

    /**
     * The context is used only to read resource arrays. Using postValue rather than setValue lets
     * the repository callback deliver its result from a background thread.
     */
    public void loadData(final Context context) {
        this.loader.postValue(true);
        // Get the json data from the API
        this.repository.getContact(result -> {
            if (result.isSuccessfull()) {

                // Toma los nombres de los anunciantes
                final List<Object> data = new ArrayList<>();
                // Takes the last element that has a contact_list. If none has one, contactList is
                // null and is treated as having no contacts.
                int contactID = 0;
                for (int i = 0; i < result.getData().size(); i++) {
                    if (result.getData().get(i).getContact_list() != null) contactID = i;
                }
                final List<ContactListDTO> contactList = result.getData().get(contactID).getContact_list();
                final PlatformDTO press = result.getData().get(contactID).getPress();
                final PlatformDTO tv = result.getData().get(contactID).getTv();
                final PlatformDTO excelsior = result.getData().get(contactID).getExcelsior();

                // With a null or empty contact list, the posted list is empty, which still counts
                // as loaded for the fragment. Otherwise the carousel always has three entries, so
                // it is added as one List item at position 0, followed by one row per contact. For
                // example, two contacts give a list of size 3.
                if (contactList != null && !contactList.isEmpty()) {
                    final List<PlatformDTO> platforms = new ArrayList<>();
                    platforms.add(press);
                    platforms.add(tv);
                    platforms.add(excelsior);
                    final List<PlatformDTO> advertisements = this.getCarousel(context, platforms);
                    final List<ContactDTO> contacts = this.getContacts(context, contactList);
                    if (!advertisements.isEmpty()) data.add(advertisements);
                    if (!contacts.isEmpty()) data.addAll(contacts);
                    this.loader.postValue(false);

                } else this.loader.postValue(false);
                this.list.postValue(data);

            } else this.error.postValue(result.getError());
            this.loader.postValue(false);
        });
    }

    private List<PlatformDTO> getCarousel(final Context context) {

        final List<String> titles = Arrays.asList(context.getResources().getStringArray(R.array.advertise_titles));
        final List<String> images = Arrays.asList(context.getResources().getStringArray(R.array.advertise_images));
        final List<String> details = Arrays.asList(context.getResources().getStringArray(R.array.advertise_descriptions));

        List<PlatformDTO> list = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++)
            list.add(new PlatformDTO(titles.get(i), details.size() > i ? details.get(i) : null, images.size() > i ? images.get(i) : null));

        return list;
    }

    /**
     * Copies each platform's title and description and pairs them with the image name at the same
     * index of advertise_images. When the array is shorter, it falls back to "ic_advertise_tv";
     * with a two-entry array, the third platform gets the fallback.
     */
    private List<PlatformDTO> getCarousel(final Context context, List<PlatformDTO> listPlatforms) {

        final List<String> images = Arrays.asList(context.getResources().getStringArray(R.array.advertise_images));

        List<PlatformDTO> list = new ArrayList<>();
        for (int i = 0; i < listPlatforms.size(); i++)
            list.add(new PlatformDTO(listPlatforms.get(i).getTitle(), listPlatforms.get(i).getDescription(), images.size() > i ? images.get(i) : "ic_advertise_tv"));

        return list;
    }

    private List<ContactDTO> getContacts(final Context context) {

        final List<String> names = Arrays.asList(context.getResources().getStringArray(R.array.advertise_names));
        final List<String> details = Arrays.asList(context.getResources().getStringArray(R.array.advertise_details));

        final List<ContactDTO> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++)
            list.add(new ContactDTO(names.get(i), details.size() > i ? details.get(i) : null, ContactType.ADVERTISE));
        return list;
    }

    /**
     * Each contact becomes an ADVERTISE row named after the contact. Its detail is the job and the
     * contact value joined by a newline, so they show on two lines.
     */
    private List<ContactDTO> getContacts(final Context context, List<ContactListDTO> contactList) {
        final List<ContactDTO> list = new ArrayList<>();
        for (int i = 0; i < contactList.size(); i++)
            list.add(new ContactDTO(contactList.get(i).getName(), contactList.get(i).getJob() + "\n" + contactList.get(i).getContact(), ContactType.ADVERTISE));
        return list;
    }
}
