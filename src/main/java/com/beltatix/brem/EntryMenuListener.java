/*
 * Handles the edit and delete choices from the row popup, reaching the adapter, its context and
 * the row holder through the long-click listener that created it. Edit packs the selected record's
 * fields into an intent and starts EditActivity through ScrollingActivity's editLauncher. Delete
 * removes the record through the adapter, which also deletes it from the database, and reports the
 * result in toasts. Both choices read the row's adapter position at click time and store it in the
 * adapter's shared position field.
 */
package com.beltatix.brem;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

class EntryMenuListener implements PopupMenu.OnMenuItemClickListener {
    final EntryLongClickListener listener;

    EntryMenuListener(EntryLongClickListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String strEdit = this.listener.adapter.context.getResources().getString(R.string.context_val_edit);
        String strDel = this.listener.adapter.context.getResources().getString(R.string.context_val_delete);
        // Choices are told apart by their title text, compared with the edit and delete string
        // resources while ignoring case; a title matching neither does nothing and returns true.
        String clicked = (String) item.getTitle();

        if (clicked.equalsIgnoreCase(strEdit)) {
            // The position is read now rather than at bind time, because earlier deletes or
            // re-sorts may have moved the row.
            this.listener.adapter.position = this.listener.holder.getAdapterPosition();
            BdayRecord entry = this.listener.adapter.entries.get(this.listener.adapter.position);
            Intent intent = new Intent(this.listener.adapter.context, EditActivity.class);
            intent.putExtra("dob_id", entry.getUniqueId());
            intent.putExtra("dob_name", entry.getName());
            intent.putExtra("dob_dob", entry.getDob());
            intent.putExtra("dob_ann", entry.getAnniversary());
            intent.putExtra("dob_married", entry.getMarried());
            intent.putExtra("dob_srno", entry.getSerialNo());
            intent.putExtra("edt_pos", this.listener.adapter.position);
            ((ScrollingActivity) this.listener.adapter.context).editLauncher.launch(intent);
            // Only the changed-row notice happens here; the edited result comes back later through
            // editLauncher.
            this.listener.adapter.notifyItemChanged(this.listener.adapter.position);
        }
        if (clicked.equalsIgnoreCase(strDel)) {

            Toast.makeText(this.listener.adapter.context,"Deleting..",Toast.LENGTH_SHORT).show();
            this.listener.adapter.position = this.listener.holder.getAdapterPosition();
            BdayRecord entry = this.listener.adapter.entries.get(this.listener.adapter.position);
            int pos = -1;
            try{
                pos = this.listener.adapter.removeEntry(entry);
                // -1 means the entry was not found: nothing was deleted.
                if (pos == -1){
                    Toast.makeText(this.listener.adapter.context,"Invalid position. Delete failed. Exit & Retry.",Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            catch (Exception e){
                e.printStackTrace();
                Toast.makeText(this.listener.adapter.context,"Delete failed. Retry later.",Toast.LENGTH_SHORT).show();
                return false;
            }

            // The removed entry is no longer in the list, so renumbering never touches it, and the
            // toast shows its serial number from before the delete.
            Toast.makeText(this.listener.adapter.context,
                    "Entry: '"+entry.getName()+"' at position "+Integer.toString(entry.getSerialNo())+" deleted successfully",
                    Toast.LENGTH_LONG).show();
            // removeEntry has already sorted and renumbered; this call rewrites the database once
            // more in the same order.
            this.listener.adapter.sortAndRenumber();
        }
        return true;
    }

}
