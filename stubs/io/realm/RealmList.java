// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list field of a model: values or links to other objects. A stored object's list is part of
 * the stored data, so changing it inside a write transaction changes the Realm.
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> elements;

    public RealmList() {
        elements = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        elements = new ArrayList<>(Arrays.asList(objects));
    }

    @Override
    public E get(int location) {
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int location, E object) {
        return elements.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        elements.add(location, object);
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return elements.remove(location);
    }
}
