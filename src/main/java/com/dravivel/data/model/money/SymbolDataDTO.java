/*
 * A batch of symbol quotes together with its creation stamp, held as text. The stamp is final, and
 * the list has no setter, so both stay as the constructor received them.
 */
package com.dravivel.data.model.money;

import java.io.Serializable;
import java.util.List;

public class SymbolDataDTO implements Serializable {

    private final String created;

    private List<SymbolDTO> symbol;

    public SymbolDataDTO(String created, List<SymbolDTO> symbol) {
        this.symbol = symbol;
        this.created = created;
    }



    public String getCreated() {
        return created;
    }

    public List<SymbolDTO> getSymbol() {
        return symbol;
    }
}
