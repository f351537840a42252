/*
 * Pairs a category's string resource id with its resolved text. Adapters display the text through
 * toString, and the deck stores only the id.
 */
package com.telnotix.BoobsAnalyzerFree;

import android.content.Context;

class StackedDeckCard {
    int resourceResult;
    String resourceResultString;

    public int getResourceResult() {
        return resourceResult;
    }



    public StackedDeckCard(int resourceResult, Context context) {
        this.resourceResult = resourceResult;
        resourceResultString = context.getString(resourceResult);
    }

    @Override
    public String toString() {
        return resourceResultString;
    }
}
