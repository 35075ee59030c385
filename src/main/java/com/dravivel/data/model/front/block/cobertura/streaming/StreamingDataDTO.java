/*
 * Holds a vid, image and name behind getters only; two instances are equal when their vid strings
 * match, whatever their image or name.
 */
package com.dravivel.data.model.front.block.cobertura.streaming;

public class StreamingDataDTO {

    private String vid;
    private String image;
    private String name;

    public String getVid() {
        return vid;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof StreamingDataDTO
                && ((StreamingDataDTO) object).vid.equals(vid);
    }
}
