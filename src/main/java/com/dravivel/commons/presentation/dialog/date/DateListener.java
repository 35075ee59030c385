/*
 * Callback that receives a day, month and year as plain ints.
 */
package com.dravivel.commons.presentation.dialog.date;

public interface DateListener
{
    void onClickAceptar(int day, int month, int year);
}
