/*
 * Adapts ChannelListDTO so it lists the notes of a single tag. The repo comes from the tag's URL,
 * getTag gives the tag's id, and getTid always returns null.
 */
package com.dravivel.data.model.tag;

import com.dravivel.data.model.channel.ChannelListDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class TagQuery extends ChannelListDTO {

  private TagDTO tag;

  public TagQuery(TagDTO tag) {
    super(null);
    this.tag = tag;
  }

  @Override public String getRepo() {
    return FormatUtils.getRepoFromURL(tag.getUrl());
  }

  @Override public Integer getTag() {
    return tag.getTid();
  }

  @Override public Integer getTid() {
    return null;
  }

  @Override protected List<Object> append(List<NoteDTO> result) {
    // Builds a new list by copying the current pages, then appends the result and one trailing
    // slot number.
    List<Object> pages = new ArrayList<>(this.pages);
    pages.addAll(result);
    // slot index: 0..4 for the first pages, then cycles through 5..8
    int offset = (notes.size() - 6) / 6;
    // Integer division truncates toward zero: 36 notes give offset 5 and slot 6, 30 notes give
    // slot 4, 1 to 11 notes give 0, and an empty list gives -1.
    pages.add((offset >= 5 ? (offset % 4) + 5 : offset));
    return pages;
  }
}
