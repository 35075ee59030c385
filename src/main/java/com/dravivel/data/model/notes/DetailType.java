/*
 * The two kinds of detail that a parameters object can point at: a note or a banner.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

public enum DetailType implements Serializable {
    NOTE,
    BANNER
}
