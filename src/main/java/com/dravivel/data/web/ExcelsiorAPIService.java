/*
 * Declares the HTTP endpoints as a Retrofit interface whose paths and fixed query strings are
 * assembled from ApiConstants at compile time; NetworkModule turns it into a working client.
 * Relative templates resolve under the chosen v2/ base URL, while fully qualified CDN or
 * production URLs bypass it. Methods returning Single<ResponseBody> emit the raw, undecoded body,
 * which the subscriber parses and closes. Call<...DTO> methods are decoded by the Gson converter
 * and run only when the caller executes or enqueues them. Parameters become extra query pairs
 * appended after the template's own, and a null boxed argument drops its pair.
 */
package com.dravivel.data.web;

import com.dravivel.data.model.notes.ExistNotesResponseDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ExcelsiorAPIService {

    /*FRONT*/
    @GET(ApiConstants.REPO_HOME + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q
            + "HC_home=excelsior")
    Single<ResponseBody> getFront();

    /**
     * Requests
     * excelsior-schedule/nodes.json/YOUR_API_KEY?sort=program_start:ASC&fields=...&limit=50, then
     * appends &type=<type>. A null type omits that filter. With no offset parameter, at most 50
     * entries come back.
     */
    @GET(ApiConstants.REPO_TV_SCHEDULE + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q
            + ApiConstants.ASC_START + ApiConstants.AND + ApiConstants.TV_SCHEDULE_FIELDS + ApiConstants.AND + "limit=" + ApiConstants.LIMIT_MAX)
    Single<ResponseBody> getTVSchedule(@Query("type") String type);

    /**
     * Reads the home repository with HC_home=excelsior and asks only for the streaming_channel_tv
     * and created fields.
     */
    @GET(ApiConstants.REPO_HOME + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.TV_STREAMING)
    Single<ResponseBody> getTVStreaming();

    /**
     * Legal, contact and menu send no query string at all, only the repository path with the key.
     */
    @GET(ApiConstants.REPO_LEGAL + ApiConstants.FORMAT_AND_KEY)
    Single<ResponseBody> getLegal();

    @GET(ApiConstants.REPO_CONTACTO + ApiConstants.FORMAT_AND_KEY)
    Single<ResponseBody> getContact();

    @GET(ApiConstants.REPO_MENU + ApiConstants.FORMAT_AND_KEY)
    Single<ResponseBody> getMenu();

    /**
     * canal is sent as id. Because it is a boxed Integer, passing null requests the taxonomy
     * repository with no id filter.
     */
    @GET(ApiConstants.REPO_TAXONOMY + ApiConstants.FORMAT_AND_KEY +ApiConstants.Q
            + "fields=id,name,skin")
    Single<ResponseBody> getHead(@Query("id") Integer canal);

    /**
     * Reads excelsior-mostview sorted by weight ascending, six items, video fields only, with no
     * caller-supplied filter.
     */
    @GET(ApiConstants.REPO_RELACIONADOS + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.TV_FIELDS_RELACIONADOS)
    Single<ResponseBody> getTVRelacionado();

    @Streaming
    @GET()
    Call<ResponseBody> downloadFileDelDia(@Url String fileUrl);

    /**
     * The date string travels as the query parameter, alongside the fixed type=periodico filter.
     */
    @GET(ApiConstants.REPO_PERIODICO + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q
            + "type=periodico")
    Single<ResponseBody> getDelDia(@Query("query") String date);

    /**
     * Only offset is caller-controlled; no limit pair is sent.
     */
    @GET(ApiConstants.REPO_PERIODICO + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q
            + "type=suplemento")
    Single<ResponseBody> getSuplementos(@Query("offset") int offset);

    /**
     * Fixed to the seven newest nodes: created descending with limit=7.
     */
    @GET(ApiConstants.REPO_CARTOON + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q
            + ApiConstants.DESC_CREATED + ApiConstants.AND + "limit=7")
    Single<ResponseBody> getCartoon();

    /**
     * The literal path equals REPO_RADIO + FORMAT_AND_KEY.
     */
    @GET("excelsior-playlist/nodes.json/YOUR_API_KEY")
    Single<ResponseBody> getRadio();

    /**
     * type and fields both come from the caller, and either can be null to leave its pair out.
     * Results are ordered by program_time.start and capped at 50.
     */
    @GET(ApiConstants.REPO_RADIO_SCHEDULE + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + "sort=program_time.start:ASC"
            + ApiConstants.AND + "limit=" + ApiConstants.LIMIT_MAX)
    Single<ResponseBody> getRadioSchedule(@Query("type") String type,
                          @Query("fields") String fields);

    /*TV*/
    @GET("{tipo}/nodes.json/YOUR_API_KEY?" + ApiConstants.TV_FIELDS)
    Single<ResponseBody> getTV(@Path("tipo") String tipo,
                               @Query("playlistId.keyword") String id);

    /*Canal Buscador*/
    @GET("{repo}/nodes.json/YOUR_API_KEY?" + ApiConstants.BUSCADOR_FIELDS + ApiConstants.AND + ApiConstants.QUERY_FIELD)
    Single<ResponseBody> searchCanales(@Path("repo") String tipo,
                                       @Query("sort") String sort,
                                       @Query("taxonomy.tid") Integer id,
                                       @Query("limit") int limit,
                                       @Query("offset") int offset,
                                       @Query(value = "query", encoded = true) String query,
                                       @Query("type") String type);
    /*Portada Buscador*/
    @GET("excelsior/nodes.json/YOUR_API_KEY?" + ApiConstants.SEARCH_DESC_AND_TYPES + ApiConstants.AND + ApiConstants.QUERY_FIELD
            + ApiConstants.AND + ApiConstants.BUSCADOR_FIELDS
    )
    Single<ResponseBody> searchPortada(@Query("limit") int limit,
                                       @Query("offset") int offset,
                                       @Query(value = "query", encoded = true) String query);
    /*Post Buscador*/
    @GET("excelsior/nodes.json/YOUR_API_KEY?" + ApiConstants.BUSCADOR_FIELDS
            + ApiConstants.AND + ApiConstants.DESC_CREATED+ ApiConstants.AND + ApiConstants.QUERY_FIELD + ApiConstants.AND +ApiConstants.POST_TYPE)
    Single<ResponseBody> searchPost(@Query("limit") int limit,
                                    @Query("offset") int offset,
                                    @Query(value = "query", encoded = true) String query,
                                    @Query("blogger.uid") Integer id,
                                    @Query("-id") Integer idNota);

    /**
     * Restricted to the playlist filter in TV_PLAYLIST_CENTRALIZADO, newest first. query is
     * inserted without encoding (encoded = true), so the caller must percent-encode the search
     * text, for example a space as %20.
     */
    @GET("youtube3-excelsior/nodes.json/YOUR_API_KEY?sort=created:DESC&"+  ApiConstants.TV_BUSCADOR_FIELDS +"&"+ ApiConstants.TV_PLAYLIST_CENTRALIZADO)
    Single<ResponseBody> searchTV(@Query("limit") int limit,
                                    @Query("offset") int offset,
                                    @Query(value = "query", encoded = true) String query);

    /**
     * Same shape as searchPost but with type=blog and a columnist.uid filter. idNota is sent under
     * the key -id, and either boxed id can be null to drop its pair.
     */
    @GET("excelsior/nodes.json/YOUR_API_KEY?" + ApiConstants.BUSCADOR_FIELDS
            + ApiConstants.AND + ApiConstants.DESC_CREATED + ApiConstants.AND + ApiConstants.QUERY_FIELD + ApiConstants.AND + ApiConstants.OPINION_TYPE)
    Single<ResponseBody> searchOpinion(@Query("limit") int limit,
                                       @Query("offset") int offset,
                                       @Query(value = "query", encoded = true) String query,
                                       @Query("columnist.uid") Integer id,
                                       @Query("-id") Integer idNota);

    /**
     * A single fixed page (limit=50, offset=0) that searches titles only. id is a String, so the
     * caller supplies it already formatted.
     */
    @GET("excelsior/nodes.json/YOUR_API_KEY?sort=created:DESC&queryField=title&fields=id,title,image,summary,type,body,taxonomy,created&limit=50&offset=0")
    Single<ResponseBody> searchFavoritos(@Query(value = "query", encoded = true) String query,
                                         @Query("id") String id);

    /*NOTAS*/
    @GET(ApiConstants.REPO_EXCELSIOR + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q
            + ApiConstants.DESC_AND_TYPES + ApiConstants.AND + ApiConstants.FRONT_FIELDS)
    Single<ResponseBody> getNotes(@Query("limit") int limit,
                                  @Query("offset") int offset);


    /**
     * Newest opinion nodes. Here fields is supplied by the caller rather than fixed in the
     * template, and every boxed or String parameter may be null to omit its pair.
     */
    @GET(ApiConstants.REPO_OPINION + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.DESC_CREATED)
    Single<ResponseBody> getColumns(@Query("limit") int limit,
                                    @Query("offset") int offset,
                                    @Query("columnist.taxonomy.tid") Integer columnista,
                                    @Query("xrange") String xrange,
                                    @Query("-id") String id,
                                    @Query("fields") String fields);

    /**
     * Same URL as getColumns but without filters or fields. It returns a Call whose body Gson
     * decodes into NotesResponseDTO.
     */
    @GET(ApiConstants.REPO_OPINION + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.DESC_CREATED)
    Call<NotesResponseDTO> getColumnsObjectsCall(@Query("limit") int limit,
                                            @Query("offset") int offset);

    /**
     * Reads the columnist-channel repository ordered by weight ascending; filter travels as the
     * query parameter.
     */
    @GET(ApiConstants.REPO_COLUMNIST + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q+ ApiConstants.ASC_WEIGHT)
    Single<ResponseBody> getColumnsObjects(@Query("limit") int limit,
                                           @Query("offset") int offset,
                                           @Query("query") String filter,
                                           @Query("type") String type,
                                           @Query("-id") String id);

    /**
     * A post listing with two aggregation pairs fixed in the template. sort and fields come only
     * from the caller, so the URL has no default for either.
     */
    @GET("excelsior/nodes.json/YOUR_API_KEY?" + ApiConstants.POST_TYPE + "&aggs=blogger.taxonomy.name:taxonomy.tid&aggs2hit=blogger.name")
    Single<ResponseBody> getPost(@Query("sort") String sort,
                                 @Query("blogger.taxonomy.tid") Integer columnista,
                                 @Query("limit") int limit,
                                 @Query("offset") int offset,
                                 @Query("-id") String ide,
                                 @Query("fields") String fields);

    /**
     * The tipo argument is substituted into {repo}, followed by HISTORIC_FIELDS, newest first, six
     * per page. offset is boxed, so null omits it.
     */
    @GET("{repo}" + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.HISTORIC_FIELDS
    + ApiConstants.AND + ApiConstants.DESC_CREATED + ApiConstants.AND + ApiConstants.LIMIT_6)
    Single<ResponseBody> getHistoric(@Path("repo") String tipo,
                                     @Query("query") String query,
                                     @Query("type") String type,
                                     @Query("offset") Integer offset
    );

    /**
     * Top three blog nodes by visits for one columnist; id travels under the key -id.
     */
    @GET(ApiConstants.REPO_EXCELSIOR + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.DESC_VISITS
            + ApiConstants.AND + ApiConstants.LIMIT_3 + ApiConstants.AND + ApiConstants.OPINION_TYPE
            + ApiConstants.AND + "fields=id,title,created,summary,columnist,url,type")
    Single<ResponseBody> getLoMejorColumnist(@Query("columnist.uid") Integer columnista ,
                                             @Query("-id") Integer id
    );
    /*NOTA*/
    @GET(ApiConstants.REPO_EXCELSIOR + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.VISITS_DETAIL_AND_TYPES + ApiConstants.AND
            + ApiConstants.LEIDO_FIELDS)
    Single<ResponseBody> getLoMasLeidoDetalle(@Query("xrange") String query,
                                              @Query("limit") int limit,
                                              @Query("offset") int offset);

    /**
     * Same template as getNotes plus an xrange argument. Passing a null xrange makes the two
     * requests identical.
     */
    @GET(ApiConstants.REPO_EXCELSIOR + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.DESC_AND_TYPES + ApiConstants.AND
            + ApiConstants.FRONT_FIELDS)
    Single<ResponseBody> getLastNotes(@Query("limit") int limit,
                                      @Query("offset") int offset,
                                      @Query("xrange") String query);

    /**
     * Takes no repo argument, so it always reads the excelsior repository: visits descending, six
     * items, with only xrange from the caller.
     */
    @GET(ApiConstants.REPO_EXCELSIOR + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q + ApiConstants.VISITS_AND_TYPES + ApiConstants.AND
            + ApiConstants.FRONT_FIELDS+"&"+ ApiConstants.LIMIT_6)
    Single<ResponseBody> getLoMasLeido(@Query("xrange") String query);

    /**
     * This overload and the next differ only in the third parameter's type (Integer taxonomy.tid
     * versus String query). A call passing a bare null there is ambiguous and will not compile, so
     * the caller must cast it. The literal template spells out what VISITS_AND_TYPES, FRONT_FIELDS
     * and limit=6 expand to.
     */
    @GET("{repo}/nodes.json/YOUR_API_KEY?sort=visits:DESC&type=article,galery,gallery,videogalery,videonota&fields=id,title,type,summary,created,url,taxonomy,image.styles.thumb,image.styles.large&limit=6")
    Single<ResponseBody> getLoMasLeido(@Path("repo") String tipo,
                                       @Query("xrange") String query,
                                       @Query("taxonomy.tid") Integer id,
                                       @Query("tags.tid") Integer idTags);

    @GET("{repo}/nodes.json/YOUR_API_KEY?sort=visits:DESC&type=article,galery,gallery,videogalery,videonota&fields=id,title,type,summary,created,url,taxonomy,image.styles.thumb,image.styles.large&limit=6")
    Single<ResponseBody> getLoMasLeido(@Path("repo") String tipo,
                                       @Query("xrange") String query,
                                       @Query("query") String title,
                                       @Query("tags.tid") Integer idTags);

    /**
     * Channel listing, newest first. id and id_tag are boxed so either filter can be dropped with
     * null, while limit and offset are always sent.
     */
    @GET("{repo}/nodes.json/YOUR_API_KEY?" + ApiConstants.DESC_AND_TYPES + ApiConstants.AND + ApiConstants.CHANNEL_FIELDS)
    Single<ResponseBody> getChannel(@Path("repo") String tipo,
                                    @Query("limit") int limit,
                                    @Query("taxonomy.tid") Integer id,
                                    @Query("tags.tid") Integer id_tag,
                                    @Query("offset") int offset);

    /**
     * Same request as getChannel, but decoded by Gson into NotesResponseDTO through a Call instead
     * of emitted as raw bytes.
     */
    @GET("{repo}/nodes.json/YOUR_API_KEY?" + ApiConstants.DESC_AND_TYPES + ApiConstants.AND + ApiConstants.CHANNEL_FIELDS)
    Call<NotesResponseDTO> getChannelCall(@Path("repo") String tipo,
                                          @Query("limit") int limit,
                                          @Query("taxonomy.tid") Integer id,
                                          @Query("tags.tid") Integer id_tag,
                                          @Query("offset") int offset);
    /**
     * Variant without the taxonomy.tid parameter, so only the tag filter can narrow the channel.
     */
    @GET("{repo}/nodes.json/YOUR_API_KEY?" + ApiConstants.DESC_AND_TYPES + ApiConstants.AND + ApiConstants.CHANNEL_FIELDS)
    Call<NotesResponseDTO> getChannelCallDinero(@Path("repo") String tipo,
                                          @Query("limit") int limit,
                                          @Query("tags.tid") Integer id_tag,
                                          @Query("offset") int offset);

    /**
     * Newest-first listing filtered by free text and tag id, returning FRONT_FIELDS.
     */
    @GET("{repo}/nodes.json/YOUR_API_KEY?" + ApiConstants.DESC_AND_TYPES + ApiConstants.AND + ApiConstants.FRONT_FIELDS)
    Single<ResponseBody> getSpecial(@Path("repo") String tipo,
                                    @Query("limit") int limit,
                                    @Query("query") String query,
                                    @Query("tags.tid") Integer id,
                                    @Query("offset") int offset);
    /**
     * The parameter named id fills the {repo} path segment; notaId is sent as the id query.
     */
    @GET("{repo}/nodes.json/YOUR_API_KEY?fields=id,title,body,video,gallery")
    Single<ResponseBody> getSpecialNote(@Path("repo") String id,
                                        @Query("id") int notaId);

    /**
     * Like getNote but with a caller-chosen field list, such as DETAIL_FIELDS or
     * NOTE_RELATED_FIELDS. These lists have no fields= prefix because Retrofit adds the key.
     */
    @GET("{repo}" + ApiConstants.FORMAT_AND_KEY)
    Single<ResponseBody> getNoteRelated(@Path("repo") String tipo,
                                        @Query("id") int notaid, @Query("fields") String fields);

    /**
     * getNoteCall and getNoteCallExist send exactly the same request, and both decode into
     * ExistNotesResponseDTO.
     */
    @GET("{repo}/nodes.json/YOUR_API_KEY")
    Call<ExistNotesResponseDTO> getNoteCall(@Path("repo") String tipo, @Query("id") int notaid);

    @GET("{repo}/nodes.json/YOUR_API_KEY")
    Call<ExistNotesResponseDTO> getNoteCallExist(@Path("repo") String tipo, @Query("id") int notaid);

    /**
     * Looks a node up by its url value instead of its id; Retrofit URL-encodes the string as a
     * query value.
     */
    @GET("{repo}/nodes.json/YOUR_API_KEY")
    Call<ExistNotesResponseDTO> getNoteCallExistUrl(@Path("repo") String tipo, @Query("url") String url);

    /**
     * Sends no fields parameter, so the node comes back as raw bytes for the caller to parse.
     */
    @GET("{repo}" + ApiConstants.FORMAT_AND_KEY)
    Single<ResponseBody> getNote(@Path("repo") String tipo,
                                 @Query("id") int notaid);

    /*Financial Indicators**/
    @GET(ApiConstants.FINANCIAL_INDICATORS + ApiConstants.FORMAT_AND_KEY)
    Single<ResponseBody> getFinancialIndicators();

    /*SuperOchoNormal*/
    @GET("https://cdn.newsmedia.example/excelsior/json/home-superochoNormal.json")
    Single<ResponseBody> getCoberturaNormal();

    /*SuperOchoPlus*/
    @GET("https://cdn.newsmedia.example/excelsior/json/home-superochoBreakingNewsPluss.json")
    Single<ResponseBody> getCoberturaPlus();

    /*SuperOchoSuper*/
    @GET("https://cdn.newsmedia.example/excelsior/json/home-superochoWide.json")
    Single<ResponseBody> getCoberturaSuper();

    /*SuperOchoNews*/
    @GET("https://cdn.newsmedia.example/excelsior/json/home-superochoBreakingNews.json")
    Single<ResponseBody> getCoberturaNews();

    /*SuperOchoVideos*/
    @GET(ApiConstants.ENVIROMENT_PROD + ApiConstants.REPO_EXCELSIOR + ApiConstants.FORMAT_AND_KEY + ApiConstants.Q +
            "query=specials.tid:33777&type=pagina_de_especial&sort=created:ASC&" +
            "fields=id,title,summary,author,specials,tags,created,changed,body,image,gallery,video")
    Single<ResponseBody> specialVideos();
}
