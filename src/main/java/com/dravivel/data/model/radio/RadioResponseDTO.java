/*
 * Fixes ListResponse's element type to RadioStationDTO through a named subclass.
 */
package com.dravivel.data.model.radio;

import com.dravivel.commons.data.response.ListResponse;

public class RadioResponseDTO extends ListResponse<RadioStationDTO> {}
