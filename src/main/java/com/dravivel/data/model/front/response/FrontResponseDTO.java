package com.dravivel.data.model.front.response;

import com.dravivel.commons.data.response.ListResponse;
import com.dravivel.data.model.front.PortadaDTO;

/**
 * Special type of response for the home endpoint.
 */
public class FrontResponseDTO extends ListResponse<PortadaDTO> {

}
