/*
 * Models a block whose template id decides its BlockType and whose equality rests on that id
 * alone, while hasTheSameContent also compares the main entry of items.
 */
package com.dravivel.data.model.front.block.cobertura;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.front.block.BlockType;
import com.dravivel.data.model.front.block.items.BlockItemsDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.front.block.template.BlockTemplateDTO;

import java.util.List;

@SuppressWarnings({"unused", "CanBeFinal", "NullableProblems"})
public class CoberturaDTO implements EqualsCallback.ComparableContent {

    private int status;

    private String kicker;

    private BlockTemplateDTO template;

    private BlockItemsDTO items;

    private List<BlockNoteDTO> botons;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BlockTemplateDTO getTemplate() {
        return template;
    }

    public void setTemplate(BlockTemplateDTO template) {
        this.template = template;
    }

    public String getKicker() {
        return kicker;
    }

    public void setKicker(String kicker) {
        this.kicker = kicker;
    }

    public BlockItemsDTO getItems() {
        return items;
    }

    public void setItems(BlockItemsDTO items) {
        this.items = items;
    }

    public List<BlockNoteDTO> getBotons() {
        return botons;
    }

    public void setBotons(List<BlockNoteDTO> botons) {
        this.botons = botons;
    }

    // Maps template id 4 to COBERTURA_SUPER, 5 to COBERTURA_NEWS, 6 to COBERTURA_PLUS and any
    // other id, such as 0 or 7, to COBERTURA_NORMAL; template must be set before this is called.
    public BlockType getType() {
        switch (template.getId()) {
            case 4:
                return BlockType.COBERTURA_SUPER;

            case 5:
                return BlockType.COBERTURA_NEWS;

            case 6:
                return BlockType.COBERTURA_PLUS;

            default:
                return BlockType.COBERTURA_NORMAL;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when their template ids match, whatever their kicker, status,
        // items or botons hold; both templates must be non-null.
        return obj instanceof CoberturaDTO && ((CoberturaDTO) obj).getTemplate().getId() == template.getId();
    }

    @Override
    public boolean hasTheSameContent(Object o) {
        // equals runs first and short-circuits, so the cast is reached only for a CoberturaDTO
        // with the same template id; items on both objects, and the main entry of o's items, must
        // be non-null.
        return equals(o) && ((CoberturaDTO) o).items.getMain().hasTheSameContent(this.items.getMain());
    }
}
