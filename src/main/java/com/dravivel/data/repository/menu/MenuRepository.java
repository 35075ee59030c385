/*
 * Keeps the app menu in a private SharedPreferences file and refreshes it from the API. getMenu()
 * reads synchronously from that cache, seeding it from the bundled raw resource the first time.
 * getMenu(consumer) fetches the menu from the API, overwrites the cache and delivers the built
 * menu. Because the network path writes the cache, later synchronous reads return the last fetched
 * menu.
 */
package com.dravivel.data.repository.menu;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.dravivel.R;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.menu.MenuDataDTO;
import com.dravivel.data.model.menu.response.MenuResponseDTO;
import com.dravivel.data.raw.RawDataimpl;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MenuRepository extends CompositeRepository {

    /**
     * Serves both as the preferences file name and as the key of the stored JSON string.
     */
    private static final String KEY = "menu";

    private SharedPreferences preferences;
    private Resources resources;
    private ExcelsiorAPIService apiService;

    @Inject
    public MenuRepository(Application app, ExcelsiorAPIService apiService) {
        this.preferences = app.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        this.resources = app.getResources();
        this.apiService = apiService;
    }

    public MenuDataDTO getMenu() {
        try {
            String menu = preferences.getString(KEY, null);

            // Without a cached menu, fall back to the bundled one and cache it
            if (menu == null) {
                menu = RawDataimpl.read(resources, R.raw.current_menu);
                preferences.edit().putString(KEY, menu).apply();
            }

            // build() runs on every parsed menu. Any exception while reading, caching, parsing or
            // building yields a default built MenuDataDTO instead of propagating.
            return new Gson()
                    .fromJson(menu, MenuDataDTO.class)
                    .build();
        } catch (Exception e) {
            return new MenuDataDTO().build();
        }

    }

    public void getMenu(ResultConsumer<MenuDataDTO> consumer) {
        setDisposable(new SingleRequest<MenuDataDTO>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getMenu();
            }

            @Override
            protected MenuDataDTO parseResponse(ResponseBody body) throws Throwable {
                MenuResponseDTO response = JsonUtils.fromBody(body, MenuResponseDTO.class);
                // Only the first element of the data list is used; an empty list makes get(0)
                // throw inside parseResponse.
                MenuDataDTO menu = response.getData().get(0);

                Log.e("CHECAR MENU", "MNN: "+ menu.getSpecials().getChannels().size());
                if (menu.getSpecials().getChannels().size() == 0) Log.e("CHECAR MENU", "MNN: NO TIENE MENU");

                // The cache stores the menu as serialized before build(); getMenu() calls build()
                // itself after parsing it back.
                preferences.edit().putString(KEY, new Gson().toJson(menu)).apply();
                return menu.build();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable throwable) {
                consumer.consume(Result.error(throwable));
            }
        }.makeRequest().subscribe(value -> consumer.consume(Result.success(value))));
    }

}
