package com.dravivel.data.model.tv.schedule;

/**
 * (!) ATENCION!
 * El nombre de cada dia tiene que llamarse igual que el nombre del dia en el JSON del api.
 * Si el nombre del enum no concuerda el nombre del dia, la serializacion con gson daria un erro al no saber a que dia asignar cada valor
 */
public enum TVScheduleDay {
    /**
     * Declaration order puts sunday first, so ordinal() runs 0 for sunday to 6 for saturday.
     */
    sunday,
    monday,
    tuesday,
    wednesday,
    thursday,
    friday,
    saturday
}
