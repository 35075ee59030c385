/*
 * Lists the kinds of front-page block, including ad slots and an ERROR fallback, and maps a block
 * object or an ordinal back to its kind; constant order matters because getType(int) indexes
 * values() directly.
 */
package com.dravivel.data.model.front.block;

import com.dravivel.data.model.front.block.cobertura.CoberturaDTO;
import com.dravivel.data.model.front.block.cobertura.streaming.CoberturaStreamingDTO;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.literary.LiteraryWorkDTO;
import com.dravivel.data.model.front.block.main.BlockMainDTO;
import com.dravivel.data.model.front.block.mxm.BlockMXMDTO;
import com.dravivel.data.model.front.block.wildcard.BlockWildcardDTO;
import com.dravivel.data.model.front.cartoon.LiteraryCartoonDTO;
import com.dravivel.data.model.front.promote.BlockPromoteDTO;
import com.dravivel.data.model.last.LastNotesDTO;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.dravivel.data.model.visits.VisitsNotesDTO;

@SuppressWarnings("CanBeFinal")
public enum BlockType {
    COBERTURA_NORMAL, COBERTURA_NEWS, COBERTURA_PLUS,
    COBERTURA_SUPER, STREAMING, MXM, MAIN, WILDCARD,
    COLUMN_1, COLUMN_2,
    LAST, VISITS, STAGE, DAY, COLUMNISTS, IMAGES, BLOGS,
    MY_NEWS, TV, MORE, NATIONAL, GLOBAL, MONEY, COMUNITY,
    ADRENALIN, FUNCTION, HACKER, EXPRESSIONS, CARTOON, PHRASE,
    INFINITE_CONTENT, ERROR,
    AD_BANNER, AD_MEDIUM, AD_INFINITE, MXM_DEPORTES, PROMOTE;

    /**
     * Tests the object against each known class in order and returns the first match; CoberturaDTO
     * and BlockListDTO supply their own type, and BlockMXMDTO picks MXM_DEPORTES when isDeportes()
     * is true.
     */
    public static BlockType getType(Object obj) {
        if (obj instanceof CoberturaDTO)
            return ((CoberturaDTO) obj).getType();

        if (obj instanceof CoberturaStreamingDTO)
            return STREAMING;

        if (obj instanceof BlockMXMDTO)
            return ((BlockMXMDTO) obj).isDeportes() ? MXM_DEPORTES : MXM;

        if (obj instanceof BlockMainDTO)
            return MAIN;

        if (obj instanceof BlockPromoteDTO)
            return PROMOTE;

        if (obj instanceof VisitsNotesDTO)
            return VISITS;

        if (obj instanceof LastNotesDTO)
            return LAST;

        if (obj instanceof BlockWildcardDTO)
            return WILDCARD;

        if (obj instanceof LiteraryCartoonDTO)
            return CARTOON;

        if (obj instanceof LiteraryWorkDTO)
            return PHRASE;

        if (obj instanceof PairNotesDTO)
            return INFINITE_CONTENT;

        if (obj instanceof BlockListDTO)
            return ((BlockListDTO) obj).getType();

        if (obj instanceof BlockType)
            return (BlockType) obj;

        // An Integer is read as an ad position: 0, 2 and 4 give AD_BANNER, 1, 3 and 5 give
        // AD_MEDIUM, 6 and above give AD_INFINITE; -2 gives AD_BANNER and -1 gives AD_MEDIUM
        // because -1 % 2 is -1.
        if (obj instanceof Integer) {
            int count = (int) obj;
            return (count >= 6) ? AD_INFINITE : (count % 2 == 0 && count <= 4) ? AD_BANNER : AD_MEDIUM;
        }

        // Null and any unlisted class fall through to ERROR, since instanceof is false for null.
        return ERROR;
    }

    /**
     * Looks up by ordinal, so inserting or reordering constants changes results; an index below 0
     * or at least values().length throws ArrayIndexOutOfBoundsException.
     */
    public static BlockType getType(int i) {
        return BlockType.values()[i];
    }
}
