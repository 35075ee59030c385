/*
 * Contract for supplying the default menu as a MenuDataDTO, implemented by RawDataimpl.
 */
package com.dravivel.data.raw;

import com.dravivel.data.model.menu.MenuDataDTO;

public interface RawDataService {
    MenuDataDTO getDefaultMenu();
}
