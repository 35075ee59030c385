/*
 * Carries one contact record: its id, title, type and two int timestamps, a flat list of contact
 * entries, three PlatformDTO entries and three BlockDirectoryDTO groups. Every field is final and
 * set once by the constructor. The getters return the stored references, so a caller can still
 * change the lists inside.
 */
package com.dravivel.data.model.contact;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactDataDTO implements Serializable {

    private final int created;
    private final int changed;
    private final int id;
    private final String title;
    private final String type;

    private final ArrayList<ContactListDTO> contact_list;
    /**
     * Each PlatformDTO carries ContactType.PLATFORM from its own constructor.
     */
    private final PlatformDTO press;
    private final PlatformDTO tv;
    private final PlatformDTO excelsior;
    private final BlockDirectoryDTO main_contact;
    private final BlockDirectoryDTO excelsior_contact;
    private final BlockDirectoryDTO sales_contact;

    /**
     * Takes twelve positional arguments, including three PlatformDTO and three BlockDirectoryDTO
     * in a row. Swapping two of the same type still compiles, so callers must keep this order.
     */
    public ContactDataDTO(int created, int changed, int id, String title, String type, ArrayList<ContactListDTO> contact_list, PlatformDTO press, PlatformDTO tv, PlatformDTO excelsior, BlockDirectoryDTO main_contact, BlockDirectoryDTO excelsior_contact, BlockDirectoryDTO sales_contact) {
        this.created = created;
        this.changed = changed;
        this.id = id;
        this.title = title;
        this.type = type;
        this.contact_list = contact_list;
        this.press = press;
        this.tv = tv;
        this.excelsior = excelsior;
        this.main_contact = main_contact;
        this.excelsior_contact = excelsior_contact;
        this.sales_contact = sales_contact;
    }

    public int getCreated() {
        return created;
    }

    public int getChanged() {
        return changed;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public ArrayList<ContactListDTO> getContact_list() {
        return contact_list;
    }

    public PlatformDTO getPress() {
        return press;
    }

    public PlatformDTO getTv() {
        return tv;
    }

    public PlatformDTO getExcelsior() {
        return excelsior;
    }

    public BlockDirectoryDTO getMain_contact() {
        return main_contact;
    }

    public BlockDirectoryDTO getExcelsior_contact() {
        return excelsior_contact;
    }

    public BlockDirectoryDTO getSales_contact() {
        return sales_contact;
    }
}
