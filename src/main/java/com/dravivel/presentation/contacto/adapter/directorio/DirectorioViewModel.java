/*
 * Fetches contact blocks from AnunciateRepository and flattens one block into display rows. The
 * rows are a headline row per group, its people, and divider rows between the three groups,
 * published through a LiveData list. Failures go out once through a SingleLiveEvent. postValue is
 * used throughout so the repository callback may run off the main thread.
 */
package com.dravivel.presentation.contacto.adapter.directorio;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.R;
import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.contact.BlockDirectoryDTO;
import com.dravivel.data.model.contact.ContactDTO;
import com.dravivel.data.model.contact.ContactListDTO;
import com.dravivel.data.model.contact.ContactType;
import com.dravivel.data.repository.contact.AnunciateRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class DirectorioViewModel extends ViewModel {

    private final AnunciateRepository repository;
    private final MutableLiveData<List<Object>> list;
    private final SingleLiveEvent<Throwable> error;
    private MutableLiveData<Boolean> loader;

    @Inject
    public DirectorioViewModel(AnunciateRepository repository) {
        this.repository = repository;
        list = new MutableLiveData<>();
        loader = new MutableLiveData<>();
        error = new SingleLiveEvent<>();
    }

    public LiveData<List<Object>> getList() {
        return list;
    }

    public LiveData<Throwable> getError() {
        return error;
    }


    public void loadData(Context context) {

        loader.postValue(true);
        // The callback sees the whole result. On success it builds and publishes items; otherwise
        // it emits the error and leaves the list value untouched.
        repository.getContact(result -> {
            if(result.isSuccessfull()){
                List<Object> items = new ArrayList<>();
                // use the last block that carries a main contact
                int index = 0;
                // If no block has a main contact, index stays 0 and an empty list is published.
                for(int i=0; i < result.getData().size(); i++){
                    // Example: with three blocks where blocks 0 and 2 carry a main contact, index
                    // ends at 2 and block 0 is ignored.
                    if(result.getData().get(i).getMain_contact() !=null){
                        index=i;
                    }
                }
                // getData() must hold at least one block, since index 0 is read even when no block
                // matched.
                BlockDirectoryDTO main_contact = result.getData().get(index).getMain_contact();
                BlockDirectoryDTO excelsior_contact = result.getData().get(index).getExcelsior_contact();
                BlockDirectoryDTO sales_contact = result.getData().get(index).getSales_contact();
                // A missing or empty main group publishes an empty list rather than an error, so
                // the fragment will not retry on resume.
                if(main_contact == null || main_contact.list().isEmpty()){
                    loader.postValue(false);
                }else {
                    // Excelsior and sales blocks are dereferenced without checks on this path, so
                    // they must be present whenever the main group has entries.
                    List<ContactDTO> contacts = getContacts(context, main_contact, excelsior_contact, sales_contact);
                    if (!contacts.isEmpty()) {
                        items.addAll(contacts);
                    }
                    loader.postValue(false);
                }

                // Posting even an empty list marks the load as done for
                // DirectorioFragment.onResume.
                list.postValue(items);



            }else {
                // The list keeps no value on failure, which lets the next resume reload.
                error.postValue(result.getError());
            }
            loader.postValue(false);
        });




    }

    /**
     * Builds rows from two parallel string-array resources. An empty title becomes a DIVIDER row,
     * and a title with no matching position gets a null detail. Example: titles {"A","","B"} and
     * positions {"x"} give A/x as CONTACT, ""/null as DIVIDER, and B/null as CONTACT.
     */
    private List<ContactDTO> getContacts(Context context) {
        List<String> titles = Arrays.asList(context.getResources().getStringArray(R.array.contact_titles));
        List<String> names = Arrays.asList(context.getResources().getStringArray(R.array.contact_positions));

        List<ContactDTO> contacts = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            contacts.add(new ContactDTO(titles.get(i), names.size() > i ? names.get(i) : null, titles.get(i).isEmpty() ? ContactType.DIVIDER : ContactType.CONTACT));
        }

        return contacts;
    }

    /**
     * Produces, for each of the three groups in turn, a headline row with empty detail followed by
     * one row per entry, with a DIVIDER row between groups. Example: 2 main, 1 excelsior and 0
     * sales entries give 1+2+1+1+1+1+1 = 8 rows. Entries are cast to ContactListDTO, so the lists
     * must hold that type.
     */
    private List<ContactDTO> getContacts(Context context,BlockDirectoryDTO main_contact, BlockDirectoryDTO excelsior_contact, BlockDirectoryDTO sales_contact) {

        List<ContactDTO> contacts = new ArrayList<>();
        contacts.add(new ContactDTO(main_contact.getHeadline(),"",ContactType.CONTACT));

        for (int i = 0; i < main_contact.list().size(); i++) {
            contacts.add(new ContactDTO(((ContactListDTO) main_contact.list().get(i)).getName(), ((ContactListDTO) main_contact.list().get(i)).getJob(), ContactType.CONTACT));
        }
        contacts.add(new ContactDTO("","", ContactType.DIVIDER));
        contacts.add(new ContactDTO(excelsior_contact.getHeadline(),"",ContactType.CONTACT));

        for (int i = 0; i < excelsior_contact.list().size(); i++) {
            contacts.add(new ContactDTO(((ContactListDTO) excelsior_contact.list().get(i)).getName(), ((ContactListDTO) excelsior_contact.list().get(i)).getJob(), ContactType.CONTACT));
        }
        contacts.add(new ContactDTO("","", ContactType.DIVIDER));
        contacts.add(new ContactDTO(sales_contact.getHeadline(),"",ContactType.CONTACT));

        for (int i = 0; i < sales_contact.list().size(); i++) {
            // Sales rows take their detail from getContact(), while the other two groups use
            // getJob().
            contacts.add(new ContactDTO(((ContactListDTO) sales_contact.list().get(i)).getName(), ((ContactListDTO) sales_contact.list().get(i)).getContact(), ContactType.CONTACT));
        }

        return contacts;
    }
}
