/*
 * Holds one front-page payload as Gson reads it: each JSON key fills the field of the same name,
 * or the field whose SerializedName gives that key. Some blocks are single objects (CoberturaDTO,
 * CoberturaStreamingDTO, BlockMXMDTO, BlockMainDTO, BlockWildcardDTO, BlockLiteraryDTO,
 * WildcardCasesDTO, BlockPromoteDTO), most are lists of BlockNoteDTO, and two are lists of
 * NoteDTO. Three HC_ strings and a long created value sit beside them. Accessors only read or
 * replace the stored references, so a caller that gets a list shares it with this object. A key
 * absent from the JSON leaves its field null, or 0 for created.
 */
package com.dravivel.data.model.front;

import com.dravivel.data.model.front.block.cobertura.CoberturaDTO;
import com.dravivel.data.model.front.block.cobertura.streaming.CoberturaStreamingDTO;
import com.dravivel.data.model.front.block.literary.BlockLiteraryDTO;
import com.dravivel.data.model.front.block.main.BlockMainDTO;
import com.dravivel.data.model.front.block.mxm.BlockMXMDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.front.block.wildcard.BlockWildcardDTO;
import com.dravivel.data.model.front.block.wildcard.WildcardCasesDTO;
import com.dravivel.data.model.front.promote.BlockPromoteDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson assigns these fields by reflection, so an IDE that sees no writes or reads in code would
 * flag them as unused or could-be-final; the annotation silences those checks.
 */
@SuppressWarnings({"unused", "CanBeFinal", "NullableProblems"})
public class PortadaDTO implements Serializable {

    //Block
    private CoberturaDTO block_super;

    private CoberturaStreamingDTO block_streaming;

    private BlockMXMDTO block_mxm;

    private BlockMainDTO block_main;

    private BlockWildcardDTO block_wildcard;

    // Filled from the JSON key block_thought_phrase, not from blockLiterary; Gson uses the field
    // name only when no SerializedName is given.
    @SerializedName(value = "block_thought_phrase")
    private BlockLiteraryDTO blockLiterary;

    // Like every list field here, this is null when its key is absent and an empty list when the
    // JSON holds [].
    private List<BlockNoteDTO> block_column;

    // block_visits and block_last hold NoteDTO items while the other list blocks hold
    // BlockNoteDTO, so code that walks all lists must handle both element types.
    private List<NoteDTO> block_visits ;

    private List<NoteDTO> block_last;

    private List<BlockNoteDTO> block_stage;

    private List<BlockNoteDTO> block_selection_day;

    private List<BlockNoteDTO> block_columnists;

    private List<BlockNoteDTO> block_my_news;

    private List<BlockNoteDTO> block_images;

    // Gson reads and writes this list only under the key to_ignore_block_blogs; a payload key
    // named block_blogs matches nothing here and leaves the field null.
    @SerializedName(value = "to_ignore_block_blogs")
    private List<BlockNoteDTO> block_blogs;

    private List<BlockNoteDTO> block_tv_videos;

    // Read from the JSON key block_more_excelsior into a camel-case field, so the getter and
    // setter use the camel-case name.
    @SerializedName(value = "block_more_excelsior")
    private List<BlockNoteDTO> blockMoreExcelsior;

    private List<BlockNoteDTO> block_national;

    private List<BlockNoteDTO> block_global;

    private List<BlockNoteDTO> block_money;

    private List<BlockNoteDTO> block_comunity;

    private List<BlockNoteDTO> block_adrenalin;

    private List<BlockNoteDTO> block_function;

    private List<BlockNoteDTO> block_hacker;

    private List<BlockNoteDTO> block_expressions;

    // Unlike the block_ fields, this one is read from the key wildcard_cases.
    private WildcardCasesDTO wildcard_cases;

    private BlockPromoteDTO block_banner_promote;

    // HC_site, HC_home and HC_type are plain strings copied from the keys of the same names;
    // nothing in this class checks or parses them.
    private String HC_site;

    private String HC_home;

    private String HC_type;

    // Primitive long, so an absent created key yields 0 rather than null, and callers cannot tell
    // a missing value from an explicit 0.
    private long created;

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    // Exposes the content of the block_thought_phrase key under the field's camel-case name.
    public BlockLiteraryDTO getBlockLiterary() {
        return blockLiterary;
    }

    public void setBlockLiterary(BlockLiteraryDTO blockLiterary) {
        this.blockLiterary = blockLiterary;
    }

    public String getHC_site() {
        return HC_site;
    }

    public void setHC_site(String HC_site) {
        this.HC_site = HC_site;
    }

    public String getHC_home() {
        return HC_home;
    }

    public void setHC_home(String HC_home) {
        this.HC_home = HC_home;
    }

    public String getHC_type() {
        return HC_type;
    }

    public void setHC_type(String HC_type) {
        this.HC_type = HC_type;
    }

    public BlockMainDTO getBlock_main() {
        return block_main;
    }

    public void setBlock_main(BlockMainDTO block_main) {
        this.block_main = block_main;
    }

    public BlockWildcardDTO getBlock_wildcard() {
        return block_wildcard;
    }

    public void setBlock_wildcard(BlockWildcardDTO block_wildcard) {
        this.block_wildcard = block_wildcard;
    }

    public List<BlockNoteDTO> getBlock_column() {
        return block_column;
    }

    public void setBlock_column(List<BlockNoteDTO> block_column) {
        this.block_column = block_column;
    }

    public List<NoteDTO> getBlock_visits() {
        return block_visits;
    }

    public void setBlock_visits(List<NoteDTO> block_visits) {
        this.block_visits = block_visits;
    }

    public List<NoteDTO> getBlock_last() {
        return block_last;
    }

    public void setBlock_last(List<NoteDTO> block_last) {
        this.block_last = block_last;
    }

    public List<BlockNoteDTO> getBlock_stage() {
        return block_stage;
    }

    public void setBlock_stage(List<BlockNoteDTO> block_stage) {
        this.block_stage = block_stage;
    }

    public List<BlockNoteDTO> getBlock_selection_day() {
        return block_selection_day;
    }

    public void setBlock_selection_day(List<BlockNoteDTO> block_selection_day) {
        this.block_selection_day = block_selection_day;
    }

    public List<BlockNoteDTO> getBlock_columnists() {
        return block_columnists;
    }

    public void setBlock_columnists(List<BlockNoteDTO> block_columnists) {
        this.block_columnists = block_columnists;
    }

    public List<BlockNoteDTO> getBlock_my_news() {
        return block_my_news;
    }

    public void setBlock_my_news(List<BlockNoteDTO> block_my_news) {
        this.block_my_news = block_my_news;
    }

    public List<BlockNoteDTO> getBlock_images() {
        return block_images;
    }

    public void setBlock_images(List<BlockNoteDTO> block_images) {
        this.block_images = block_images;
    }

    // Returns what Gson read from to_ignore_block_blogs, despite the getter name.
    public List<BlockNoteDTO> getBlock_blogs() {
        return block_blogs;
    }

    public void setBlock_blogs(List<BlockNoteDTO> block_blogs) {
        this.block_blogs = block_blogs;
    }

    public List<BlockNoteDTO> getBlock_tv_videos() {
        return block_tv_videos;
    }

    public void setBlock_tv_videos(List<BlockNoteDTO> block_tv_videos) {
        this.block_tv_videos = block_tv_videos;
    }

    public List<BlockNoteDTO> getBlockMoreExcelsior() {
        return blockMoreExcelsior;
    }

    public void setBlockMoreExcelsior(List<BlockNoteDTO> blockMoreExcelsior) {
        this.blockMoreExcelsior = blockMoreExcelsior;
    }

    public List<BlockNoteDTO> getBlock_national() {
        return block_national;
    }

    public void setBlock_national(List<BlockNoteDTO> block_national) {
        this.block_national = block_national;
    }

    public List<BlockNoteDTO> getBlock_global() {
        return block_global;
    }

    public void setBlock_global(List<BlockNoteDTO> block_global) {
        this.block_global = block_global;
    }

    public List<BlockNoteDTO> getBlock_money() {
        return block_money;
    }

    public void setBlock_money(List<BlockNoteDTO> block_money) {
        this.block_money = block_money;
    }

    public List<BlockNoteDTO> getBlock_comunity() {
        return block_comunity;
    }

    public void setBlock_comunity(List<BlockNoteDTO> block_comunity) {
        this.block_comunity = block_comunity;
    }

    public List<BlockNoteDTO> getBlock_adrenalin() {
        return block_adrenalin;
    }

    public void setBlock_adrenalin(List<BlockNoteDTO> block_adrenalin) {
        this.block_adrenalin = block_adrenalin;
    }

    public List<BlockNoteDTO> getBlock_function() {
        return block_function;
    }

    public void setBlock_function(List<BlockNoteDTO> block_function) {
        this.block_function = block_function;
    }

    public List<BlockNoteDTO> getBlock_hacker() {
        return block_hacker;
    }

    public void setBlock_hacker(List<BlockNoteDTO> block_hacker) {
        this.block_hacker = block_hacker;
    }

    public List<BlockNoteDTO> getBlock_expressions() {
        return block_expressions;
    }

    public void setBlock_expressions(List<BlockNoteDTO> block_expressions) {
        this.block_expressions = block_expressions;
    }

    public CoberturaDTO getBlock_super() {
        return block_super;
    }

    public void setBlock_super(CoberturaDTO block_super) {
        this.block_super = block_super;
    }

    public CoberturaStreamingDTO getBlock_streaming() {
        return block_streaming;
    }

    public void setBlock_streaming(CoberturaStreamingDTO block_streaming) {
        this.block_streaming = block_streaming;
    }

    public BlockMXMDTO getBlock_mxm() {
        return block_mxm;
    }

    public void setBlock_mxm(BlockMXMDTO block_mxm) {
        this.block_mxm = block_mxm;
    }

    public WildcardCasesDTO getWildcard_cases() {
        return wildcard_cases;
    }

    // Unlike every other setter here, this one returns the same instance, so calls can be chained,
    // for example portada.setWildcard_cases(cases).getBlock_main().
    public PortadaDTO setWildcard_cases(WildcardCasesDTO wildcard_cases) {
        this.wildcard_cases = wildcard_cases;
        return this;
    }

    public BlockPromoteDTO getBlock_banner_promote() {
        return block_banner_promote;
    }

    public void setBlock_banner_promote(BlockPromoteDTO block_banner_promote) {
        this.block_banner_promote = block_banner_promote;
    }
}
