package com.solvino.flip;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PictureAdapter extends BaseAdapter {

    //All the values needed to create the correct layout
    Context context;
    ArrayList<Currency> items;
    LayoutInflater inflater;
    String type,to,from;
    double currentValue;
    String currentFromString;
    int colNum;
    CurrencyManager cm;

    /**
     * Defines the layout pattern of the currencies
     * This is used so we can form the currencies into groups
     * So {1,2,3} would be the repeating pattern in the list
     * of group sizes
     */
    int[] pattern;
    int patternSum = 0;

    /**
     * The constructor that takes basic information
     * @param context
     * @param items The arraylist of currencies to show
     * @param type The type of view that is being held
     * @param from The from currency
     * @param to The to currency
     * @param currentValue The from value
     * @param currentFromString The standard 1 currency_from return
     */
    public PictureAdapter(Context context, ArrayList<Currency> items,String type,String from,String to,double currentValue,String currentFromString,int colNum) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.type = type;
        this.from = from;
        this.to = to;
        this.colNum = colNum;
        this.currentFromString = currentFromString;
        this.currentValue = currentValue;
        cm = CurrencyManager.getInstance(context);
        // This must run after colNum is set, because getPattern reads it. patternSum is computed
        // only once, here.
        pattern = getPattern();
        for(int i = 0;i<pattern.length;i++){
            patternSum += pattern[i];
        }
    }

    /**
     * Modifies the list of items with a new arraylist and then calls
     * notifyDataSetChanged so the data is updated.
     * @param newItems The new arraylist to show in the view
     */
    public void changeItems(ArrayList<Currency> newItems){
        this.items = newItems;
        this.notifyDataSetChanged();
    }

    /**
     * Creates an array of group sizes depending on the number of columns used
     * @return int[] The group sizes
     */
    public int[] getPattern(){
        // Example: colNum 4 gives {2,3,2,1} with a sum of 8, and colNum 2 gives {3,1}. With colNum
        // 1 the middle index is -1, so the pattern is just {1}.
        int[] pattern = new int[colNum];
        for(int i = 0;i<colNum;i++){
            // If it is the middle one
            if(i == ((colNum/2)-1)){
                pattern[i] = 3;
            }// If it is the last one in the row
            else if(i==(colNum-1)){
                pattern[i] = 1;
            }// Otherwise it's just two numbers
            else{
                pattern[i] = 2;
            }
        }
        return pattern;
    }

    /**
     * Uses the pattern provided by the layout to work out wether it is lighter or darker to make
     * groups out of the currencies.
     * @param listPosition The current item position in the list
     * @return boolean Should be darker or not
     */
    public boolean shouldBeDarker(int listPosition){
        // Special check for odd column counts
        if(colNum%2==1){
            // For odd counts the pattern is ignored and rows simply alternate.
            if(listPosition%2==0){
                return true;
            }else{
                return false;
            }
        }else{
            // Finds the remainder of the list position in the pattern
            int remainder = listPosition%patternSum;
            int currentPosition = 0;
            // Example with {2,3,2,1}: the group starts are 0, 2, 5 and 7, so positions 0, 2, 5, 7,
            // 8, 10 and so on are darker.
            for(int i = 0;i<pattern.length;i++){
                // If they are the same then this item is the start of the group
                if(remainder==currentPosition){
                    return true;
                }
                currentPosition += pattern[i];
            }
        }
        return false;
    }


    /**
     * Gets the current items in the arraylist
     * The returned arraylist can still be changed here
     * @return The items
     */
    public ArrayList<Currency> getItems(){
        return items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs are positions, so they do not follow an item after changeItems.
        return position;
    }

    /**
     * The ViewHolder used to store the views
     */
    static class ViewHolder{
        TextView title;
        TextView currency;
        TextView rounded;
        TextView amount;
        RelativeLayout background;
        ImageView flag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null) {
            holder = new ViewHolder();
            // If we've not got a view create a new one
            convertView = inflater.inflate(R.layout.currency_item, parent, false);
            // Store all the views
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.currency = (TextView) convertView.findViewById(R.id.currency);
            holder.flag = (ImageView) convertView.findViewById(R.id.flag);
            holder.rounded = (TextView) convertView.findViewById(R.id.currencyRounded);
            holder.background = (RelativeLayout) convertView.findViewById(R.id.background);
            convertView.setTag(holder);
        }else{
            // The holder was stored by setTag when this view was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        Currency currentItem = items.get(position);
        holder.title.setText(currentItem.getName());
        holder.currency.setText(currentItem.getCode());
        // This always shows the value of 1 USD in the item's currency, rounded to 2 places. It
        // does not use from, to or currentValue.
        holder.rounded.setText("" + CurrencyManager.round(cm.convert("USD",currentItem.getCode(),1.0),2));


        if (shouldBeDarker(position)) {
            // Both branches set a colour, so a recycled view never keeps the shade of its previous
            // position.
            holder.background.setBackgroundColor(Color.argb(4, 0, 0, 0));
        } else {
            holder.background.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }

        // Load the image in from the assets folder
        Picasso.with(context).load("file:///android_asset/flags/"+currentItem.getCode()+".png").fit().centerCrop().into(holder.flag);

        return convertView;
    }

}
