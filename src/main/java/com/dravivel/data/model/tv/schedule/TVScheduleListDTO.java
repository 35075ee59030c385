/*
 * List response whose items are TVScheduleItemDTO entries, adding no members of its own.
 */
package com.dravivel.data.model.tv.schedule;

import com.dravivel.commons.data.response.ListResponse;

public class TVScheduleListDTO extends ListResponse<TVScheduleItemDTO> {
}
