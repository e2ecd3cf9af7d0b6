/*
 * Builds, once in the constructor, a flat row list where pinyin-sorted entries are interleaved
 * with LetterEntity header rows, and serves it through two view types. Subclasses supply holder
 * creation and binding for each type. onCreateViewHolder and onBindViewHolder choose the header or
 * entry hook by checking whether the row is a LetterEntity. getLetterPosition searches the same
 * list, so a side index can scroll to a header.
 */
package app.gds.one.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.gds.one.data.PyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows entries sorted by pinyin, each group headed by a letter row (A–Z, then "#" for the rest).
 */
public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_LETTER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Headers and entries in display order; the list is filled only in the constructor.
     */
    private final List<PyEntity> items = new ArrayList<>();

    public PyAdapter(List<? extends PyEntity> entities) {
        // Sorting a copy leaves the caller's list in its original order.
        List<PyEntity> sorted = new ArrayList<>(entities);
        Collections.sort(sorted, (a, b) -> {
            String la = letterOf(a);
            String lb = letterOf(b);
            if (!la.equals(lb)) {
                // Groups run A to Z, with "#" forced last; for example the letters "#", "B" and
                // "A" end up in the order A, B, #.
                return la.equals("#") ? 1 : lb.equals("#") ? -1 : la.compareTo(lb);
            }
            // Within one letter, entries are ordered by their full pinyin, ignoring case.
            return a.getPinyin().compareToIgnoreCase(b.getPinyin());
        });
        // last starts as null, so the first entry always gets a header. Because the sort keeps
        // each letter contiguous, every letter gets exactly one header.
        String last = null;
        for (PyEntity entity : sorted) {
            String letter = letterOf(entity);
            if (!letter.equals(last)) {
                items.add(new LetterEntity(letter));
                last = letter;
            }
            items.add(entity);
        }
    }

    private static String letterOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        // Empty pinyin, and any first character outside A to Z after upper-casing, fall into "#";
        // for example "zhang" gives "Z" and "3d" gives "#".
        char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Position of the letter's header row, or -1 when no entry starts with it. */
    public int getLetterPosition(String letter) {
        // The comparison ignores case, so "a" finds the "A" header.
        for (int i = 0; i < items.size(); i++) {
            PyEntity entity = items.get(i);
            if (entity instanceof LetterEntity && ((LetterEntity) entity).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PyEntity entity = items.get(position);
        if (entity instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            onBindHolder(holder, entity, position);
        }
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(VH holder, PyEntity entity, int position);

    public abstract void onBindLetterHolder(VH holder, LetterEntity letterEntity, int position);

    /**
     * Header rows share the entries' list type; getPinyin returns the letter so a header still
     * satisfies PyEntity.
     */
    public static class LetterEntity implements PyEntity {
        public final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @NonNull
        @Override
        public String getPinyin() {
            return letter;
        }
    }
}
