/*
 * An immutable quote for one market symbol, with each value kept as the text it arrived in, such
 * as the price, the change and the percent change. Every field is set once in the constructor and
 * only read afterwards.
 */
package com.dravivel.data.model.money;

import java.io.Serializable;

public class SymbolDTO implements Serializable {

    private final String symbol;
    private final String realtime_chg_percent;
    private final String realtime_price_f;
    private final String name;
    private final String realtime_change_f;
    private final String change_text;

    /**
     * Arguments are assigned by position. The third and fifth parameters fill realtime_price_f and
     * realtime_change_f, whatever their own names are.
     */
    public SymbolDTO(String symbol, String realtime_chg_percent, String realtime_price_ferente, String name, String realtime_change_fanterior, String change_text) {
        this.symbol = symbol;
        this.realtime_chg_percent = realtime_chg_percent;
        this.realtime_price_f = realtime_price_ferente;
        this.name = name;
        this.realtime_change_f = realtime_change_fanterior;
        this.change_text = change_text;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getRealtime_chg_percent() {
        return realtime_chg_percent;
    }

    public String getRealtime_price_f() {
        return realtime_price_f;
    }

    public String getName() {
        return name;
    }

    public String getRealtime_change_f() {
        return realtime_change_f;
    }

    public String getChange_text() {
        return change_text;
    }


}
