/*
 * Binds a list of BdayRecord entries to RecyclerView card rows and keeps the list, the screen and
 * ScrollingActivity.database in step. Removing or replacing an entry changes the list, notifies
 * the view of that one row, writes the change to the database, then calls sortAndRenumber.
 * sortAndRenumber orders entries by the day and month of the birth date, and orders entries with
 * equal birth-date strings by anniversary day and month. It then empties the database and re-adds
 * every entry with serial numbers 1 to n. The position field is shared with the menu listener,
 * which writes the row being edited or deleted into it.
 */
package com.beltatix.brem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.EntryViewHolder> {
    /**
     * The adapter keeps the list reference it was given rather than a copy, so any change made
     * here is seen by whoever passed the list in.
     */
    List<BdayRecord> entries;
    Context context;
    /**
     * Shared scratch value holding the last row position written by onBindViewHolder or by
     * EntryMenuListener just before it reads an entry; it is not a lasting selection.
     */
    int position = 0;
    int editRequestCode = 101;
    private LayoutInflater inflater;

    EntryAdapter(Context context, List<BdayRecord> dataArrayList){
        // Stable ids come from getItemId, which returns each entry's unique id, so rows keep their
        // identity across notifyDataSetChanged.
        setHasStableIds(true);
        this.entries = dataArrayList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Linear search that needs unique id, serial number and case-insensitive name to all match; it
     * returns the first such index or -1. An entry whose serial number has changed since it was
     * read is not found.
     */
    private int indexOf(BdayRecord entry){
        int index = -1;
        for (int i = 0; i < entries.size(); i++){
            BdayRecord record = entries.get(i);
            Boolean b_id = (record.getUniqueId() == entry.getUniqueId());
            Boolean b_srno = (record.getSerialNo() == entry.getSerialNo());
            Boolean b_name = (record.getName().equalsIgnoreCase(entry.getName()));
            if (b_id && b_srno && b_name){
                index = i;
                break;
            }
        }
        return index;
    }

    private int getEntryId(int index){
        return (entries.get(index)).getUniqueId();
    }

    /**
     * Returns the removed index, or -1 with the list, view and database left unchanged when
     * indexOf finds no match.
     */
    final int removeEntry(BdayRecord entry){
        int index = indexOf(entry);
        if (index == -1)
            return index;
        entries.remove(index);
        // The single-row removal is announced first; the sortAndRenumber below then ends with
        // notifyDataSetChanged, which redraws every row.
        notifyItemRemoved(index);

        //delete entry from database
        ScrollingActivity.database.deleteEntry(entry);
        this.sortAndRenumber();
        return index;
    }

    /**
     * One pass over neighbouring pairs: when two neighbours have the same birth-date string,
     * ignoring case, they swap if the first has the later anniversary month, or the same month and
     * a later day. It returns 1 if any swap happened and 0 otherwise, so the caller repeats passes
     * until one makes no swap. Example: two entries born "5/3" with anniversaries "20/6" and "2/6"
     * swap, because 20 > 2 in month 6.
     */
    private int bubbleSwap(int size){
        int isChanged = 0;
        int j = 0;
        BdayRecord v1 = entries.get(0);
        for (int i = 1; i < size;i++){
            BdayRecord v2 = entries.get(i);
            // Anniversaries are parsed only for equal birth dates; each then needs numeric day and
            // month parts separated by "/", otherwise parsing throws.
            if (v2.getDob().equalsIgnoreCase(v1.getDob()) ){
                String[] date1 = v1.getAnniversary().split("/");
                String[] date2 = v2.getAnniversary().split("/");
                int d1 = Integer.valueOf(date1[0]);
                int m1 = Integer.valueOf(date1[1]);
                int d2 = Integer.valueOf(date2[0]);
                int m2 = Integer.valueOf(date2[1]);
                if (m1 > m2 || (m1 == m2 && d1 > d2) ) {
                    entries.set(i, v1);
                    entries.set(j, v2);
                    isChanged = 1;
                }
            }
            // v1 is re-read from the list, so after a swap it is again the entry that moved to i,
            // and an entry with a later anniversary moves down one place on each pass.
            j = i;
            v1 = entries.get(i);
        }
        if (isChanged == 1)
            return 1;
        return 0;
    }

    /**
     * Exchange sort on birth month and then day, parsed from the first two "/"-separated fields of
     * getDob; any further field such as a year is ignored. Each pair (i, j > i) swaps when entry i
     * falls later in the year. For example, "15/4/1990" moves after "3/2/1985" because month 4 >
     * 2. Entries with equal day and month are not swapped here, and bubbleSwap orders them
     * afterwards.
     */
    private void sortEntries(int size) {
        for (int i = 0; i < size - 1; i++) {
            for (int j = i + 1; j < size; j++) {
                BdayRecord v1 = entries.get(i);
                BdayRecord v2 = entries.get(j);
                String date1[] = v1.getDob().split("/");
                String date2[] = v2.getDob().split("/");
                int d1 = Integer.valueOf(date1[0]);
                int m1 = Integer.valueOf(date1[1]);
                int d2 = Integer.valueOf(date2[0]);
                int m2 = Integer.valueOf(date2[1]);
                if (m1 > m2 || (m1 == m2 && d1 > d2)) {
                    entries.set(i, v2);
                    entries.set(j, v1);
                }
            }
        }
    }

    /**
     * Appends the entry as it is, with no sort and no database write, and notifies only the new
     * last row.
     */
    void addEntry( BdayRecord entry){
        entries.add(entry);
        int itemCount = this.getItemCount();
        // The new entry is the last one, at the item count less one.
        notifyItemInserted(itemCount - 1);
    }

    /**
     * Replaces the list reference and rebuilds the inflater; this method makes no notify call.
     */
    void replaceEntries(List<BdayRecord> list){
        this.entries = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The index must lie inside the list or set throws. The record is updated in the database, and
     * sortAndRenumber then rewrites the whole database in sorted order.
     */
    void replaceEntry(int index, BdayRecord entry){
        //replace old entry at 'index' with contents of 'entry'
        entries.set(index, entry);
        notifyItemChanged(index);
        ScrollingActivity.database.updateRecord(entry);
        this.sortAndRenumber();
    }

    /**
     * Holds the four text views of one cardview_row, so binding does not repeat the findViewById
     * lookups.
     */
    class EntryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView dobView;
        TextView annView;
        TextView idView;

        EntryViewHolder(View v) {
            super(v);
            idView = v.findViewById(R.id.dob_id);
            nameView = v.findViewById(R.id.dob_name);
            dobView = v.findViewById(R.id.dob_dob);
            annView = v.findViewById(R.id.dob_ann);
        }
    }

    @Override
    public int getItemCount() {
        if (entries != null){
            return entries.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return this.getEntryId(position);
    }

    @Override
    public EntryAdapter.EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cardview_row,
                parent, false);
        return new EntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EntryViewHolder holder, int position) {
        // Takes the holder's current adapter position instead of the argument and stores it in the
        // shared position field.
        this.position = holder.getAdapterPosition();
        BdayRecord entry = entries.get(this.position);
        int dobIsMarried = entry.getMarried();
        int dobSrno = entry.getSerialNo();

        holder.nameView.setText(entry.getName());
        holder.dobView.setText(entry.getDob());
        // The serial number is right-aligned in three characters, so 7 shows as "  7".
        holder.idView.setText(String.format(Locale.ENGLISH,"%3d",dobSrno));

        // A non-zero married flag shows the anniversary text; zero shows "None".
        if (dobIsMarried != 0){
            holder.annView.setText(entry.getAnniversary());
        }
        else {
            holder.annView.setText("None");
        }

        holder.itemView.setClickable(true);
        holder.itemView.setLongClickable(true);
        // Each bind attaches a new listener tied to this holder, so the menu later reads the
        // holder's position at click time.
        holder.itemView.setOnLongClickListener(new EntryLongClickListener(this, holder));
    }

    @Override
    public int getItemViewType(int position){
        return position;
    }

    /**
     * Sorts by birth date, repeats tie-break passes until none swaps, then empties the database
     * and refills it in list order with serial numbers 1 to size. For example, three sorted
     * entries receive serials 1, 2 and 3. With an empty list the database is left as it is, but
     * the view still refreshes.
     */
    void sortAndRenumber(){
        int size = this.getItemCount();
        if (size > 0){
            sortEntries(size);
            while (bubbleSwap(size) != 0);

            // Delete existing DOB database
            ScrollingActivity.database.deleteAllRecords();

            // Re-number db in sorted order
            for (int i=0; i < size; i++){
                BdayRecord entry = entries.get(i);
                // The serial number is set before addRecord so the stored row carries the new
                // number.
                entry.setSerialNo(i+1);
                entries.set(i, entry);
                ScrollingActivity.database.addRecord(entry);
            }
        }
        notifyDataSetChanged();
    }
}
