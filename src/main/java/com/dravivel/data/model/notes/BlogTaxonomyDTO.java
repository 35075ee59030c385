/*
 * An empty serializable type with no fields or behavior of its own.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

public class BlogTaxonomyDTO implements Serializable {
}
