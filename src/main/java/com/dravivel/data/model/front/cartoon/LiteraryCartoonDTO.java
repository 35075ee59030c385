/*
 * Holds a literary thought and a list of cartoon items, and turns either kind of item into a
 * NoteImageDTO. The two converters read no instance state, only their argument.
 */
package com.dravivel.data.model.front.cartoon;

import com.dravivel.data.model.front.block.literary.LiteraryWorkDTO;
import com.dravivel.data.model.notes.NoteImageDTO;

import java.util.List;

public class LiteraryCartoonDTO {

    private LiteraryWorkDTO thought;
    private List<CartoonItemDTO> cartoon;

    public LiteraryWorkDTO getThought() {
        return thought;
    }

    public void setThought(LiteraryWorkDTO thought) {
        this.thought = thought;
    }

    public List<CartoonItemDTO> getCartoon() {
        return cartoon;
    }

    public void setCartoon(List<CartoonItemDTO> cartoon) {
        this.cartoon = cartoon;
    }

    /**
     * The overload is chosen by the argument's static type; only the image is carried over as the
     * URL, and the description is set to an empty string instead of being left unset.
     */
    public NoteImageDTO toNoteImage(final CartoonItemDTO item) {
        NoteImageDTO dto = new NoteImageDTO();
        dto.setUrl(item.getImage());
        dto.setDescription("");
        return dto;
    }

    public NoteImageDTO toNoteImage(final LiteraryWorkDTO item) {
        NoteImageDTO dto = new NoteImageDTO();
        dto.setUrl(item.getImage());
        dto.setDescription("");
        return dto;
    }
}
