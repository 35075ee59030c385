/*
 * Mutable holder for two literary works, a thought and a phrase, each set and read on its own
 * through plain accessors with no checks.
 */
package com.dravivel.data.model.front.block.literary;

public class BlockLiteraryDTO {

    private LiteraryWorkDTO thought;
    private LiteraryWorkDTO phrase;

    public LiteraryWorkDTO getThought() {
        return thought;
    }

    public void setThought(LiteraryWorkDTO thought) {
        this.thought = thought;
    }

    public LiteraryWorkDTO getPhrase() {
        return phrase;
    }

    public void setPhrase(LiteraryWorkDTO phrase) {
        this.phrase = phrase;
    }
}
