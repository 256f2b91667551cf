package com.solvino.flip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.UndoAdapter;
import com.nhaarman.listviewanimations.util.Swappable;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists saved from/to pairs, each converting the same currentValue. Rows can be swipe-dismissed
 * with undo and reordered by swapping.
 */
public class ConfigAdapter extends BaseAdapter
        implements UndoAdapter, Swappable {

    // The context of the application
    Context context;

    // Layout inflater to inflate layout
    LayoutInflater inflater;

    // The configs in the order they need to be
    ArrayList<SavedConfig> items;

    // The manager to convert between currencies
    CurrencyManager cm;

    // The current value of the from dialog
    double currentValue = 0;

    // Override the construction method
    public ConfigAdapter(Context c, ArrayList<SavedConfig> i) {
        context = c;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list is held by reference, so swaps and changes here reorder that same
        // list.
        items = i;
        cm = CurrencyManager.getInstance(c);
    }

    @Override
    @NonNull
    public View getUndoView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates a new view on every call; convertView is not reused.
        return LayoutInflater.from(context).inflate(R.layout.undo_view, parent, false);
    }

    @Override
    @NonNull
    public View getUndoClickView(@NonNull View view) {
        // The card inside undo_view is the area whose click restores the dismissed row.
        return view.findViewById(R.id.card);
    }

    /**
     * Only reorders the list; nothing is saved here, so the caller must persist the new order.
     */
    @Override
    public void swapItems(int positionOne, int positionTwo) {
        // Swap the items
        Collections.swap(items, positionOne, positionTwo);
    }

    // Function to set the new items
    public void changeItems(ArrayList<SavedConfig> i) {
        items = i;
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        // Row identity comes from SavedConfig ids, so every saved config needs a distinct id, as
        // generateId gives.
        return true;
    }

    // Function to update the view with a from value
    public void setFromValue(double newValue) {
        // One amount is shared by all rows, so every row is redrawn when it changes.
        currentValue = newValue;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    static class ViewHolder {
        TextView fromCurrency;
        TextView fromValue;
        TextView toCurrency;
        TextView toValue;
        ImageView fromFlag;
        ImageView toFlag;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return items.get(i).getId();
    }

    // Get the view for each item
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Create a view holder to be re-used
        ViewHolder viewHolder;

        // Holder pattern: lookups run once per inflated view and recycled views reuse them from
        // the tag.
        if (view == null) {
            viewHolder = new ViewHolder();

            view = inflater.inflate(R.layout.saved_config_item, viewGroup, false);

            // Grab the views to put the data to
            viewHolder.fromCurrency = (TextView) view.findViewById(R.id.fromCurrency);
            viewHolder.fromFlag = (ImageView) view.findViewById(R.id.fromFlag);
            viewHolder.fromValue = (TextView) view.findViewById(R.id.fromValue);
            viewHolder.toCurrency = (TextView) view.findViewById(R.id.toCurrency);
            viewHolder.toFlag = (ImageView) view.findViewById(R.id.toFlag);
            viewHolder.toValue = (TextView) view.findViewById(R.id.toValue);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Get the current item object
        final SavedConfig item = items.get(i);

        // The TextView for the from text
        viewHolder.fromCurrency.setText(item.getFromCurrency());
        // Every row shows the same from amount; only the converted to amount differs per pair.
        viewHolder.fromValue.setText(cm.round(currentValue, 2) + "");

        // The TextView for the to text
        viewHolder.toCurrency.setText(item.getToCurrency());
        viewHolder.toValue.setText(cm.round(cm.convert(item.getFromCurrency(), item.getToCurrency(),
                currentValue), 2) + "");

        // Load in the flags from the asset folder
        Picasso.with(context)
                .load("file:///android_asset/flags/" + item.getFromCurrency() + ".png")
                .fit().centerCrop().into(viewHolder.fromFlag);
        // Flags are read from assets as flags/<code>.png, e.g. flags/GBP.png for "GBP".
        Picasso.with(context).load("file:///android_asset/flags/" + item.getToCurrency() + ".png")
                .fit().centerCrop().into(viewHolder.toFlag);

        return view;
    }
}
