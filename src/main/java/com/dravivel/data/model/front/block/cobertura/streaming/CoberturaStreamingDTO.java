/*
 * Holds the status flag and the stream data of a front-page live block, exposed through getters
 * only.
 */
package com.dravivel.data.model.front.block.cobertura.streaming;

/**
 * Live streaming block of the front page; status 1 means it is shown.
 */
public class CoberturaStreamingDTO {
    private int status;
    private StreamingDataDTO data;

    public int getStatus() {
        return status;
    }

    public StreamingDataDTO getData() {
        return data;
    }
}
