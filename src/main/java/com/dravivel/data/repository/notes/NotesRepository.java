/*
 * Wraps five note-related API calls, each delivering its parsed result to a caller-supplied
 * consumer as a Result. Every method builds an anonymous SingleRequest: callToAPI picks the
 * endpoint, parseResponse reads the body as NotesResponseDTO, onFailLoadFromNetwork sends
 * Result.error, and the makeRequest subscription sends Result.success. getNote, getRelated and
 * getLoMejorColumnist check isSuccessfull(). getBlogs checks for a non-null data list, and
 * getOpinionColumns checks nothing. getBlogs is the only method that skips clear() after a
 * failure.
 */
package com.dravivel.data.repository.notes;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.columns.ColumnQueryDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.model.post.PostListDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NotesRepository extends CompositeRepository {

    /**
     * Shared by every request this repository builds; it is protected, so subclasses can issue
     * their own calls.
     */
    protected final ExcelsiorAPIService apiService;

    @Inject
    public NotesRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Fetches the notes for one post, identified by postType and blogId. A body whose
     * isSuccessfull() is false becomes a DataException.
     */
    public void getNote(String postType, int blogId, ResultConsumer<List<NoteDTO>> consumer) {

        addDisposable(new SingleRequest<List<NoteDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getNote(postType, blogId);
            }

            @Override
            protected List<NoteDTO> parseResponse(ResponseBody body) throws Throwable {
                NotesResponseDTO response = JsonUtils.fromBody(body, NotesResponseDTO.class);
                if (!response.isSuccessfull()) throw new DataException(response.getResponse());
                return response.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                consumer.consume(Result.error(error));
                // The qualified call reaches the repository's clear() from inside the anonymous
                // request; it runs after the consumer has seen the error.
                NotesRepository.this.clear();
            }
        }.makeRequest().subscribe(data -> consumer.consume(Result.success(data))));
    }

    /**
     * Same contract as getNote, but it asks getNoteRelated for the post's related entries.
     */
    public void getRelated(String postType, int blogId, ResultConsumer<List<NoteDTO>> consumer) {

        addDisposable(new SingleRequest<List<NoteDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getNoteRelated(
                        postType,
                        blogId,
                        "relateds_by_channel.id,relateds_by_channel.type,relateds_by_channel.url," +
                                "relateds_by_tag.id,relateds_by_tag.type,relateds_by_tag.url"
                );
            }

            @Override
            protected List<NoteDTO> parseResponse(ResponseBody body) throws Throwable {
                NotesResponseDTO response = JsonUtils.fromBody(body, NotesResponseDTO.class);
                if (!response.isSuccessfull()) throw new DataException(response.getResponse());
                return response.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                consumer.consume(Result.error(error));
                NotesRepository.this.clear();
            }
        }.makeRequest().subscribe(data -> consumer.consume(Result.success(data))));
    }

    public void getOpinionColumns(ColumnQueryDTO query, ResultConsumer<List<NoteDTO>> consumer) {

        addDisposable(new SingleRequest<List<NoteDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {

                // A non-null tid selects getColumnsObjects, which takes taxonomy and type instead
                // of tid, range and fields; tid itself is not sent on this path.
                if (query.getTid() != null) {
                    return apiService.getColumnsObjects(
                            query.getLimit(),
                            query.getOffset(),
                            query.getTaxonomy(),
                            query.getType(),
                            query.getLastNotes()
                    );

                }

                // Reached only when tid is null, so the tid argument here is always null.
                return apiService.getColumns(
                        query.getLimit(),
                        query.getOffset(),
                        query.getTid(),
                        query.getRange(),
                        query.getLastNotes(),
                        query.getFields()
                );
            }

            @Override
            protected List<NoteDTO> parseResponse(ResponseBody body) throws Throwable {
                NotesResponseDTO response = JsonUtils.fromBody(body, NotesResponseDTO.class);
                // No success flag or null check is applied; the data list is returned as parsed.
                return response.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                consumer.consume(Result.error(error));
                NotesRepository.this.clear();
            }
        }.makeRequest().subscribe(data -> consumer.consume(Result.success(data))));
    }


    /**
     * Fetches a page of posts for a PostListDTO query and hands back the whole NotesResponseDTO
     * rather than only its data, so callers also see its other fields.
     */
    public void getBlogs(
            PostListDTO query,
            ResultConsumer<NotesResponseDTO> consumer
    ) {
        addDisposable(new SingleRequest<NotesResponseDTO>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getPost(
                        query.getSortType(),
                        query.getTid(),
                        query.getLimit(),
                        query.getOffset(),
                        query.getBlogId(),
                        query.getFields()
                );
            }

            @Override
            protected NotesResponseDTO parseResponse(ResponseBody response) throws Throwable {
                NotesResponseDTO notes = JsonUtils.fromBody(response, NotesResponseDTO.class);
                // Success here means a non-null data list; unlike the other methods, a failure is
                // reported without calling clear().
                if (notes.getData() == null) throw new DataException(notes.getResponse());
                return notes;
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable throwable) {
                consumer.consume(Result.error(throwable));
            }
        }.makeRequest().subscribe(data -> consumer.consume(Result.success(data))));


    }

    /**
     * Fetches notes for pid and tid. A body whose isSuccessfull() is false becomes a
     * DataException, and on failure the error reaches resultConsumer before clear() runs.
     */
    public void getLoMejorColumnist(
            int pid,
            int tid,
            ResultConsumer<List<NoteDTO>> resultConsumer
    ) {
        addDisposable(new SingleRequest<List<NoteDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                // pid and tid are passed through unchanged; no validation happens here.
                return apiService.getLoMejorColumnist(pid, tid);
            }

            @Override
            protected List<NoteDTO> parseResponse(ResponseBody response) throws Throwable {
                NotesResponseDTO data = JsonUtils.fromBody(response, NotesResponseDTO.class);
                if (!data.isSuccessfull()) throw new DataException(data.getResponse());
                return data.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable throwable) {
                resultConsumer.consume(Result.error(throwable));
                NotesRepository.this.clear();
            }
        }.makeRequest().subscribe(data -> resultConsumer.consume(Result.success(data))));
    }



}
