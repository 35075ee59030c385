/*
 * Describes a note that carries a list of videos and a numeric kind derived from the content it
 * holds.
 */
package com.dravivel.data.model.special;

import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.tv.TvDTO;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;

public class SpecialNoteDTO extends NoteDTO {

  private ArrayList<TvDTO> video = new ArrayList<>();

  public SpecialNoteDTO(int sectionType) {
    super(sectionType);
  }

  public ArrayList<TvDTO> getVideo() {
    return video;
  }

  public int getSpecialType() {
    // The checks run in order: a non-empty body gives 1, otherwise a non-null gallery gives 2,
    // otherwise 3, so a note with both a body and a gallery yields 1.
    return (!Nullable.getString(getBody()).isEmpty()) ? 1 : (getGallery() != null) ? 2 : 3;
  }
}
