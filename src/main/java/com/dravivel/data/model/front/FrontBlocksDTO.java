/*
 * Builds the ordered list of front page items and extends it one page of notes at a time.
 * addFront() appends each block present in a PortadaDTO to blocks, puts Integer markers after some
 * of them, records the notes those blocks cover and fixes frontSize at that count. addPage() then
 * adds fetched notes not already recorded, and once six are gathered it appends three PairNotesDTO
 * and a marker to a copy of blocks. clear() resets all of this and is needed before addFront()
 * runs again, or blocks and notes keep growing.
 */
package com.dravivel.data.model.front;

import com.dravivel.data.model.front.block.BlockType;
import com.dravivel.data.model.front.block.items.BlockItemsDTO;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.literary.LiteraryWorkDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.front.block.wildcard.BlockWildcardDTO;
import com.dravivel.data.model.front.cartoon.LiteraryCartoonDTO;
import com.dravivel.data.model.last.LastNotesDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.dravivel.data.model.visits.VisitsNotesDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FrontBlocksDTO construye todos los bloques que forman
 * el contenido de la portada
 */
public class  FrontBlocksDTO implements Serializable {

    /**
     * Notes per page; addPage() emits them as three pairs.
     */
    public static final int ITEMS_BY_PAGE = 6;

    /**
     * Every note seen, front ones first and then paged ones; addPage() checks it for duplicates,
     * and all the page arithmetic counts from it.
     */
    private final List<NoteDTO> notes = new ArrayList<>();
    private List<Object> blocks = new ArrayList<>();

    private LiteraryCartoonDTO cartoon = new LiteraryCartoonDTO();
    private BlockListDTO images;
    private LiteraryWorkDTO phrase;

    private int frontSize;
    private int offset;

    public FrontBlocksDTO() {}

    public BlockListDTO getImages() {
        return images;
    }

    public LiteraryWorkDTO getPhrase() {
        return phrase;
    }

    public LiteraryCartoonDTO getCartoon() {
        return cartoon;
    }

    public int getFrontSize() {
        return frontSize;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Notas acumuladas después de la portada que aún no
     * completan una página de 6
     */
    public int getPageOffset() {
        // For example, frontSize 20 and 28 notes give (28-20)%6 = 2.
        return  (notes.size() - frontSize) % ITEMS_BY_PAGE;
    }

    /**
     * Notes still needed to fill the current page. With 2 left over that is 4, and with none it is
     * a full 6, never 0.
     */
    public int toNextPage() {
        return ITEMS_BY_PAGE - getPageOffset();
    }

    /**
     * Counts full pages after the front; 28 notes over a front of 20 give 1.
     */
    public int getPagesCount() {
        return (notes.size() - frontSize) / ITEMS_BY_PAGE;
    }


    /**
     * notes is final, so it is emptied in place; the other fields get new objects or zero.
     */
    public void clear() {
        notes.clear();
        blocks = new ArrayList<>();
        cartoon = new LiteraryCartoonDTO();

        images = null;
        phrase = null;

        offset = 0;
        frontSize = 0;
    }

    /**
     * Se agregan contenido a la portada en su respectivo orden
     *
     *  1. streaming
     *  2. super_excelsior
     *  3. banner_promote
     *  4. stage
     *  5. main
     *  6. wildcard
     *  7. column
     *  8. last
     *  9. visits
     *  10.columnists
     *  11.my_news
     *  12.tv
     *  13.more
     *  14.selection
     *  15.images
     */
    public List<Object> addFront(PortadaDTO data) {

        // Streaming shows only when its status is 1.
        if (data.getBlock_streaming() != null && data.getBlock_streaming().getStatus() == 1) {
            blocks.add(data.getBlock_streaming());
        }

        if (data.getBlock_super() != null) {
            BlockItemsDTO items = data.getBlock_super().getItems();
            // A missing main becomes an empty BlockNoteDTO, because addToNotes(BlockNoteDTO) below
            // calls getId() on it and would throw on null.
            items.setMain(items.getMain() == null ? new BlockNoteDTO() : items.getMain());

            blocks.add(data.getBlock_super());
            addToNotes(data.getBlock_super().getItems().getMain());
            addToNotes(data.getBlock_super().getItems().getRelated());
            addToNotes(data.getBlock_super().getBotons());
        }

        if (data.getBlock_banner_promote() != null) {
            blocks.add(data.getBlock_banner_promote());
        }

        if (data.getBlock_stage() != null) {
            // Integer entries in blocks are markers placed after certain blocks. They are 0 to 7
            // here, and addPage() adds 6 to 9.
            blocks.add(new BlockListDTO(BlockType.STAGE, data.getBlock_stage()));
            addToNotes(data.getBlock_stage());
            blocks.add(0);
        }

        // Main is skipped entirely when its related list is null.
        if (data.getBlock_main() != null &&
                data.getBlock_main().getRelated() != null) {

            blocks.add(data.getBlock_main());
            blocks.add(1);
            addToNotes(data.getBlock_main());
            addToNotes(data.getBlock_main().getRelated());
        }

        if (data.getWildcard_cases() != null && data.getWildcard_cases().getBlock() != null) {

            if (data.getWildcard_cases().getBlock().getName().equals("block_mxm")) {
                blocks.add(data.getBlock_mxm());
            } else if (data.getWildcard_cases().getBlock().getName().equals("block_columnists") && data.getBlock_columnists() != null) {
                BlockWildcardDTO dto = new BlockWildcardDTO();
                // Takes at most four columnists.
                dto.setItems(data.getBlock_columnists().subList(0, Math.min(4, data.getBlock_columnists().size())));
                dto.setOpinion(true);
                blocks.add(dto);
            } else if (data.getBlock_wildcard() != null) {
                // Any other name, or columnists without their list, shows the wildcard block when
                // there is one.
                blocks.add(data.getBlock_wildcard());
                addToNotes(data.getBlock_wildcard().getItems());
            }
        }

        // Needs at least 9 notes and uses only the first 9: indexes 0 to 3 go to COLUMN_1 and 4 to
        // 8 go to COLUMN_2.
        if (data.getBlock_column() != null && data.getBlock_column().size() >= 9) {
            List<BlockNoteDTO> list = data.getBlock_column().subList(0, 9);
            blocks.add(new BlockListDTO(BlockType.COLUMN_1, list.subList(0, 4)));
            blocks.add(2);
            blocks.add(new BlockListDTO(BlockType.COLUMN_2, list.subList(4, list.size())));
            blocks.add(3);
            addToNotes(list);
        }

        // The latest and most visited lists are added to notes as they are, not rebuilt from ids
        // as addToNotes() does.
        if (data.getBlock_last() != null) {
            blocks.add(new LastNotesDTO(data.getBlock_last()));
            notes.addAll(data.getBlock_last());
        }

        if (data.getBlock_visits() != null) {
            blocks.add(new VisitsNotesDTO(data.getBlock_visits()));
            notes.addAll(data.getBlock_visits());
        }

        if (data.getBlock_columnists() != null) {
            blocks.add(new BlockListDTO(BlockType.COLUMNISTS, data.getBlock_columnists()));
            addToNotes(data.getBlock_columnists());
            blocks.add(4);
        }
        // Added every time, with no notes and no marker.
        blocks.add(new BlockListDTO(BlockType.MY_NEWS, null));

        if (data.getBlock_tv_videos() != null) {
            blocks.add(new BlockListDTO(BlockType.TV, data.getBlock_tv_videos()));
            addToNotes(data.getBlock_tv_videos());
            blocks.add(5);
        }
        if (data.getBlockMoreExcelsior() != null) {
            blocks.add(new BlockListDTO(BlockType.MORE, data.getBlockMoreExcelsior()));
            addToNotes(data.getBlockMoreExcelsior());
        }

        // Needs at least 8 notes and uses only the first 8.
        if (data.getBlock_selection_day() != null && data.getBlock_selection_day().size() >= 8) {
            List<BlockNoteDTO> list = data.getBlock_selection_day().subList(0, 8);
            blocks.add(new BlockListDTO(BlockType.DAY, list));
            blocks.add(6);
            addToNotes(list);
        }

        if (data.getBlock_images() != null && data.getBlock_images().size() > 0) {
            final List<BlockNoteDTO> block_images = data.getBlock_images();
            this.images = new BlockListDTO(BlockType.IMAGES, block_images);
            blocks.add(images);
            blocks.add(7);
            addToNotes(block_images);
        }

        // Neither value goes into blocks here; addPage() inserts the cartoon and the phrase later,
        // after two and three full pages.
        if (data.getBlockLiterary() != null) {
            phrase = data.getBlockLiterary().getPhrase();
            cartoon.setThought(data.getBlockLiterary().getThought());
        }

        // Fixed once the front is built; every later page count is measured from it.
        frontSize = notes.size();

        return blocks;
    }


    /**
     * Only the id is kept, in a new NoteDTO.
     */
    public void addToNotes(BlockNoteDTO note) {
        notes.add(new NoteDTO(note.getId()));
    }

    public void addToNotes(List<BlockNoteDTO> block) {
        for (BlockNoteDTO note : (block == null ? new ArrayList<BlockNoteDTO>() : block))
            addToNotes(note);
    }


    /**
     * Se agrega una página de 6 notas al final del contenido,
     * completando la última página incompleta si la hay
     */
    public List<Object> addPage(List<NoteDTO> results) {

        // For example, with 28 notes and frontSize 20, size is 4 and limit is 32. items then
        // starts as notes 26 and 27, the two left over from the partial page, and four new ones
        // complete it.
        int size = toNextPage();

        List<NoteDTO> items;

        int limit = notes.size() + size;

        if (ITEMS_BY_PAGE > size) {
            items = new ArrayList<>(notes.subList((limit) - ITEMS_BY_PAGE, notes.size()));
        } else {
            items = new ArrayList<>();
        }

        int finalIndex = results.size();

        // Stops once items holds 6 or the results run out. Results already in notes (by NoteDTO
        // equality) are skipped but still advance offset, so offset can exceed the count of notes
        // added.
        for (int index = 0; index < finalIndex && items.size() < ITEMS_BY_PAGE; index++, offset++) {

            if (!notes.contains(results.get(index))) {
                notes.add(results.get(index));
                items.add(results.get(index));
            }
        }

        /*
         * Completar una página de 6 notas
         */
        if (items.size() == ITEMS_BY_PAGE) {

            // Works on a copy, so blocks changes only when a full page is built.
            List<Object> objects = new ArrayList<>(this.blocks);

            // Counted after the new notes are added, so the cartoon lands before the pairs of the
            // second page after the front, and the phrase before those of the third.
            if (getPagesCount() == 2 && cartoon.getCartoon() != null) {
                objects.add(cartoon);
            }
            if (getPagesCount() == 3 && phrase!=null) {
                objects.add(phrase);
            }

            objects.add(new PairNotesDTO(items.get(0), items.get(1)));
            objects.add(new PairNotesDTO(items.get(2), items.get(3)));
            objects.add(new PairNotesDTO(items.get(4), items.get(5)));
            // The marker cycles from 6 to 9 with the page; limit 32 gives (5+9)%4+6 = 8.
            objects.add(((limit/ITEMS_BY_PAGE) + 9) % 4 + 6);

            this.blocks = objects;

            return objects;
        }

        // With fewer than six items it returns null, but the notes already added stay in notes, so
        // the next call carries them over as the partial page.
        return null;
    }

    /**
     * Cantidad de notas a descargar por carga
     */
    public int getLimit() {

        // 2 pages
        return 2 * ITEMS_BY_PAGE;
    }

}
