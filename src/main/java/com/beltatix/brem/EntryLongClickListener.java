/*
 * Opens an edit/delete popup menu anchored on a long-pressed row and passes the menu choice to an
 * EntryMenuListener, which reaches the adapter and the row holder through this listener's fields.
 */
package com.beltatix.brem;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

class EntryLongClickListener implements View.OnLongClickListener {
    final EntryAdapter adapter;
    final EntryAdapter.EntryViewHolder holder;

    EntryLongClickListener(EntryAdapter adapter, EntryAdapter.EntryViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Edit/delete contact
        PopupMenu popup = new PopupMenu(this.adapter.context, v);
        popup.getMenuInflater().inflate(R.menu.context_menu_edit_del, popup.getMenu());
        popup.setOnMenuItemClickListener(
                new EntryMenuListener(this) );
        popup.show();
        // Returning true consumes the long press.
        return true;
    }
}
