/*
 * Sets up a ChannelListDTO for a special section and chooses, at construction, between a tag mode
 * and a query mode from the menu item's type. In tag mode getTag yields the tid and getQuery
 * yields null; in query mode it is the reverse, with the query built from the tid. A header given
 * to addHead is attached to the first page on the next append and then dropped.
 */
package com.dravivel.data.model.special;

import android.util.Log;

import com.dravivel.data.model.channel.ChannelListDTO;
import com.dravivel.data.model.channel.ChannelMainDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;

import java.util.List;

public class SpecialListDTO extends ChannelListDTO {

  private String head;

  public SpecialListDTO(MenuChildDTO menuChild) {
    super(menuChild);
    Log.e("TT:", "QUERY PARAMETER: " + menuChild.getQuery().getParameter());
    if (menuChild.getType() != null) {
      // A subChannel of -1 marks tag mode; any other type, or no type, gives 0.
      setSubChannel(menuChild.getType().equals("tags") ? -1 : 0);
    } else {
      setSubChannel(0);
    }
  }

  @Override public Integer getTag() {
    return (getSubChannel() < 0) ? super.getTid() : null;
  }

  public String getQuery() {
    return (getSubChannel() < 0) ? null : "specials.tid:" + getTid();
  }

  public void addHead(String head) {
    this.head = head;
  }

  @Override protected List<Object> append(List<NoteDTO> notes) {
    List<Object> pages = super.append(notes);
    // When a header is set, the first page must be a ChannelMainDTO or the cast throws.
    if (null != head) {
      ((ChannelMainDTO) pages.get(0)).setHead(head);
    }
    head = null;
    return pages;
  }
}
