package com.solvino.flip.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.solvino.flip.utils.Settings;
import com.solvino.flip.utils.WidgetUpdater;
import com.solvino.flip.widgets.CalcButton;

public class WidgetUpdateService extends Service {

    Context context;
    String displayText = "";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        CalcButton action = (CalcButton) intent.getSerializableExtra("action");

        // Each command starts from the stored value and saves it back afterwards, so the field
        // carries nothing between starts.
        displayText = Settings.getInstance(context).getWidgetValue();

        // Any other action leaves the value unchanged, but it is still saved and the widgets
        // refreshed.
        switch (action) {
            case ONE: inputDigit(1);
                break;

            case TWO: inputDigit(2);
                break;

            case THREE: inputDigit(3);
                break;

            case FOUR: inputDigit(4);
                break;

            case FIVE: inputDigit(5);
                break;

            case SIX: inputDigit(6);
                break;

            case SEVEN: inputDigit(7);
                break;

            case EIGHT: inputDigit(8);
                break;

            case NINE: inputDigit(9);
                break;

            case ZERO: inputDigit(0);
                break;

            case DECIMAl: addDecimal();
                break;

            case DELETE: deleteLastChar();
                break;
        }

        Settings.getInstance(context).setWidgetValue(displayText);

        WidgetUpdater.updateWidgets(context);
        // Releases the wake lock that WakefulBroadcastReceiver may hold for this intent.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
        stopSelf();

        // One command per start: the service stops itself and is not restarted with a null intent
        // after being killed.
        return START_NOT_STICKY;
    }

    /**
     * Inputs a digit into the view, either setting empty or
     * appending depending on the current value
     * @param digit the digit to add, 0 to 9
     */
    public void inputDigit(int digit) {

        // if our number is just a 0, remove it first
        if (displayText.equals("0")) {
            displayText = "";
        }

        if (digit == 0 && hasValue()) {
            // only append a 0 when it would not be a lone leading zero
            appendText("0");
        } else if (digit > 0) {

            // For example, "0" then 7 gives "7", and "1.5" then 7 gives "1.57".
            appendText(String.valueOf(digit));
        }
    }

    public void appendText(String t) {
        displayText += t;
    }

    public boolean canAddDecimal() {
        // Only one decimal point is allowed, so "3.1" ignores another ".".
        return !displayText.contains(".");
    }

    public void addDecimal() {
        if (canAddDecimal()) {
            appendText(".");
        }
    }

    public void resetToZero() {
        displayText = "0";
    }

    public boolean hasValue() {
        return !displayText.equals("0");
    }

    public void deleteLastChar() {
        String num = displayText;
        // An empty value is left as is; "7" becomes "0" and "12.5" becomes "12.".
        if (num.length() > 0) {
            if (num.length() == 1) {

                // if we only have one char left, just reset to 0
                resetToZero();
            } else {

                // chop off the last character
                displayText = num.substring(0, num.length() - 1);
            }
        }
    }

}
