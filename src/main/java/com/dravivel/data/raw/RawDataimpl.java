/*
 * Loads the default menu from a bundled raw JSON resource and parses it with Gson into
 * MenuDataDTO; the Context is used only to obtain Resources, which read then streams.
 */
package com.dravivel.data.raw;

import android.content.Context;
import android.content.res.Resources;

import com.dravivel.R;
import com.dravivel.data.model.menu.MenuDataDTO;
import com.google.gson.Gson;
import com.lanrarix.library.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.inject.Inject;

public class RawDataimpl implements RawDataService {

    private final Resources resources;

    @Inject
    public RawDataimpl(Context context) {
        this.resources = context.getResources();
    }

    /**
     * Any failure is caught and turned into null, so callers must handle a null menu. This covers
     * a missing resource, a read error and malformed JSON alike.
     */
    @Override
    public MenuDataDTO getDefaultMenu() {
        try {
            Gson gson = new Gson();
            String menuFromRaw = read(resources, R.raw.current_menu);
            return gson.fromJson(menuFromRaw, MenuDataDTO.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String read(Resources resources, int resourceId) throws Exception {
        InputStream inputStream = resources.openRawResource(resourceId);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytes;
        // Reads in 1024-byte chunks until read returns -1. The bytes are decoded as UTF-8 only
        // once, at the end, so a character split across two chunks stays intact.
        while ((bytes = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytes);
        }
        String result = byteArrayOutputStream.toString("UTF-8");
        Logger.d("RawData", result);
        return result;
    }
}
