/*
 * Gives the ListResponse of NoteDTO items its own type, adding nothing.
 */
package com.dravivel.data.model.front.response;

import com.dravivel.commons.data.response.ListResponse;
import com.dravivel.data.model.notes.NoteDTO;

public class FrontNotesResponseDTO extends ListResponse<NoteDTO> {

}
