package com.dravivel.data.model.front.cartoon;

import com.dravivel.commons.data.response.ListResponse;

/**
 * Special type of response for the cartoons endpoint.
 */
public class CartoonResponseDTO extends ListResponse<CartoonItemDTO> {

}
