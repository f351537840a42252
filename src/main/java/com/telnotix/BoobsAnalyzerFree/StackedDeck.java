/*
 * Persists an ordered list of result-category cards under a single key in the "namespace"
 * preference file. Each operation reads the whole list, changes it, and writes it all back.
 * MainActivity takes cards from the front, and StackTheDeckActivity edits the list.
 */
package com.telnotix.BoobsAnalyzerFree;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/*
* Stored as a space-separated string of resource ids in android preferences
* */
public class StackedDeck {
    SharedPreferences preferences;
    final static String stackedResultsKey ="StackedResultsKey";

    public StackedDeck(Context context) {
        // Uses the application context, so the same preference file is reached from either
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences("namespace", Context.MODE_PRIVATE);
    }

    public void addCard(int resourceResultName, Context context){
        ArrayList<StackedDeckCard> stackedDeck = getCards(context);
        StackedDeckCard newCard = new StackedDeckCard(resourceResultName, context);
        stackedDeck.add(newCard);
        saveCards(stackedDeck);
    }

    /**
     * An index at or beyond the size removes nothing and returns null; a negative index makes get
     * throw IndexOutOfBoundsException.
     */
    public StackedDeckCard removeCard(int position, Context context){
        ArrayList<StackedDeckCard> stackedDeck = getCards(context);
        StackedDeckCard removedResult = null;
        if(position < stackedDeck.size()){
             removedResult = stackedDeck.get(position);
            stackedDeck.remove(position);
        }
        // Written back even when nothing was removed.
        saveCards(stackedDeck);

        return removedResult;
    }

    /**
     * An empty or missing string yields an empty list.
     */
    public ArrayList<StackedDeckCard> getCards(Context context){
        String stackResultsString = preferences.getString(stackedResultsKey, "");
        return StackedDeckMarshaller.fromString(stackResultsString, context);
    }

    private void saveCards(ArrayList<StackedDeckCard> results){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(stackedResultsKey, StackedDeckMarshaller.toString(results));
        editor.commit();
    }
}
