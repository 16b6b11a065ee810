/*
 * Converts each element of a list with a caller-supplied Mapper into a new ArrayList, keeping the
 * order; a null input list throws NullPointerException.
 */
package com.syrira.realgreen.core.tool;

import java.util.ArrayList;
import java.util.List;

public class RealmMapper {

    public interface Mapper<In, Out> {

        Out map(In message);
    }

    public static <In, Out> List<Out> map(List<In> messages, Mapper<In, Out> mapper) {
        List<Out> list = new ArrayList<>();
        for (In message : messages) {
            list.add(mapper.map(message));
        }
        return list;
    }
}
