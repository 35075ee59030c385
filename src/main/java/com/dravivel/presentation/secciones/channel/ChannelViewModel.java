package com.dravivel.presentation.secciones.channel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.channel.ChannelListDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.repository.section.ChannelRepository;
import com.lanrarix.library.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages the notes of a channel, led by its most read block; the list holds the pages, or a single
 * EmptyStackException or error as placeholder.
 */
public class ChannelViewModel extends ViewModel {

    private final ChannelRepository repository;
    private final MutableLiveData<List<Object>> list;
    private final MutableLiveData<Boolean> loader;

    protected ChannelListDTO channel;

    @Inject
    public ChannelViewModel(ChannelRepository repository) {
        this.repository = repository;
        this.list = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
    }

    public LiveData<List<Object>> getList() {
        return list;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    /**
     * Creates the channel the first time, with a leading "Todos" subchannel; returns the current
     * subchannel.
     */
    public int setChannel(@NonNull MenuChildDTO data) {
        if (channel == null) {
            channel = new ChannelListDTO(data);
            MenuChildDTO all = new MenuChildDTO("Todos");
            all.setTid(data.getTid());

            List<MenuChildDTO> submenu = data.getSubmenu();
            if (!submenu.isEmpty() && !all.equals(submenu.get(0))) {
                submenu.add(0, all);
            }
        }
        return channel.getSubChannel();
    }

    public boolean setSubChannel(int index) {
        if (channel.getSubChannel() != index) {
            channel.setSubChannel(index);
            list.postValue(new ArrayList<>());
            refresh();
            return true;
        } else return false;
    }

    public void clear() {
        channel.clear();
        list.postValue(new ArrayList<>());
    }

    public void refresh() {
        if (channel == null) return;
        channel.clear();
        loader.postValue(true);
        // The most read block goes first; the first page is asked for whatever it returns.
        repository.getLoMasLeido(channel, result -> {
            if (result.isSuccessfull()) channel.addLoMasLeido(result.getData());
            else Logger.d("Channel", result.getError());
            getNextPage();
        });
    }

    public void getNextPage() {
        loader.postValue(true);
        repository.getSeccionNotes(channel, result -> {
            if (result.isSuccessfull()) {
                int offset = channel.getOffset();
                List<Object> page = channel.getPages(result.getData());
                if (page != null) list.postValue(page);
                else if (channel.getOffset() < 6) {
                    list.postValue(Collections.singletonList(new EmptyStackException()));
                } else if (offset < channel.getOffset()) {
                    // Nothing new on this page but the offset moved on: ask for the next one.
                    getNextPage();
                    return;
                }
            } else if (channel.getOffset() < 6) {
                list.postValue(Collections.singletonList(result.getError()));
            }
            loader.postValue(false);
        });
    }

    public String getRepo() {
        return channel.getRepo();
    }
}
