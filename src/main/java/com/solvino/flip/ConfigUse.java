package com.solvino.flip;

// Save the number of times configs are used
public class ConfigUse {
    /**
     * One tally per currency code, stored in preferences as "CODE,uses".
     */
    String currency;
    int uses;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getUses() {
        return uses;
    }

    public void setUses(int uses) {
        this.uses = uses;
    }
}
