/*
 * Fixes ListResponse's element type to SpecialNoteDTO through a named subclass.
 */
package com.dravivel.data.model.special;

import com.dravivel.commons.data.response.ListResponse;

public class SpecialResponseDTO extends ListResponse<SpecialNoteDTO> {
}
