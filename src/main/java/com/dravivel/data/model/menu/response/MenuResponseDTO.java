/*
 * Holds a menu reply made of a status part and a list of menu data. A reply counts as successful
 * only when the data list is present and not empty, whatever the status part says.
 */
package com.dravivel.data.model.menu.response;

import com.dravivel.data.model.menu.MenuDataDTO;
import com.dravivel.data.model.response.ResponseDTO;

import java.util.List;

public class MenuResponseDTO {
    private ResponseDTO response;
    private List<MenuDataDTO> data;

    public ResponseDTO getResponse() {
        return response;
    }
    public void setResponse(ResponseDTO response) {
        this.response = response;
    }
    public List<MenuDataDTO> getData() {
        return data;
    }
    public void setData(List<MenuDataDTO> data) {
        this.data = data;
    }
    /**
     * An empty list fails this check just as a missing one does.
     */
    public boolean isSuccessful() {
        return data != null && data.size() > 0;
    }
}
