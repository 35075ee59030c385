/*
 * Holds the money section's state: a ChannelListDTO for the selected channel, sub-channel and
 * paging offset, plus LiveData for feed rows, banner symbols, loading and errors. refresh clears
 * the channel, loads the most-read block, then chains into getNextPage. getNextPage posts a page
 * or an error marker, or asks again when nothing showed but the offset grew. refreshDinero loads
 * the banners separately. setChannel must run first, because paging uses the channel.
 */
package com.dravivel.presentation.secciones.dinero;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.channel.ChannelListDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.money.SymbolDataDTO;
import com.dravivel.data.repository.section.ChannelRepository;
import com.lanrarix.library.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

import javax.inject.Inject;

public class DineroViewModel extends ViewModel {

    private final ChannelRepository repository;
    @SuppressWarnings("unchecked")
    private final MutableLiveData<List<Object>> list,symbol;
    private final MutableLiveData<Boolean> loader;
    private final SingleLiveEvent<Throwable> error;

    /**
     * Null until setChannel. refresh returns early without it, while getNextPage, clear,
     * setSubChannel, getRepo and refreshDinero's failure branch use it directly.
     */
    protected ChannelListDTO channel;


    @Inject
    public DineroViewModel(ChannelRepository repository) {
        this.repository = repository;
        this.list = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
        this.error = new SingleLiveEvent<>();
        this.symbol = new MutableLiveData<>();
    }

    @SuppressWarnings("unchecked")
    public LiveData<List<Object>> getList() {
        return list;
    }
    @SuppressWarnings("unchecked")
    public LiveData<List<Object>> getListSymbol() {
        return symbol;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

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

    /**
     * The same index returns false and does nothing. A new index empties the feed and reloads it.
     */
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
        repository.getLoMasLeido(channel, result -> {
            if (result.isSuccessfull()) {
                channel.addLoMasLeido(result.getData());
            }
            else Logger.d("Channel", result.getError());
            // The notes page is requested whether or not the most-read load succeeded.
            getNextPage();
        });
    }



    public void getNextPage() {


        loader.postValue(true);
        repository.getSeccionNotes(channel, result -> {
            if (result.isSuccessfull()) {
                // The offset is read before getPages, so a change made by getPages can be detected
                // below.
                int offset = channel.getOffset();
                @SuppressWarnings("unchecked")
                List<Object> page = channel.getPages(result.getData());
                if (page != null) list.postValue(page);
                else if (channel.getOffset() < 6){
                    list.postValue(Collections.singletonList(new EmptyStackException()));
                }else if (offset < channel.getOffset()) {
                    getNextPage();
                    return;
                }
            } else if (channel.getOffset() < 6) {
                // A failure becomes the single feed row only while the offset is below 6. Later
                // page failures just turn the loader off.
                list.postValue(Collections.singletonList(result.getError()));
            }
            loader.postValue(false);
        });
    }

    public String getRepo() {
        return channel.getRepo();
    }

    public void refreshDinero() {

        loader.postValue(true);
        repository.getBannerDinero(result -> {
                    if (result.isSuccessfull()) {
                        ((SymbolDataDTO)result.getData().getData().get(0)).getSymbol();

                        // Only the symbol of the first SymbolDataDTO is used, wrapped in a
                        // one-element list that the fragment unwraps.
                        List<Object> symbolList = Collections.singletonList( ((SymbolDataDTO)result.getData().getData().get(0)).getSymbol() );
                        symbol.postValue(symbolList);
                        loader.postValue(false);
                    } else if (channel.getOffset() < 6)
                        error.postValue(result.getError());
                loader.postValue(false);
                }
        );
    }
}
