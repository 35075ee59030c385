/*
 * Header row for a channel's first page: a pair of notes with a label, which is the sub-channel
 * name or empty, plus an optional head text that can be set later. equals compares labels only,
 * ignoring the notes and the head.
 */
package com.dravivel.data.model.channel;

import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.pair.PairNotesDTO;

public class ChannelMainDTO extends PairNotesDTO {

    private String head;
    private final String label;

    public ChannelMainDTO(String label, NoteDTO note0, NoteDTO note1) {
        super(note0, note1);
        this.label = label;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object obj) {

        return (obj instanceof ChannelMainDTO && ((ChannelMainDTO) obj).label.equals(label));
    }

}
