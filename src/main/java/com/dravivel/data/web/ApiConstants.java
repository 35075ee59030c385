/*
 * Holds the URL pieces that ExcelsiorAPIService joins inside its @GET annotations, plus field
 * lists, ids and labels. Every value is a compile-time constant, which is what allows it inside
 * annotation values. The protected ones are reachable from the interface because it shares this
 * package. Repository names have no trailing slash and FORMAT_AND_KEY starts with one, so
 * REPO_HOME + FORMAT_AND_KEY yields excelsior-home/nodes.json/YOUR_API_KEY. Q and AND then join
 * the query pairs.
 */
package com.dravivel.data.web;

public class ApiConstants {

    /**
     * Returns a constant true, so NetworkModule's ternary always picks ENVIROMENT_PROD as the base
     * URL. ENVIROMENT_QA would be chosen only if this returned false.
     */
    public static boolean isProductive() {
        return true;
    }

    /**
     * These are bare type names with no type= key in front, unlike POST_TYPE and OPINION_TYPE,
     * which are full query pairs.
     */
    public static final String NOTE_BLOG = "blog";
    public static final String NOTE_POST = "post";
    public static final String NOTE_ARTICULIST = "articulist";
    public static final String NOTE_COLUMNIST = "columnist";
    /**
     * Both environment roots end in v2/ with a trailing slash. Retrofit resolves the interface's
     * relative paths, which have no leading slash, beneath that segment, giving for example
     * .../v2/excelsior/nodes.json/YOUR_API_KEY.
     */
    public static final String ENVIROMENT_PROD = "https://api.newsmedia.example/v2/";
    public static final String ENVIROMENT_QA = "https://api.staging-news.example/v2/";
    public static final String MEDIA_LINK = "https://cdn2.newspaper.example/";
    protected static final String API_VERSION = "v2/";
    protected static final String API_FORMAT = "nodes.json/";
    public static final String FORMAT_AND_KEY = "/nodes.json/YOUR_API_KEY";
    protected static final String REPO_TV = "youtube3-excelsior";
    protected static final String REPO_MENU= "excelsior-menu";
    public static final String REPO_EXCELSIOR = "excelsior";
    protected static final String REPO_CONTACTO = "excelsior-contact";
    protected static final String REPO_LEGAL = "excelsior-legal";
    protected static final String REPO_OPINION = "excelsior-opinion";
    protected static final String REPO_COLUMNIST = "excelsior-columnist-channel";
    protected static final String REPO_CARTOON = "excelsior-carton";
    protected static final String REPO_HOME = "excelsior-home";
    protected static final String REPO_TAXONOMY = "excelsior-taxonomy";
    protected static final String REPO_TV_SCHEDULE = "excelsior-schedule";
    protected static final String REPO_RELACIONADOS = "excelsior-mostview";
    protected static final String REPO_PERIODICO = "excelsior-periodico";
    public static final String REPO_DINERO = "dineroenimagen";
    protected static final String REPO_RADIO = "excelsior-playlist";
    protected static final String REPO_USER = "sior-user";
    protected static final String REPO_RADIO_SCHEDULE = "imagenradio-schedule";
    /**
     * A complete key=value pair that is already percent-encoded. searchTV splices it verbatim
     * after a literal &, so it must carry its own key and its own encoding.
     */
    public static final String TV_PLAYLIST_CENTRALIZADO = "playlistId.keyword=PL573Obc1zJyOwYrm2Tw3CubOzPsajZ_Qh%7CPL573Obc1zJyNu2tagIGk9nANyY7_xW_Zr";
    /**
     * Page ceiling for the schedule endpoints, which concatenate it as limit=50.
     */
    public static final int LIMIT_MAX = 50;
    public static final String HTTPS = "https://";
    protected static final String Q = "?";
    protected static final String AND = "&";
    public static final String QUERY_FIELD = "queryField=title,summary,body";
    protected static final String BASE_TYPES = "type=article,galery,gallery,videogalery,videonota";
    /**
     * Expands to sort=visits:DESC&type=article,galery,gallery,videogalery,videonota,blog. The
     * ,blog suffix extends the last value of BASE_TYPES rather than adding a new pair, which works
     * only because BASE_TYPES ends with its type list.
     */
    protected static final String VISITS_DETAIL_AND_TYPES = "sort=visits:DESC&"+BASE_TYPES+",blog";
    protected static final String VISITS_AND_TYPES = "sort=visits:DESC&"+BASE_TYPES;
    protected static final String ASC_START = "sort=program_start:ASC";
    protected static final String ASC_WEIGHT = "sort=weight:ASC";
    protected static final String DESC_CREATED = "sort=created:DESC";
    protected static final String OPINION_TYPE = "type=blog";
    protected static final String ALL_TYPES = "type=article,galery,gallery,videogalery,videonota,blog,post";
    /**
     * Expands to sort=created:DESC&type=article,...,videonota. SEARCH_DESC_AND_TYPES uses the same
     * suffix trick as VISITS_DETAIL_AND_TYPES, appending ,post,blog to the type list.
     */
    protected static final String DESC_AND_TYPES = DESC_CREATED + AND + BASE_TYPES ;
    protected static final String SEARCH_DESC_AND_TYPES = DESC_CREATED + AND + BASE_TYPES + ",post,blog" ;
    protected static final String DESC_VISITS = "sort=visits:DESC";
    /**
     * Constants that start with fields= or sort= are full query pairs meant for URL templates.
     * FRONT_FIELDS and CHANNEL_FIELDS hold identical values.
     */
    protected static final String BASE_FIELDS = "fields=id,title,type,summary,created,url";
    protected static final String LEIDO_FIELDS = BASE_FIELDS + ",taxonomy,image.styles.thumb,image.styles.large,columnist.name,columnist.images.thumb,taxonomy";
    protected static final String FRONT_FIELDS = BASE_FIELDS + ",taxonomy,image.styles.thumb,image.styles.large";
    protected static final String CHANNEL_FIELDS = BASE_FIELDS + ",taxonomy,image.styles.thumb,image.styles.large";
    protected static final String HISTORIC_FIELDS = BASE_FIELDS + ",columnist,meta_tags,body";
    public static final String DETAIL_FIELDS = "id,title,type,url,created,summary,blogger,taxonomy,author,columnist,tags.name,body,image.url,gallery,mxm," +
            "relateds_by_interest.id,relateds_by_interest.title,relateds_by_interest.created,relateds_by_interest.url,relateds_by_interest.taxonomy.name,relateds_by_interest.taxonomy.color," +
            "relateds_by_node.id,relateds_by_node.title,relateds_by_node.created,relateds_by_node.url,relateds_by_node.image.styles,relateds_by_node.taxonomy.name,relateds_by_node.taxonomy.color," +
            "relateds_by_channel.id,relateds_by_channel.title,relateds_by_channel.created,relateds_by_channel.url,relateds_by_channel.image.styles,relateds_by_channel.taxonomy.name,relateds_by_channel.taxonomy.color,relateds_by_channel.author";
    /**
     * Besides the field list, this carries a status filter and limit=6, so getTV needs no paging
     * arguments.
     */
    protected static final String TV_FIELDS = "status.keyword=public&limit=6&fields=id,title,thumbnails,videoId";
    protected static final String LIMIT_3 = "limit=3";
    protected static final String LIMIT_6 = "limit=6";
    /**
     * Expands to sort=weight:ASC&limit=6&fields=id,title,thumbnails,videoId.
     */
    protected static final String TV_FIELDS_RELACIONADOS = ASC_WEIGHT + AND + LIMIT_6 + AND + "fields=id,title,thumbnails,videoId";
    protected static final String TV_BUSCADOR_FIELDS = "fields=id,title,thumbnails,videoId";
    protected static final String TV_STREAMING = "HC_home=excelsior&fields=streaming_channel_tv,created";
    protected static final String TV_SCHEDULE_FIELDS = "fields=id,type,program_start,title,program_end,conductor";
    public static final String BUSCADOR_FIELDS = BASE_FIELDS + ",image.styles.thumb,taxonomy,columnist.name,columnist.images.thumb,blogger.taxonomy,blogger.description";
    public static final String POST_FIELDS = "id,title,type,url,created,blogger.name,blogger.taxonomy.image,taxonomy.name,author";
    public static final String NOTE_DETAIL_FIELDS =
            "";
    public static final String NOTE_RELATED_FIELDS =
            "relateds_by_channel.id,relateds_by_channel.type,relateds_by_channel.url,relateds_by_tag.id,relateds_by_tag.type,relateds_by_tag.url";

    public static final Integer ID_OPINION = 11;
    public static final Integer ID_DINERO = 13;

    /**
     * Display labels are written with Unicode escapes so the source stays ASCII while the strings
     * keep their accented letters.
     */
    public static final String NAME_LAST = "\u00DAltima hora";
    public static final String NAME_VISITS = "Lo m\u00E1s le\u00EDdo";
    public static final String NAME_MONEY = "Dinero";
    public static final String NAME_BLOGS = "Blogs";

    /**
     * A full key=value pair, unlike NOTE_POST. searchPost and getPost splice it into their
     * templates.
     */
    public static final String POST_TYPE = "type=post";


    /**
     * Repository name for getFinancialIndicators, joined with FORMAT_AND_KEY in the same way as
     * the REPO_ values.
     */
    public static final String FINANCIAL_INDICATORS = "financialindicators";

}
