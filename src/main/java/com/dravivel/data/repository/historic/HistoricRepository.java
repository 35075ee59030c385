/*
 * Loads a page of historic notes from the remote API with a one-off SingleRequest and hands the
 * outcome to a ResultConsumer. The request parameters come from a HistoricParams object. Parsed
 * notes are checked for success and get missing summaries filled in from their HTML body before
 * the subscribe callback delivers them. Network failures go to the consumer as an error result.
 */
package com.dravivel.data.repository.historic;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.historic.HistoricParams;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;

public class HistoricRepository extends CompositeRepository {

    private final ExcelsiorAPIService apiService;

    @Inject
    public HistoricRepository(
            ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }


    public void getHistoric(HistoricParams historicParams, ResultConsumer<ArrayList<NoteDTO>> consumer) {
        setDisposable(new SingleRequest<ArrayList<NoteDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                // The four HistoricParams values are passed in the order repo, query, type,
                // offset, which must match the parameter order of ExcelsiorAPIService.getHistoric.
                return apiService.getHistoric(
                        historicParams.getRepo(), historicParams.getQuery(), historicParams.getType(), historicParams.getOffset()
                );
            }

            @Override
            protected ArrayList<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                NotesResponseDTO notesResponseDTO = JsonUtils.fromBody(responseBody, NotesResponseDTO.class);

                // Unlike the favourites search, success is judged by the response flag rather than
                // by the presence of data. A failed response becomes a DataException carrying the
                // response message.
                if ( !notesResponseDTO.isSuccessfull() ) {
                    throw new DataException(notesResponseDTO.getResponse());
                }

                // Notes are changed in place, so the list returned below is the same one that now
                // holds the filled summaries. Each summary must be non-null here, since isEmpty is
                // called on it.
                for ( NoteDTO note : notesResponseDTO.getData()) {
                    if ( note.getSummary().isEmpty() ) {
                        // Jsoup keeps only the text content of the HTML body, so a body of "<p>Hi
                        // <b>there</b></p>" yields the summary "Hi there".
                        note.setSummary(Jsoup.parse(note.getBody()).text());
                    }
                }

                return notesResponseDTO.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable throwable) {
                consumer.consume(Result.error(throwable));
            }
        }.makeRequest()
                .subscribe(
                        notesResponseDTO -> consumer.consume(Result.success(notesResponseDTO))));
    }
}
