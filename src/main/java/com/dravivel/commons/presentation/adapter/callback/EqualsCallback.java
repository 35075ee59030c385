/*
 * Supplies a DiffUtil item callback that treats two items as the same when equals holds. Contents
 * are compared through ComparableContent when the old item implements it, and through equals
 * otherwise. A static helper compares two whole lists of ComparableContent items.
 */
package com.dravivel.commons.presentation.adapter.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.dravivel.utils.ConvertUtils;

import java.util.List;

import javax.annotation.Nonnull;

public class EqualsCallback<T> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem instanceof ComparableContent ? ((ComparableContent) oldItem).hasTheSameContent(newItem) : areItemsTheSame(oldItem, newItem);
    }

    public static <T extends ComparableContent> boolean areContentsTheSame(List<T> oldItems, @Nonnull List<T> newItems) {
        // The lambda yields true for a matching pair and null otherwise; the lists count as equal
        // when until returns as many entries as oldItems holds.
        return ConvertUtils.until(oldItems, newItems, (content, content1) -> content.hasTheSameContent(content1) ? true : null).size() == oldItems.size();
    }

    public static <T> DiffUtil.ItemCallback<T> getDiffCallback() {
        return new EqualsCallback<T>();
    }

    public interface ComparableContent {
        boolean hasTheSameContent(Object obj);
    }
}
