/*
 * List helpers for mapping, pairwise zipping, folding, filtering and finding, built on their own
 * Function and BiFunction interfaces. Each one returns a new list or value and never changes its
 * input list.
 */
package com.dravivel.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConvertUtils {

    public interface Function<Arg, Result> {
        Result apply(Arg arg);
    }

    public interface BiFunction<Arg1, Arg2, Result> {
        Result apply(Arg1 arg, Arg2 arg2);
    }

    public static <Source, Result> List<Result> convertAll(List<Source> sourceList, Function<Source, Result> projection) {
        List<Result> resultList = new ArrayList<>();
        // A null source gives an empty list, and null results from the projection are still added.
        if (sourceList == null) return resultList;
        for (Source item : sourceList) {
            resultList.add(projection.apply(item));
        }
        return resultList;
    }
    
    /**
     * Pairs elements by index and stops at the end of the shorter list or at the first null
     * result, which is not added; for example, [1,2,3] and [4,5] with addition give [5,7].
     */
    public static <A, B, C> List<C> until(List<A> as, List<B> bs, BiFunction<A,B,C> f) {
        List<C> cs = new ArrayList<>();
        Iterator<A> iterA = as.iterator();
        Iterator<B> iterB = bs.iterator();
        while (iterA.hasNext() && iterB.hasNext()) {
            C result = f.apply(iterA.next(), iterB.next());
            if (result == null) {
                break;
            } else {
                cs.add(result);
            }
        }
        return cs;
    }

    public static <Source, Result> Result reduce(List<Source> sourceList, Result acc, BiFunction<Source, Result, Result> f) {
        Result current = acc;
        for (Source item : sourceList) {
            // The item comes first and the accumulator second; for example, [1,2,3] starting from
            // 0 with addition gives 6, and an empty list returns acc.
            current = f.apply(item, current);
        }
        return current;
    }

    public static <Result> List<Result> filter(List<Result> resultList, Function<Result, Boolean> predicate) {
        List<Result> filtered = new ArrayList<>();
        for (Result item:resultList) {
            // A null Boolean from the predicate throws NullPointerException when it is unboxed.
            if (predicate.apply(item)) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    public static <Result> Result find(List<Result> resultList, Function<Result, Boolean> predicate) {
        // Runs the predicate on every element before taking the first match, so null means either
        // no match or a first match that is itself null.
        List<Result> resultListFiltered = filter(resultList, predicate);
        return resultListFiltered.isEmpty() ? null : resultListFiltered.get(0);
    }
}
