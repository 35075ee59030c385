/*
 * Process-wide LiveData holding the menu, seeded from MenuRepository's cached copy and refreshed
 * once from the network.
 */
package com.dravivel.data.repository.menu;

import androidx.lifecycle.LiveData;

import com.dravivel.data.model.menu.MenuDataDTO;

public class MenuLiveData extends LiveData<MenuDataDTO> {

    private static MenuLiveData instance;

    protected MenuLiveData(MenuDataDTO initialValue) {
        super(initialValue);
    }

    /**
     * Only the first call uses repository; it seeds the value synchronously, then posts the
     * fetched menu, and failures are only printed.
     */
    public static MenuLiveData getInstance(MenuRepository repository) {
        if (instance == null) {
            instance = new MenuLiveData(repository.getMenu());
            repository.getMenu(result -> {
                if (result.isSuccessfull()) instance.postValue(result.getData());
                else result.getError().printStackTrace();
            });
        }
        return instance;
    }

    public static MenuDataDTO getMenu() {
        // Before any getInstance call, this yields a fresh default menu instead of null.
        return instance == null ? new MenuDataDTO().build() : instance.getValue();
    }

}
