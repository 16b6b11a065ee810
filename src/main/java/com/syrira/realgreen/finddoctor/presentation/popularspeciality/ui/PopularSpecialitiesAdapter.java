/*
 * Feeds the speciality list to a RecyclerView using two row kinds. A leading null entry becomes
 * the browse row, and every other entry becomes a speciality row. Both row kinds report taps to
 * the same listener.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.healthprovider.Specialty;

import java.util.ArrayList;
import java.util.List;

public class PopularSpecialitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: 0 marks the browse row at the top and 1 marks a normal speciality row.
     */
    private static int ITEM_NORMAL = 0x01;
    private static int ITEM_FIRST_SPECIAL = 0x00;

    private SpecialtyItemListener onClickListener;
    private List<Specialty> specialities;

    public PopularSpecialitiesAdapter(SpecialtyItemListener onClickListener) {
        this(onClickListener, new ArrayList<Specialty>());
    }

    public PopularSpecialitiesAdapter(SpecialtyItemListener onClickListener, List<Specialty> specialities) {
        this.onClickListener = onClickListener;
        this.specialities = specialities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any type other than ITEM_NORMAL gets the browse holder.
        return viewType == ITEM_NORMAL ?
                PopularSpecialityItemHolder.create(layoutInflater, parent) :
                PopularSpecialityItemBrowseHolder.create(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PopularSpecialityItemHolder) {
            ((PopularSpecialityItemHolder) holder).onBind(specialities.get(position), onClickListener);
        } else if (holder instanceof PopularSpecialityItemBrowseHolder) {
            ((PopularSpecialityItemBrowseHolder) holder).onBind(onClickListener);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return specialities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null at position 0 counts as the browse row. For a list [null, A, B], the types
        // are 0, 1, 1.
        return (specialities.get(position) == null && position == 0) ? ITEM_FIRST_SPECIAL : ITEM_NORMAL;
    }

    public void setSpecialities(List<Specialty> specialties) {
        // Refills the adapter's own list rather than keeping the given one, so later changes to
        // the caller's list do not reach the adapter. A list of n items becomes n + 1 rows.
        specialities.clear();
        // A null first entry stands for the "browse all" item
        specialities.add(0, null);
        specialities.addAll(specialties);
        notifyDataSetChanged();
    }
}
