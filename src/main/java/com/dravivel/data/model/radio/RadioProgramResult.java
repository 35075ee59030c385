/*
 * Fixes ListResponse's element type to RadioProgramDTO through a named subclass.
 */
package com.dravivel.data.model.radio;

import com.dravivel.commons.data.response.ListResponse;

public class RadioProgramResult extends ListResponse<RadioProgramDTO> {
}
